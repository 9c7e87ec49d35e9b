/*
 * A penguin mob named "Penguin" at level 8 that swims, wanders and looks around, with no attack or
 * targeting tasks. func_70601_bi admits it only where ModMobUtil.isIceBiome accepts the biome. A
 * one-time server check removes it outside four cold biome names, and its death gives 4 gold and
 * 85 exp with the biome passed as "None".
 */
package meltero;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityModPenguin extends EntityModMobBase {

    public EntityModPenguin(World world) {
        super(world);
        func_70105_a(0.5F, 1.2F); // small

        this.mobLevel = 8;
        this.allName = "Penguin";
        func_96094_a(this.allName);

        field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.5D)); // fast wander
        field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4D); // fast
    }

    @Override
    public void func_70636_d() {
        // super.func_70636_d runs first; despawnIfOutsideBiome then checks once on the server, so
        // a penguin that later walks out of these biomes is kept.
        super.func_70636_d();
        // Penguins stay in tundra/taiga zones
        despawnIfOutsideBiome("Taiga", "TaigaHills", "Ice Plains", "Ice Mountains");
    }

    @Override
    public boolean func_70601_bi() {
        return ModMobUtil.isIceBiome(ModMobUtil.getBiomeName(this)) && super.func_70601_bi();
    }

    @Override
    public int func_70658_aO() { return 5; }

    @Override protected String func_70621_aR() { return "mob.endermen.hit"; }
    @Override protected String func_70673_aS() { return "mob.endermen.death"; }

    @Override
    public void func_70645_a(DamageSource source) {
        super.func_70645_a(source);
        if (this.field_70170_p.field_72995_K) return;
        this.rewardPlayerExpGold(4, 85, "None");
    }
}
