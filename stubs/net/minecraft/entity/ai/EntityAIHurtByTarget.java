// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Target task: target whoever hurt the mob (and, if asked, call its kind for help). Kept as data; the stand-in runs no AI. */
public class EntityAIHurtByTarget extends EntityAIBase {
    public final EntityCreature owner;
    public final boolean callForHelp;
    public final Class<?>[] excluded;

    public EntityAIHurtByTarget(EntityCreature creature, boolean callForHelp, Class<?>... excluded) {
        this.owner = creature;
        this.callForHelp = callForHelp;
        this.excluded = excluded;
    }
}
