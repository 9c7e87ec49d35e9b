// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

/** A horse: tame or not, saddled or not. */
public class EntityHorse extends EntityAnimal {
    private boolean tame;
    private boolean saddled;

    public EntityHorse(World world) {
        super(world);
        func_70105_a(1.4F, 1.6F);
    }

    public void func_110234_j(boolean value) { tame = value; }

    public void func_110251_o(boolean value) { saddled = value; }

    /** Host side: whether it is tame. */
    public boolean isTame() { return tame; }

    /** Host side: whether it wears a saddle. */
    public boolean isSaddled() { return saddled; }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable mate) { return new EntityHorse(field_70170_p); }
}
