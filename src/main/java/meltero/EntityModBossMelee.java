/*
 * Abstract base for melee bosses: subclasses supply armor, health, damage, speed and quest data,
 * while this class sets up AI that targets attackers and nearby players. It keeps the boss holding
 * swordElementalAir. On the first server-side death call it adds quest steps and sets the next
 * task for a player killer, then drops the quest item whoever made the kill.
 */
package meltero;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityModBossMelee extends EntityModHostileBase {
  private boolean died = false;
  
  public EntityModBossMelee(final World world) {
    super(world);
    this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
    this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
    this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
    this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 16.0F));
    this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
    this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
    this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
    this.mobLevel = 45;
    // Slot 0, the slot the sword is put in, is given 0.0F here.
    this.func_96120_a(0, 0.0F);
  }
  
  @Override
  public void func_70636_d() {
    super.func_70636_d();
    // The check runs after super on every server tick, so a boss whose slot is empty gets a new
    // swordElementalAir at once.
    if (!this.field_70170_p.field_72995_K && this.func_70694_bm() == null) {
      this.func_70062_b(0, new ItemStack(ModItems.swordElementalAir));
    }
  }
  
  @Override
  public int func_70658_aO() {
    return this.getBossArmor();
  }
  
  protected abstract int getBossArmor();
  
  @Override
  protected boolean func_70692_ba() {
    return false;
  }
  
  @Override
  protected void func_110147_ax() {
    super.func_110147_ax();
    this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(this.getBossMaxHealth());
    this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(this.getBossAttackDamage());
    this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(this.getBossSpeed());
    this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(22.0D);
  }
  
  @Override
  public float func_70013_c(final float partialTicks) {
    return 1.0F;
  }
  
  @Override
  protected String func_70621_aR() {
    return "mob.blaze.hit";
  }
  
  @Override
  protected String func_70673_aS() {
    return "mob.blaze.death";
  }
  
  protected abstract double getBossMaxHealth();
  
  protected abstract double getBossAttackDamage();
  
  protected abstract double getBossSpeed();
  
  protected abstract int getQuestStep();
  
  protected abstract String getQuestMessage();
  
  protected abstract Item getQuestDrop();
  
  @Override
  public void func_70645_a(final DamageSource source) {
    super.func_70645_a(source);
    // died keeps the quest credit and the drop to one per boss.
    if (!this.field_70170_p.field_72995_K && !this.died) {
      this.died = true;
      final EntityLivingBase killer = this.field_70717_bb != null ? this.field_70717_bb : this.func_110144_aD();
      if (killer instanceof EntityPlayer) {
        // Unlike the caster's single advance call, steps and task are set separately, steps first.
        QuestState.addSteps((EntityPlayer) killer, this.getQuestStep());
        QuestState.setTask((EntityPlayer) killer, this.getQuestMessage());
      }
      // The drop sits outside the player check, so any kill drops it; a null from getQuestDrop
      // means no drop.
      final Item drop = this.getQuestDrop();
      if (drop != null) {
        this.func_70099_a(new ItemStack(drop, 1), 0.0F);
      }
    }
  }
}
