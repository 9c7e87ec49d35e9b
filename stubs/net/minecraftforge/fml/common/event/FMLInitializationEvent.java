// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraftforge.fml.common.event;

/** Handed to the mod's initialisation handler. */
public class FMLInitializationEvent {
}
