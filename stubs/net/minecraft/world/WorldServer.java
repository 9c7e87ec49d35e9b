// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.world;

/** The server's world. Scheduled tasks run at once: the stand-in runs on one thread. */
public class WorldServer extends World {
    public WorldServer(int dimension) { super(dimension); }

    public void func_152344_a(Runnable task) { task.run(); }
}
