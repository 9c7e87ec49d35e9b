// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.IMob;
import net.minecraft.world.World;

/** The ender dragon: a hostile boss that is not a walking monster. */
public class EntityDragon extends EntityLiving implements IMob {
    public EntityDragon(World world) {
        super(world);
        func_70105_a(16.0F, 8.0F);
    }
}
