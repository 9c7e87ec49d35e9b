// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity;

import net.minecraft.world.World;

/** A mob that flies. */
public abstract class EntityFlying extends EntityLiving {
    public EntityFlying(World world) { super(world); }
}
