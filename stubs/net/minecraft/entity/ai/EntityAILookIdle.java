// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Task: look around at random. Kept as data; the stand-in runs no AI. */
public class EntityAILookIdle extends EntityAIBase {
    public final EntityLiving owner;

    public EntityAILookIdle(EntityLiving entity) {
        this.owner = entity;
    }
}
