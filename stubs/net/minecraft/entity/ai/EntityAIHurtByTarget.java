// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/** Target task: after each new hit, the living entity that last hurt the mob becomes its target (no call for help). */
public class EntityAIHurtByTarget extends EntityAIBase {
    private final EntityCreature owner;
    private int hitsSeen;

    /**
     * Ignores callForHelp, which in Minecraft rallies nearby mobs too.
     */
    public EntityAIHurtByTarget(EntityCreature creature, boolean callForHelp, Class<?>... excluded) {
        this.owner = creature;
    }

    @Override
    public void update() {
        if (owner.hitsByAttackers() == hitsSeen) return;
        hitsSeen = owner.hitsByAttackers();
        EntityLivingBase attacker = owner.func_110144_aD();
        if (attacker != null && attacker.func_70089_S()) owner.func_70624_b(attacker);
    }
}
