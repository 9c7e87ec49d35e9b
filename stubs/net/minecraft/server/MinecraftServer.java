// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;

/** The server: the overworld and the players logged in. */
public class MinecraftServer {
    private static MinecraftServer instance;

    /** Host side: the overworld. */
    public final WorldServer overworld;
    /** Host side: the players logged in. */
    public final List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();

    public MinecraftServer(WorldServer overworld) {
        this.overworld = overworld;
        instance = this;
    }

    public static MinecraftServer func_71276_C() { return instance; }

    public String[] func_71213_z() {
        String[] names = new String[players.size()];
        for (int i = 0; i < names.length; i++) names[i] = players.get(i).func_70005_c_();
        return names;
    }

    /** Host side: the logged-in player of that name, or null. */
    public EntityPlayerMP playerByName(String name) {
        for (EntityPlayerMP p : players) if (p.func_70005_c_().equalsIgnoreCase(name)) return p;
        return null;
    }
}
