// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/**
 * Task: hit the target on contact. A living target of the class within reach (squared distance up
 * to (mob width x 2)^2 + target width) gets func_70652_k, at most once every 20 ticks. The mob does
 * not walk to it: the stand-in has no pathfinding.
 */
public class EntityAIAttackOnCollide extends EntityAIBase {
    private final EntityCreature owner;
    private final Class<?> targetClass;
    private int attackTick;

    /**
     * speed and longMemory are ignored here, while Minecraft uses them to chase the target.
     */
    public EntityAIAttackOnCollide(EntityCreature creature, Class<?> targetClass, double speed, boolean longMemory) {
        this.owner = creature;
        this.targetClass = targetClass;
    }

    @Override
    public void update() {
        if (attackTick > 0) attackTick--;
        EntityLivingBase target = owner.func_70638_az();
        if (target == null || !target.func_70089_S() || !targetClass.isInstance(target)) return;
        double reach = owner.field_70130_N * 2.0F * owner.field_70130_N * 2.0F + target.field_70130_N;
        if (attackTick <= 0 && owner.func_70068_e(target) <= reach) {
            attackTick = 20;
            owner.func_70652_k(target);
        }
    }
}
