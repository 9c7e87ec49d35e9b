// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Target task: target the nearest entity of a class. Only kept in the task lists; the stand-in runs no AI. */
public class EntityAINearestAttackableTarget extends EntityAIBase {
    public EntityAINearestAttackableTarget(EntityCreature creature, Class<?> targetClass, boolean checkSight) { }
}
