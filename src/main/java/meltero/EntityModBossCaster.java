/*
 * Abstract base for spell-casting bosses: subclasses supply stats, range, cooldown, particle and
 * quest data, and this class runs the casting loop on the server. Each tick it emits a particle,
 * counts castCooldown down and calls onBossTick. It then casts an EntityModSpell at a target that
 * is in range and restarts the cooldown. The first server-side death call advances a player
 * killer's quest through QuestState.
 */
package meltero;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public abstract class EntityModBossCaster extends EntityModHostileBase {
  /**
   * Ticks until the next cast; at 0 it stays 0 while the target is out of range, so a spell fires
   * on the first tick the target comes in range.
   */
  protected int castCooldown = 0;
  /**
   * Keeps the quest advance to once per boss, even if death is processed again.
   */
  private boolean died = false;
  
  public EntityModBossCaster(final World world) {
    super(world);
    this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
    this.field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
    this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
    this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
    this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
    
    this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
    
    this.mobLevel = 50;
    this.field_70178_ae = true;
  }
  
  @Override
  protected void func_110147_ax() {
    super.func_110147_ax();
    this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(this.getBossMaxHealth());
    this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(this.getBossAttackDamage());
    this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.55D);
  }
  
  @Override
  public int func_70658_aO() {
    return 5;
  }
  
  @Override
  protected boolean func_70692_ba() {
    return false;
  }
  
  protected abstract double getBossMaxHealth();
  
  protected abstract double getBossAttackDamage();
  
  protected abstract float getSpellDamage();
  
  protected abstract double getCastRangeSq();
  
  protected abstract int nextCastCooldown();
  
  protected abstract EnumParticleTypes getAmbientParticle();
  
  protected abstract int getQuestStep();
  
  protected abstract String getQuestMessage();
  
  protected int getSpellEffect() {
    return EntityModSpell.EFFECT_NONE;
  }
  
  protected void onBossTick() {}
  
  @Override
  public void func_70636_d() {
    if (!this.field_70170_p.field_72995_K) {
      ((WorldServer) this.field_70170_p).func_180505_a(this.getAmbientParticle(), true, this.field_70165_t,
          this.field_70163_u + this.field_70131_O * 0.7D, this.field_70161_v, 0, 0.0D, 0.0D, 0.0D, 1.0D, new int[0]);
      // Counting down before the check puts casts exactly nextCastCooldown ticks apart: a value of
      // 40 set at one cast reaches 0 forty ticks later.
      if (this.castCooldown > 0) {
        this.castCooldown--;
      }
      // Hook for subclasses, run after the countdown and before the cast check, so it can change
      // castCooldown for this tick.
      this.onBossTick();
      final EntityLivingBase target = this.func_70638_az();
      if (target != null && this.castCooldown == 0) {
        final double distSq = this.func_70092_e(target.field_70165_t, target.field_70163_u, target.field_70161_v);
        // The bounds are squared distances: 4.0 skips targets within 2 blocks, and a
        // getCastRangeSq of 256 stops casts beyond 16 blocks.
        if (distSq > 4.0D && distSq < this.getCastRangeSq()) {
          final EntityModSpell spell = new EntityModSpell(this.field_70170_p, this, this.getSpellDamage());
          spell.setLifetime(0).setEffect(this.getSpellEffect());
          final double dx = target.field_70165_t - this.field_70165_t;
          // The height aims 1.1 below the target's eye level, measured from the spell's own
          // height, while dx and dz are measured from the boss.
          final double dy = target.field_70163_u + target.func_70047_e() - 1.1D - spell.field_70163_u;
          final double dz = target.field_70161_v - this.field_70161_v;
          spell.func_70186_c(dx, dy, dz, 1.4F, 3.0F);
          this.field_70170_p.func_72838_d(spell);
          // Pitch is 1 over a value in [0.8, 1.2), so it falls between about 0.83 and 1.25.
          this.func_85030_a("mob.ghast.fireball", 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
          this.castCooldown = this.nextCastCooldown();
        }
      }
    }
    super.func_70636_d();
  }
  
  @Override
  public void func_70645_a(final DamageSource source) {
    super.func_70645_a(source);
    if (!this.field_70170_p.field_72995_K && !this.died) {
      this.died = true;
      // Credit goes to field_70717_bb when set, else to func_110144_aD(); a killer that is not a
      // player advances no quest.
      final EntityLivingBase killer = this.field_70717_bb != null ? this.field_70717_bb : this.func_110144_aD();
      if (killer instanceof EntityPlayer) {
        QuestState.advance((EntityPlayer) killer, this.getQuestStep(), this.getQuestMessage());
      }
    }
  }
}
