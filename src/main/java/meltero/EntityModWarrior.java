/*
 * Implements a hostile melee mob built on EntityModHostileBase, whose constructor registers
 * swimming, a melee attack on players, wandering and looking tasks, plus a target task that hits
 * back when hurt. Spawning reaches the parent check only in ice biomes, Jungle, Desert and Hell.
 * On the first update where field_72995_K is false, the biome picks one of four fixed tiers that
 * set name, health, attack, level, gold, experience, armor and a held sword; any other biome calls
 * func_70106_y. The tier values except the sword are saved with hasInfo, and on death the mob may
 * drop titanium and passes gold and experience to rewardPlayerExpGold.
 */
package meltero;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityModWarrior extends EntityModHostileBase {

  private boolean hasInfo = false;
  private int mGold = 1;
  private int mExp = 23;
  private String inBiome = "";
  private int armor = 2;
  /**
   * Set only during setup and never written to the compound, so it is null after a reload.
   */
  private Item weapon = null;

  public EntityModWarrior(World world) {
    super(world);
    // Lower numbers come first in the task list: swimming at 0, attacking players at 1, then
    // wandering, watching players within 8 and idle looking at 5, 6 and 7.
    this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
    this.field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
    this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
    this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
    this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
    this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
  }

  /**
   * Returns the tier's armor value, 2 to 5, which is restored from the Armor key after a reload.
   */
  public int func_70658_aO() { return armor; }

  @Override
  protected void func_110147_ax() {
    super.func_110147_ax();
    // These are defaults before the tier is rolled; setup then replaces the field_111267_a value
    // with the tier's health.
    this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100D);
    this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3185D);
  }

  @Override
  public boolean func_70601_bi() {
    String biome = ModMobUtil.getBiomeName(this);
    // Any other biome returns false before the parent check is reached.
    if (ModMobUtil.isIceBiome(biome) || biome.equals("Jungle") || biome.equals("Desert") || biome.equals("Hell")) return super.func_70601_bi();
    return false;
  }

  @Override
  public void func_70636_d() {
    // hasInfo and the tier are saved, so a reloaded warrior keeps its tier.
    if (!hasInfo && !field_70170_p.field_72995_K) {
      hasInfo = true;
      inBiome = ModMobUtil.getBiomeName(this);
      String name; double health, attack; int level, gold;
      // Each biome maps to exactly one tier with no roll, and the values rise from Wind Warrior at
      // level 8 with 100 health up to Fire Warrior at level 32 with 315.
      if (inBiome.equals("Ice Plains") || inBiome.equals("Ice Mountains") || inBiome.equals("TaigaHills") || inBiome.equals("Taiga")) {
        name = "Wind Warrior"; health = 100.0D; attack = 6.0D; mExp = 130; level = 8; gold = 12; armor = 2; weapon = ModItems.swordElementalAir;
      } else if (inBiome.equals("Jungle")) {
        name = "Water Warrior"; health = 195.0D; attack = 9.0D; mExp = 200; level = 18; gold = 18; armor = 3; weapon = ModItems.swordElementalWater;
      } else if (inBiome.equals("Desert")) {
        name = "Earth Warrior"; health = 250.0D; attack = 12.0D; mExp = 280; level = 24; gold = 28; armor = 4; weapon = ModItems.swordElementalEarth;
      } else if (inBiome.equals("Hell")) {
        name = "Fire Warrior"; health = 315.0D; attack = 16.0D; mExp = 315; level = 32; gold = 40; armor = 5; weapon = ModItems.swordElementalFire;
      } else { this.func_70106_y(); return; }
      this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(health);
      this.func_70606_j((float) health);
      this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attack);
      this.func_96094_a(name);
      // mobLevel is inherited from EntityModHostileBase and saved here under MobLevel.
      this.mobLevel = level;
      this.mGold = gold;
      // The weapon goes into slot 0, and func_96120_a is then called for that same slot with 0.0F.
      if (weapon != null) { this.func_70062_b(0, new ItemStack(weapon)); this.func_96120_a(0, 0.0F); }
    }
    super.func_70636_d();
  }

  @Override
  public void func_70014_b(NBTTagCompound nbt) {
    super.func_70014_b(nbt);
    nbt.func_74757_a("HasInfo", hasInfo); nbt.func_74778_a("InBiome", inBiome);
    nbt.func_74768_a("Gold", mGold); nbt.func_74768_a("Exp", mExp); nbt.func_74768_a("MobLevel", mobLevel); nbt.func_74768_a("Armor", armor);
  }

  @Override
  public void func_70037_a(NBTTagCompound nbt) {
    super.func_70037_a(nbt);
    // A save without the flag, like an older one, sets the warrior up again on its first tick.
    hasInfo = nbt.func_74767_n("HasInfo");
    if (!hasInfo) return;
    inBiome = nbt.func_74779_i("InBiome");
    mGold = nbt.func_74762_e("Gold"); mExp = nbt.func_74762_e("Exp"); mobLevel = nbt.func_74762_e("MobLevel"); armor = nbt.func_74762_e("Armor");
  }

  protected Item func_146068_u() { return ModItems.cash; }

  @Override
  public void func_70645_a(DamageSource ds) {
    super.func_70645_a(ds);
    if (field_70170_p.field_72995_K) return;
    // This is a 1 in 10 roll for one titanium ingot, made independently of the reward below.
    if (field_70146_Z.nextInt(10) == 0) this.func_70099_a(new ItemStack(ModItems.ingotTitanium, 1), 0F);
    // Unlike the spider, this calls the inherited rewardPlayerExpGold with the saved gold and
    // experience.
    this.rewardPlayerExpGold(mGold, mExp, inBiome);
  }
}
