// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.world;

import net.minecraft.util.EnumParticleTypes;

/** The server's world. Scheduled tasks run at once: the stand-in runs on one thread. */
public class WorldServer extends World {
    public WorldServer(int dimension) { super(dimension); }

    /**
     * Runs now; the game queues off-thread calls.
     */
    public void func_152344_a(Runnable task) { task.run(); }

    /** Sends particles to the players near a point; the stand-in draws none. */
    public void func_180505_a(EnumParticleTypes type, boolean longDistance, double x, double y, double z, int count,
                              double offsetX, double offsetY, double offsetZ, double speed, int... params) { }
}
