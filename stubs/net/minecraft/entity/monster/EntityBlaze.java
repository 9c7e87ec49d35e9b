// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

/** The blaze: a fire mob, immune to fire. */
public class EntityBlaze extends EntityMob {
    public EntityBlaze(World world) {
        super(world);
        this.field_70178_ae = true;
    }
}
