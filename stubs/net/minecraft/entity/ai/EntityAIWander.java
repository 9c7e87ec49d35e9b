// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Task: wander about. Only kept in the task lists; the stand-in runs no AI. */
public class EntityAIWander extends EntityAIBase {
    public EntityAIWander(EntityCreature creature, double speed) { }
}
