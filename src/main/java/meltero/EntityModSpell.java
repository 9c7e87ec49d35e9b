/*
 * Implements a thrown spell projectile that carries a damage value, one of four effect codes and a
 * trail colour, all set through its constructor and chainable setters. On each update where
 * field_72995_K is false, it spawns one SPELL_MOB particle in the trail colour and counts age
 * toward lifetime. On impact, func_70184_a damages a living target, applies the effect, may
 * trigger an explosion, emits eight CRIT_MAGIC particles and calls func_70106_y. Damage, effect
 * and lifetime are saved under their own keys; the trail colour and age are not.
 */
package meltero;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class EntityModSpell extends EntityThrowable {
  /**
   * Effect codes are compared with == in func_70184_a, so any other value behaves like
   * EFFECT_NONE.
   */
  public static final int EFFECT_NONE = 0;
  public static final int EFFECT_UPPERCUT = 1;
  public static final int EFFECT_BURN = 2;
  public static final int EFFECT_EXPLODE = 3;

  private float damage = 5F;
  private int effect = EFFECT_NONE;
  private float trailRed = 0.6F, trailGreen = 0.3F, trailBlue = 1.0F;
  /**
   * This is the number of counted updates before func_70106_y; a value of zero or below turns the
   * limit off, because age is only counted while lifetime is positive.
   */
  private int lifetime = 13;
  private int age = 0;

  public EntityModSpell(World world) { super(world); }

  public EntityModSpell(World world, EntityLivingBase entityliving, float dmg) {
    super(world, entityliving);
    this.damage = dmg;
  }

  /**
   * The setters return this so they chain after construction, e.g. new EntityModSpell(w, caster,
   * 8F).setEffect(EFFECT_BURN).setLifetime(20).
   */
  public EntityModSpell setEffect(int e) { this.effect = e; return this; }
  public EntityModSpell setLifetime(int ticks) { this.lifetime = ticks; return this; }
  public EntityModSpell setTrailColor(float r, float g, float b) { this.trailRed = r; this.trailGreen = g; this.trailBlue = b; return this; }

  protected float func_70185_h() { return 0.0F; }

  @Override
  public void func_70071_h_() {
    super.func_70071_h_();
    if (!field_70170_p.field_72995_K) {
      ((WorldServer) field_70170_p).func_180505_a(EnumParticleTypes.SPELL_MOB, true,
        field_70165_t, field_70163_u, field_70161_v, 0,
        trailRed, trailGreen, trailBlue, 1.0, new int[0]);
      // Age starts at zero on every new object and is never saved, so a reloaded spell counts its
      // restored lifetime from zero again; with lifetime 13 it ends on the 13th counted update.
      if (lifetime > 0) { age++; if (age >= lifetime) func_70106_y(); }
    }
  }

  protected void func_70184_a(MovingObjectPosition mop) {
    if (field_70170_p.field_72995_K) return;
    EntityLivingBase thrower = this.func_85052_h();
    // Without a thrower the field_76376_m source is used, and the null thrower is also passed to
    // the explosion call below.
    DamageSource ds = thrower != null ? DamageSource.func_76354_b(this, thrower) : DamageSource.field_76376_m;
    if (mop.field_72308_g instanceof EntityLivingBase) {
      EntityLivingBase el = (EntityLivingBase) mop.field_72308_g;
      el.func_70097_a(ds, damage);
      // The uppercut is a 1 in 3 roll: nextInt(3) gives 0 to 2, and only 0 adds 0.685 to
      // field_70181_x and sets field_70133_I.
      if (effect == EFFECT_UPPERCUT && field_70146_Z.nextInt(3) == 0) {
        el.field_70181_x += 0.685D;
        el.field_70133_I = true;
      }
      if (effect == EFFECT_BURN) el.func_70015_d(2);
    }
    // This runs even when the hit is not a living entity: EXPLODE always makes a strength 2
    // explosion, and BURN makes one only on a 1 in 7 roll.
    if (effect == EFFECT_EXPLODE) field_70170_p.func_72876_a(thrower, field_70165_t, field_70163_u, field_70161_v, 2F, false);
    else if (effect == EFFECT_BURN && field_70146_Z.nextInt(7) == 0) field_70170_p.func_72876_a(thrower, field_70165_t, field_70163_u, field_70161_v, 2F, false);
    for (int i = 0; i < 8; i++) ((WorldServer) field_70170_p).func_180505_a(EnumParticleTypes.CRIT_MAGIC, true, field_70165_t, field_70163_u, field_70161_v, 0, 0.0D, 0.0D, 0.0D, 1.0, new int[0]);
    this.func_70106_y();
  }

  @Override
  public void func_70014_b(NBTTagCompound nbttagcompound) { super.func_70014_b(nbttagcompound); nbttagcompound.func_74776_a("SpellDamage", damage); nbttagcompound.func_74768_a("SpellEffect", effect); nbttagcompound.func_74768_a("SpellLife", lifetime); }

  @Override
  public void func_70037_a(NBTTagCompound nbttagcompound) { super.func_70037_a(nbttagcompound); damage = nbttagcompound.func_74760_g("SpellDamage"); effect = nbttagcompound.func_74762_e("SpellEffect"); lifetime = nbttagcompound.func_74762_e("SpellLife"); }
}
