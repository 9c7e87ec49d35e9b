// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Target task: target whoever hurt the mob (and, if asked, call its kind for help). Only kept in the task lists; the stand-in runs no AI. */
public class EntityAIHurtByTarget extends EntityAIBase {
    public EntityAIHurtByTarget(EntityCreature creature, boolean callForHelp, Class<?>... excluded) { }
}
