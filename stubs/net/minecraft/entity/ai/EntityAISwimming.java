// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Task: keep afloat in water. Does nothing when it runs: the stand-in has no movement. */
public class EntityAISwimming extends EntityAIBase {
    public EntityAISwimming(EntityLiving entity) { }
}
