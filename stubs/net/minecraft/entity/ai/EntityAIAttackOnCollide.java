// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Task: walk to the target and hit it on contact. Kept as data; the stand-in runs no AI. */
public class EntityAIAttackOnCollide extends EntityAIBase {
    public final EntityCreature owner;
    public final Class<?> targetClass;
    public final double speed;
    public final boolean longMemory;

    public EntityAIAttackOnCollide(EntityCreature creature, Class<?> targetClass, double speed, boolean longMemory) {
        this.owner = creature;
        this.targetClass = targetClass;
        this.speed = speed;
        this.longMemory = longMemory;
    }
}
