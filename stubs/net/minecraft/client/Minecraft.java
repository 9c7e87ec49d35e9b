// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.world.World;

/** The client: its player and world. Scheduled tasks run at once: the stand-in runs on one thread. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public EntityPlayerSP field_71439_g;
    public World field_71441_e;

    public static Minecraft func_71410_x() { return INSTANCE; }

    public void func_152344_a(Runnable task) { task.run(); }
}
