// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;

/**
 * Target task: a target that died is dropped; while the mob has no living target, the nearest
 * living entity of the class within the mob's follow range becomes its target (sight is not
 * checked: the stand-in has no line of sight).
 */
public class EntityAINearestAttackableTarget extends EntityAIBase {
    private final EntityCreature owner;
    private final Class<?> targetClass;

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<?> targetClass, boolean checkSight) {
        this.owner = creature;
        this.targetClass = targetClass;
    }

    @Override
    public void update() {
        // Looks for a target on every run, while Minecraft's task looks only about one run in ten.
        EntityLivingBase target = owner.func_70638_az();
        if (target != null && target.func_70089_S()) return;
        if (target != null) owner.func_70624_b(null);
        double range = owner.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
        EntityLivingBase nearest = null;
        double nearestSq = range * range;
        for (Entity e : owner.field_70170_p.field_72996_f) {
            if (e == owner || !targetClass.isInstance(e) || !(e instanceof EntityLivingBase) || !e.func_70089_S()) continue;
            double distSq = owner.func_70068_e(e);
            if (distSq <= nearestSq) {
                nearest = (EntityLivingBase) e;
                nearestSq = distSq;
            }
        }
        if (nearest != null) owner.func_70624_b(nearest);
    }
}
