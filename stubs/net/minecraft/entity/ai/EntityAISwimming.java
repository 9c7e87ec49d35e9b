// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Task: keep afloat in water. Kept as data; the stand-in runs no AI. */
public class EntityAISwimming extends EntityAIBase {
    public final EntityLiving owner;

    public EntityAISwimming(EntityLiving entity) {
        this.owner = entity;
    }
}
