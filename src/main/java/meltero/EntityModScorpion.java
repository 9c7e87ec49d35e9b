/*
 * A hostile desert scorpion at level 8, named "Scorpion", that targets the nearest player and
 * attacks on contact. func_70601_bi admits it only in a biome named Desert, and a one-time server
 * check after the update removes it elsewhere. Its death gives a fixed 4 gold and 85 exp with the
 * biome passed as "None".
 */
package meltero;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityModScorpion extends EntityModHostileBase {

    public EntityModScorpion(World world) {
        super(world);
        func_70105_a(1.4F, 0.5F); // wide and flat

        this.mobLevel = 8;
        this.allName = "Scorpion";
        func_96094_a(this.allName);

        field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
        field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
        field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
        field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150.0D);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(14.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.8D); // fast!
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Called after super.func_70636_d on every update, but the base class runs the biome check
        // only once, on the server; after that this call returns at once.
        despawnIfOutsideBiome("Desert");
    }

    @Override
    public boolean func_70601_bi() {
        // Must match the single name passed to despawnIfOutsideBiome above, or scorpions that
        // spawn would be removed on their first update.
        return ModMobUtil.getBiomeName(this).equals("Desert") && super.func_70601_bi();
    }

    @Override protected String func_70639_aQ() { return "mob.spider.say"; }
    @Override protected String func_70621_aR() { return "mob.spider.say"; }
    @Override protected String func_70673_aS() { return "mob.spider.death"; }

    @Override
    public void func_70645_a(DamageSource source) {
        super.func_70645_a(source);
        if (this.field_70170_p.field_72995_K) return;
        // The reward is the same for every scorpion, so no tier state is kept or saved; client
        // calls returned above.
        this.rewardPlayerExpGold(4, 85, "None");
    }
}
