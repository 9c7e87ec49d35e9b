// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Target task: target the nearest entity of a class. Kept as data; the stand-in runs no AI. */
public class EntityAINearestAttackableTarget extends EntityAIBase {
    public final EntityCreature owner;
    public final Class<?> targetClass;
    public final boolean checkSight;

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<?> targetClass, boolean checkSight) {
        this.owner = creature;
        this.targetClass = targetClass;
        this.checkSight = checkSight;
    }
}
