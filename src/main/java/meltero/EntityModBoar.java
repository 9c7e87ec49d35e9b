/*
 * A level-1 wild boar, 1.2 by 1.2 in size, that wanders and looks around, uses pig sounds, and
 * hits with its attack-damage attribute. A boar killed after a recent hit can drop a tooth or fur
 * and pays out through rewardPlayerExpGold.
 */
package meltero;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityModBoar extends EntityModMobBase {
  public EntityModBoar(final World world) {
    super(world);
    
    this.func_70105_a(1.2F, 1.2F);
    
    this.mobLevel = 1;
    this.allName = "Wild Boar";
    this.func_96094_a(this.allName);
    
    // Lower numbers take precedence among tasks that conflict, so swimming at 0 outranks the rest
    // and idle looking at 5 yields to everything.
    this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
    this.field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
    this.field_70714_bg.func_75776_a(2, new EntityAIPanic(this, 0.70D));
    this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
    this.field_70714_bg.func_75776_a(4, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
    this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
    // There is no nearest-target task, so this is the boar's only way to pick a target and it
    // leaves players alone until one hurts it.
    this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this,
        false, new Class[0]));
  }
  
  protected void func_110147_ax() {
    super.func_110147_ax();
    this.func_110148_a(SharedMonsterAttributes.field_111267_a)
        .func_111128_a(33.0D);
    this.func_110148_a(SharedMonsterAttributes.field_111263_d)
        .func_111128_a(0.8D);
    this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(
        16.0D);
    // The attribute is registered before its base of 3 is set, because both the next line and
    // func_70652_k look it up.
    this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
    this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(
        3.0D);
  }
  
  public boolean func_70652_k(final Entity target) {
    // Damage is the attribute's current value, 3 unless modifiers change it.
    return target.func_70097_a(DamageSource.func_76358_a(this), (float) this
        .func_110148_a(SharedMonsterAttributes.field_111264_e)
        .func_111126_e());
  }
  
  protected String func_70639_aQ() {
    return "mob.pig.say";
  }
  
  protected String func_70621_aR() {
    return "mob.pig.say";
  }
  
  protected String func_70673_aS() {
    return "mob.pig.death";
  }
  
  protected void func_70628_a(final boolean wasRecentlyHit, final int lootingModifier) {
    super.func_70628_a(wasRecentlyHit, lootingModifier);
    // With no recent hit nothing extra happens; the rolls are independent, 1 in 3 for a tooth and
    // 1 in 10 for fur, so both can drop.
    if (wasRecentlyHit) {
      if (this.field_70146_Z.nextInt(3) == 0) {
        this.func_145779_a(ModItems.boarTooth, 1);
      }
      if (this.field_70146_Z.nextInt(10) == 0) {
        this.func_145779_a(ModItems.boarFur, 1);
      }
      this.rewardPlayerExpGold(4, 26, "None");
    }
  }
}
