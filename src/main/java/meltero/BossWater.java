/*
 * The water mage boss is a stationary caster with a 40-block range and a 12 to 21 tick cooldown.
 * Each boss tick it is pinned to one fixed point with its horizontal motion cleared. A 1 in 250
 * roll gives it an immediate cast along with a 100-tick effect at amplifier 5.
 */
package meltero;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public class BossWater extends EntityModBossCaster {

    public BossWater(World world) {
        super(world);
        this.func_96094_a("Water Mage");
    }

    @Override protected double getBossMaxHealth()    { return 550.0; }
    @Override protected double getBossAttackDamage() { return 14.0; }
    @Override protected float   getSpellDamage()    { return 6.0f; }
    /**
     * 1600 is a squared distance, which gives 40 blocks.
     */
    @Override protected double  getCastRangeSq()   { return 1600.0; }
    /**
     * Gives 12 to 21 ticks: 15, plus 0 to 9, minus 3.
     */
    @Override protected int     nextCastCooldown() { return 15 + this.field_70146_Z.nextInt(10) - 3; }
    @Override protected EnumParticleTypes getAmbientParticle() { return EnumParticleTypes.WATER_SPLASH; }

    @Override
    protected void onBossTick() {
        // Held at a fixed position
        this.func_70107_b(-1197.0, 112.0, 475.0);
        // The position is reset and horizontal motion cleared every tick, so any knockback or
        // pathing drift is undone on the next tick.
        this.field_70159_w = 0.0;
        this.field_70179_y = 0.0;

        // Occasional instant cast with a speed boost
        if (this.field_70146_Z.nextInt(250) == 0) {
            this.castCooldown = 0; // trigger a cast right away
            this.func_70690_d(new PotionEffect(
                Potion.field_76424_c.field_76415_H, 100, 5, false, false));
        }
    }

    @Override protected int getQuestStep()    { return 85; }
    @Override protected String getQuestMessage() { return "Head back to Aldor"; }
}
