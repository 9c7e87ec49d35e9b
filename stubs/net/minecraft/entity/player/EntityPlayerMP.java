// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.player;

import net.minecraft.world.WorldServer;

/** The server's object for a connected player. */
public class EntityPlayerMP extends EntityPlayer {
    public EntityPlayerMP(WorldServer world, String name) { super(world, name); }

    public WorldServer func_71121_q() { return (WorldServer) field_70170_p; }
}
