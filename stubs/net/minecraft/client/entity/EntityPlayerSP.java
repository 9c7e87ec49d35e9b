// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** The client's own player object, separate from the server's EntityPlayerMP of the same name. */
public class EntityPlayerSP extends EntityPlayer {
    public EntityPlayerSP(World world, String name) { super(world, name); }
}
