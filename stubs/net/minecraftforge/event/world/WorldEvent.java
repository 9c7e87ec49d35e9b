// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraftforge.event.world;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

/** An event about a world. */
public class WorldEvent extends Event {
    public final World world;

    public WorldEvent(World world) { this.world = world; }

    /** Posted when a world has been created or loaded. */
    public static class Load extends WorldEvent {
        public Load(World world) { super(world); }
    }
}
