// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/** What something ran into: an entity (field_72308_g) or a block. */
public class MovingObjectPosition {
    public enum MovingObjectType { BLOCK, ENTITY }

    public final MovingObjectType field_72313_a;
    public final Entity field_72308_g;

    /** An entity hit. */
    public MovingObjectPosition(Entity entity) {
        this.field_72313_a = MovingObjectType.ENTITY;
        this.field_72308_g = entity;
    }

    /** A block hit. */
    public MovingObjectPosition(BlockPos pos) {
        this.field_72313_a = MovingObjectType.BLOCK;
        // Drops the position, which the game's keeps.
        this.field_72308_g = null;
    }
}
