package meltero;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * Shared base for passive mobs. The animal base is used, but breeding is disabled.
 */
public abstract class EntityModMobBase extends EntityAnimal {

    public int mobLevel = 1;
    public String allName = "";

    private boolean hasCheckedBiome = false;

    public EntityModMobBase(World world) {
        super(world);
    }

    /**
     * Despawns the mob if it's NOT in one of the listed biomes.
     * Call from the update tick with the biome(s) this mob should exist in; the check runs only once.
     */
    protected void despawnIfOutsideBiome(String... homeBiomes) {
        // The check runs once per entity instance, on the server only, so a mob that later wanders
        // out of its biome is kept.
        if (hasCheckedBiome || this.field_70170_p.field_72995_K) return;
        hasCheckedBiome = true;
        String biome = this.field_70170_p.func_180494_b(new BlockPos(this)).field_76791_y;
        for (String home : homeBiomes) {
            if (biome.equals(home)) return; // allowed biome — stay alive
        }
        this.func_70106_y(); // not in a home biome — despawn
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable mate) {
        // Returning null means no offspring can ever be produced.
        return null;
    }

    /**
     * Gives EXP and gold to the attacking player.
     * Forwards to {@link ModMobUtil#rewardPlayerExpGold}.
     */
    public void rewardPlayerExpGold(int gold, int exp, String biome) {
        // The reward goes to field_70717_bb, which may be null if no player dealt the last hit.
        ModMobUtil.rewardPlayerExpGold(this, this.field_70717_bb, gold, exp, biome);
    }
}
