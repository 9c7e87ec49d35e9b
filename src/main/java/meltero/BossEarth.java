/*
 * The earth mage boss gives the caster base higher health and damage than the other mages, a
 * 30-block cast range and a cooldown spread of 20 ticks. On each boss tick it has a 1 in 120
 * chance of a zero-strength pulse that also grants itself a 100-tick effect at amplifier 5.
 */
package meltero;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public class BossEarth extends EntityModBossCaster {

    public BossEarth(World world) {
        super(world);
        this.func_96094_a("Earth Mage");
    }

    @Override protected double getBossMaxHealth()   { return 850.0; }
    @Override protected double getBossAttackDamage(){ return 20.0; }
    @Override protected float  getSpellDamage()     { return 5.0f; }
    /**
     * 900 is a squared distance, which gives a 30-block cast range.
     */
    @Override protected double getCastRangeSq()     { return 900.0; }
    /**
     * The cooldown falls between 20 and 39 ticks.
     */
    @Override protected int    nextCastCooldown()   { return 20 + this.field_70146_Z.nextInt(20); }
    @Override protected EnumParticleTypes getAmbientParticle() { return EnumParticleTypes.SMOKE_LARGE; }

    @Override protected int    getQuestStep()    { return 95; }
    @Override protected String getQuestMessage(){ return "Head back to Aldor"; }

    @Override
    protected void onBossTick() {
        // Random pulse with a speed boost
        if (this.field_70146_Z.nextInt(120) == 0) {
            this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0f, false);
            this.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 100, 5, false, false));
        }
    }
}
