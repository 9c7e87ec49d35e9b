// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Task: run away after being hurt. Kept as data; the stand-in runs no AI. */
public class EntityAIPanic extends EntityAIBase {
    public final EntityCreature owner;
    public final double speed;

    public EntityAIPanic(EntityCreature creature, double speed) {
        this.owner = creature;
        this.speed = speed;
    }
}
