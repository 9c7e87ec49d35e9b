// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity;

import net.minecraft.world.World;

/** A mob that walks about on its own (the stand-in moves nothing). */
public abstract class EntityCreature extends EntityLiving {
    public EntityCreature(World world) { super(world); }
}
