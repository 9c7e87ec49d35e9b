/*
 * The wind mage boss supplies stat and quest values to the shared caster base. Its boss tick adds
 * a rare zero-strength blast that comes with a 100-tick potion effect at amplifier 5. It also runs
 * a repeating 400-tick cycle, and the last 100 ticks of each cycle lift the boss and may cut its
 * cast cooldown short.
 */
package meltero;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public class BossAir extends EntityModBossCaster {

    /**
     * Counts ticks in the levitate cycle and wraps to 0 once it reaches 400.
     */
    private int levitateTimer = 0;

    public BossAir(World world) {
        super(world);
        this.func_96094_a("Wind Mage");
    }

    @Override protected double getBossMaxHealth()   { return 500.0; }
    @Override protected double getBossAttackDamage(){ return 8.0; }
    @Override protected float  getSpellDamage()     { return 4.0f; }
    /**
     * This is a squared distance, so casts reach 40 blocks.
     */
    @Override protected double getCastRangeSq()     { return 1600.0; }
    /**
     * Gives 17 to 26 ticks: 20, plus 0 to 9, minus 3.
     */
    @Override protected int    nextCastCooldown()   { return 20 + this.field_70146_Z.nextInt(10) - 3; }
    @Override protected EnumParticleTypes getAmbientParticle() { return EnumParticleTypes.EXPLOSION_NORMAL; }
    @Override protected int    getSpellEffect()     { return EntityModSpell.EFFECT_UPPERCUT; }

    @Override protected int    getQuestStep()     { return 61; }
    @Override protected String getQuestMessage()  { return "Return to Aldor"; }

    @Override public void func_180430_e(float fallDamage, float multiplier) {} // no fall damage

    @Override protected void onBossTick() {
        // Random wind explosion
        if (this.field_70146_Z.nextInt(250) == 0) {
            this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0f, false);
            this.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 100, 5, false, false));
        }
        // Periodic levitate jump
        levitateTimer++;
        if (levitateTimer > 300) {
            // On ticks 301 through 400 of each cycle, vertical motion is set to 0.2 every tick, so
            // the boss rises for 100 ticks. Each of those ticks has a 1 in 5 chance to zero the
            // cooldown so a cast can follow at once.
            this.field_70181_x = 0.2;
            if (this.field_70146_Z.nextInt(5) == 0) this.castCooldown = 0;
        }
        // The wrap is checked after the rise, so tick 400 still rises before the counter returns
        // to 0.
        if (levitateTimer >= 400) levitateTimer = 0;
    }
}
