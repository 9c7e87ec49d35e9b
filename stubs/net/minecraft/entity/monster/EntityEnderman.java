// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

/** The enderman: tall. */
public class EntityEnderman extends EntityMob {
    public EntityEnderman(World world) {
        super(world);
        func_70105_a(0.6F, 2.9F);
    }
}
