// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Task: run away after being hurt. Does nothing when it runs: the stand-in has no movement. */
public class EntityAIPanic extends EntityAIBase {
    public EntityAIPanic(EntityCreature creature, double speed) { }
}
