// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Task: keep afloat in water. Only kept in the task lists; the stand-in runs no AI. */
public class EntityAISwimming extends EntityAIBase {
    public EntityAISwimming(EntityLiving entity) { }
}
