// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.boss;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

/** The wither boss. */
public class EntityWither extends EntityMob {
    public EntityWither(World world) {
        super(world);
    }
}
