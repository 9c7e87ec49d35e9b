// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.BlockPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;

/** A hostile mob: it has an attack damage and spawns only where it is dark enough. */
public abstract class EntityMob extends EntityCreature implements IMob {
    public EntityMob(World world) { super(world); }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
    }

    /**
     * The monster light check: sky light above a random 0..31 fails; otherwise the light
     * (measured as in a storm while thundering) must not be above a random 0..7.
     */
    @Override
    public boolean func_70601_bi() {
        World world = field_70170_p;
        BlockPos pos = new BlockPos(field_70165_t, func_174813_aQ().field_72338_b, field_70161_v);
        if (world.func_175642_b(EnumSkyBlock.SKY, pos) > field_70146_Z.nextInt(32)) return false;
        int light = world.func_175671_l(pos);
        if (world.func_72911_I()) {
            int saved = world.func_175657_ab();
            world.func_175692_b(10);
            light = world.func_175671_l(pos);
            world.func_175692_b(saved);
        }
        // No difficulty check, while Minecraft's monsters never spawn on Peaceful.
        return light <= field_70146_Z.nextInt(8) && super.func_70601_bi();
    }
}
