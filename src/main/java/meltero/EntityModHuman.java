/*
 * Human enemy whose kind is rolled on its first server tick from the biome and, in Plains or
 * Forest, the map area. The roll sets health, attack, name, level, gold, exp, rare drop, armor and
 * weapon, or removes the human in other biomes. Rolled values are saved to NBT and read back, so a
 * loaded human skips the roll. weaponFor and armorFor choose gear from the rolled name, and death
 * rolls the rare drop and pays gold and exp.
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

public class EntityModHuman extends EntityModHostileBase {
  /**
   * False until the first server tick rolls the kind or a save restores it.
   */
  private boolean hasInfo = false;
  private int mGold = 1;
  private int mExp = 23;
  private String inBiome = "";
  /**
   * Plains and Forest kinds keep this default of 10.
   */
  private int rareDropOneIn = 10;
  /**
   * Only the two desert kinds replace this; every other kind keeps ingotTitanium.
   */
  private Item rareDrop = ModItems.ingotTitanium;
  /**
   * Returned by func_70658_aO and replaced by armorFor once the kind is rolled.
   */
  private int armor = 2;
  
  public EntityModHuman(final World world) {
    super(world);
    this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
    this.field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
    this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
    this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
    this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
    
    this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
  }
  
  @Override
  public int func_70658_aO() {
    return this.armor;
  }
  
  protected void func_110147_ax() {
    super.func_110147_ax();
    this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
    this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3185D);
  }
  
  @Override
  public boolean func_70601_bi() {
    // Both the biome test and the inherited check must pass; a biome that passes here but is not
    // Plains, Forest, Jungle, Desert or Hell is still removed on the first tick.
    final String biome = ModMobUtil.getBiomeName(this);
    return (ModMobUtil.isGreenBiome(biome) || biome.equals("Jungle") || biome.equals("Desert")
        || biome.equals("Hell")) && super.func_70601_bi();
  }
  
  public void func_70636_d() {
    if (!this.hasInfo && !this.field_70170_p.field_72995_K) {
      this.hasInfo = true;
      this.inBiome = ModMobUtil.getBiomeName(this);
      String name;
      double health;
      double attack;
      int level;
      int gold;
      if (!this.inBiome.equals("Plains") && !this.inBiome.equals("Forest")) {
        // Jungle and Desert each pick one of two kinds at even odds; Hell always gives a Nether
        // Warrior.
        if (this.inBiome.equals("Jungle")) {
          switch (this.field_70146_Z.nextInt(2)) {
          case 0:
            name = "Cannibal";
            health = 90.0D;
            attack = 9.0D;
            this.mExp = 150;
            level = 25;
            gold = 12;
            this.rareDropOneIn = 25;
            break;
          default:
            name = "Cannibal Leader";
            health = 140.0D;
            attack = 12.0D;
            this.mExp = 200;
            level = 28;
            gold = 15;
            this.rareDropOneIn = 30;
          }
        } else if (this.inBiome.equals("Desert")) {
          switch (this.field_70146_Z.nextInt(2)) {
          case 0:
            name = "Desert Bandit";
            health = 180.0D;
            attack = 14.0D;
            this.mExp = 320;
            level = 30;
            gold = 32;
            this.rareDrop = ModItems.swordTitanium;
            this.rareDropOneIn = 30;
            break;
          default:
            name = "Bandit Leader";
            health = 200.0D;
            attack = 18.0D;
            this.mExp = 320;
            level = 32;
            gold = 32;
            this.rareDrop = ModItems.swordPlatinum;
            this.rareDropOneIn = 33;
          }
        } else if (this.inBiome.equals("Hell")) {
          name = "Nether Warrior";
          health = 300.0D;
          attack = 33.0D;
          this.mExp = 390;
          level = 41;
          gold = 41;
          this.rareDropOneIn = 30;
        } else {
          // Any other biome removes the human, and the return skips super for this tick.
          this.func_70106_y();
          return;
        }
      } else {
        // Plains and Forest scale with the area: the start gives Outlaw or Bandit, the middle a
        // tougher Bandit or a Robber, and every other area a Rogue.
        switch (MapAreas.getArea(this)) {
        case MapAreas.AREA_START:
          switch (this.field_70146_Z.nextInt(2)) {
          case 0:
            name = "Outlaw";
            health = 30.0D;
            attack = 3.0D;
            this.mExp = 40;
            level = 3;
            gold = 3;
            break;
          default:
            name = "Bandit";
            health = 55.0D;
            attack = 5.0D;
            this.mExp = 60;
            level = 6;
            gold = 8;
          }
          break;
        case MapAreas.AREA_MID:
          switch (this.field_70146_Z.nextInt(2)) {
          case 0:
            name = "Bandit";
            health = 77.0D;
            attack = 7.0D;
            this.mExp = 80;
            level = 10;
            gold = 12;
            break;
          default:
            name = "Robber";
            health = 108.0D;
            attack = 8.0D;
            this.mExp = 111;
            level = 13;
            gold = 15;
          }
          break;
        default:
          name = "Rogue";
          health = 130.0D;
          attack = 9.0D;
          this.mExp = 145;
          level = 17;
          gold = 20;
        }
      }
      // Health is set to the new maximum so the human starts full, e.g. a Rogue at 130 of 130.
      this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(health);
      this.func_70606_j((float) health);
      this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attack);
      this.func_96094_a(name);
      this.mobLevel = level;
      this.mGold = gold;
      // Gear is keyed on the name, so renaming a kind means changing weaponFor and armorFor too;
      // both Bandit kinds get the same gear although their stats differ.
      this.armor = armorFor(name);
      this.func_70062_b(0, new ItemStack(weaponFor(name)));
      // Slot 0 gets 0.0F, the slot the weapon was just put in.
      this.func_96120_a(0, 0.0F);
    }
    super.func_70636_d();
  }
  
  /**
   * Outlaw, Bandit, Robber and Rogue match no test here and get daggerCobalt.
   */
  private static Item weaponFor(final String name) {
    if (name.equals("Nether Warrior")) {
      return ModItems.swordPlatinum;
    }
    if (name.equals("Bandit Leader")) {
      return ModItems.daggerDiamond;
    }
    if (name.equals("Desert Bandit")) {
      return ModItems.daggerTitanium;
    }
    if (name.equals("Cannibal Leader") || name.equals("Cannibal")) {
      return ModItems.daggerIron;
    }
    return ModItems.daggerCobalt;
  }
  
  /**
   * Ranges from 2 for the plain kinds to 12 for the Nether Warrior; Cannibal and the unlisted
   * names get 2.
   */
  private static int armorFor(final String name) {
    if (name.equals("Nether Warrior")) {
      return 12;
    }
    if (name.equals("Cannibal Leader") || name.equals("Bandit Leader")) {
      return 5;
    }
    if (name.equals("Desert Bandit")) {
      return 3;
    }
    return 2;
  }
  
  @Override
  protected Item func_146068_u() {
    // Every kind returns ModItems.cash here.
    return ModItems.cash;
  }
  
  /** The roll is saved with the human, so a reload neither rolls it again nor heals it. */
  @Override
  public void func_70014_b(final NBTTagCompound nbt) {
    super.func_70014_b(nbt);
    nbt.func_74757_a("HasInfo", this.hasInfo);
    // Before the roll only the flag is written, which matches the early return in func_70037_a.
    if (!this.hasInfo) {
      return;
    }
    nbt.func_74778_a("InBiome", this.inBiome);
    nbt.func_74768_a("Gold", this.mGold);
    nbt.func_74768_a("Exp", this.mExp);
    nbt.func_74768_a("MobLevel", this.mobLevel);
    nbt.func_74768_a("RarePerc", this.rareDropOneIn);
    // The rare drop goes in as a whole ItemStack compound, and func_70037_a keeps only its item.
    nbt.func_74782_a("RareDrop", new ItemStack(this.rareDrop).func_77955_b(new NBTTagCompound()));
    nbt.func_74768_a("Armor", this.armor);
  }
  
  @Override
  public void func_70037_a(final NBTTagCompound nbt) {
    super.func_70037_a(nbt);
    // A save without the flag, like an older one, sets the human up again on its first tick.
    this.hasInfo = nbt.func_74767_n("HasInfo");
    if (!this.hasInfo) {
      return;
    }
    this.inBiome = nbt.func_74779_i("InBiome");
    this.mGold = nbt.func_74762_e("Gold");
    this.mExp = nbt.func_74762_e("Exp");
    this.mobLevel = nbt.func_74762_e("MobLevel");
    this.rareDropOneIn = nbt.func_74762_e("RarePerc");
    this.rareDrop = ItemStack.func_77949_a(nbt.func_74775_l("RareDrop")).func_77973_b();
    this.armor = nbt.func_74762_e("Armor");
  }
  
  @Override
  public void func_70645_a(final DamageSource source) {
    super.func_70645_a(source);
    if (this.field_70170_p.field_72995_K) {
      return;
    }
    // For example, a rareDropOneIn of 25 gives a 1 in 25 chance of the rare drop.
    if (this.rareDrop != null && this.field_70146_Z.nextInt(this.rareDropOneIn) == 0) {
      this.func_70099_a(new ItemStack(this.rareDrop, 1), 0.0F);
    }
    // Gold and exp are paid whether or not the rare drop came up.
    this.rewardPlayerExpGold(this.mGold, this.mExp, this.inBiome);
  }
}
