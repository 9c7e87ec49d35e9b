/*
 * The fire mage boss has 1000 health, the most of the casters shown here, and the highest spell
 * damage at 7. It uses a fixed 25-tick cooldown and has a 1 in 120 chance each boss tick of a
 * blast around itself.
 */
package meltero;

import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public class BossFire extends EntityModBossCaster {

    public BossFire(World world) {
        super(world);
        this.func_96094_a("Fire Mage");
    }

    @Override protected double getBossMaxHealth()   { return 1000.0; }
    @Override protected double getBossAttackDamage(){ return 10.0; }
    @Override protected float  getSpellDamage()     { return 7.0f; }
    /**
     * A squared range of 400 means the target must be within 20 blocks.
     */
    @Override protected double getCastRangeSq()     { return 400.0; }
    @Override protected int    nextCastCooldown()   { return 25; }
    @Override protected EnumParticleTypes getAmbientParticle() { return EnumParticleTypes.LAVA; }
    @Override protected int    getSpellEffect()     { return EntityModSpell.EFFECT_BURN; }

    @Override protected int    getQuestStep()    { return 110; }
    @Override protected String getQuestMessage(){ return "Head back to Aldor"; }

    @Override
    protected void onBossTick() {
        if (this.field_70146_Z.nextInt(120) == 0) {
            // The other mages' pulses pass strength 0, but this one passes 4.0, so the blast has a
            // real radius.
            this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 4.0f, false);
        }
    }
}
