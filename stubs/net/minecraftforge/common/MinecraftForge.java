// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

/** Holds the Forge event bus. */
public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
