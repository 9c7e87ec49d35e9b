// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** The client's own player object, separate from the server's EntityPlayerMP of the same name. */
public class EntityPlayerSP extends EntityPlayer {
    /**
     * Host side: what func_71004_bE (respawn) runs; host.Game sets it (to respawn the
     * player on the server and replace the client player). Null: respawning does nothing.
     */
    public static Runnable respawnHook;

    public EntityPlayerSP(World world, String name) { super(world, name); }

    /** Closes the open screen. */
    public void func_71053_j() {
        Minecraft.func_71410_x().func_147108_a(null);
        super.func_71053_j();
        net.minecraft.server.MinecraftServer server = net.minecraft.server.MinecraftServer.func_71276_C();
        net.minecraft.entity.player.EntityPlayerMP mp = server == null ? null : server.playerByName(func_70005_c_());
        if (mp != null) mp.func_71053_j();
    }

    /** Asks to respawn: runs {@link #respawnHook}. */
    public void func_71004_bE() {
        // Minecraft sends a respawn packet here; this stub only runs the hook.
        if (respawnHook != null) respawnHook.run();
    }
}
