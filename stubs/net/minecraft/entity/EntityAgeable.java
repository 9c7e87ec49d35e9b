// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity;

import net.minecraft.world.World;

/** A creature that can have young. */
public abstract class EntityAgeable extends EntityCreature {
    public EntityAgeable(World world) { super(world); }

    /** The young one bred with the mate, or null for none. */
    public abstract EntityAgeable func_90011_a(EntityAgeable mate);
}
