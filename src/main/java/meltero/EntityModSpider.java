/*
 * Implements a spider variant that, on its first update where field_72995_K is false, reads its
 * biome and rolls one of several named stat sets, or calls func_70106_y when the biome or start
 * area doesn't fit. Spawning is allowed only in green biomes outside MapAreas.AREA_START and in
 * ice biomes, and in both cases still defers to the parent check. The rolled gold, experience,
 * rare odds and biome are saved and restored together with hasInfo, and on death they feed
 * ModMobUtil.rewardPlayerExpGold and the drops. The constructor hands the spider to
 * ModMobUtil.makePassiveUntilProvoked, and each update drops the target once the spider is fully
 * healed.
 */
package meltero;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityModSpider extends EntitySpider {
  /**
   * Guards the one-time setup; the other fields keep their defaults until setup runs or a save
   * restores them.
   */
  private boolean hasInfo = false;
  private int sGold = 1;
  private int sExp = 23;
  private String inBiome = "";
  private int rareDropOneIn = 10;

  public EntityModSpider(World world) {
    super(world);
    ModMobUtil.makePassiveUntilProvoked(this);
  }

  /**
   * Returns three quarters of field_70131_O minus 0.5; for example, 0.9 gives 0.175.
   */
  public float func_70047_e() {
    return this.field_70131_O * 0.75F - 0.5F;
  }

  @Override
  protected void func_110147_ax() {
    super.func_110147_ax();
    this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16D);
    this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3D);
  }

  @Override
  public boolean func_70601_bi() {
    String biome = ModMobUtil.getBiomeName(this);
    // Green biomes spawn only outside the start area, ice biomes spawn wherever the parent check
    // allows, and any other biome never spawns.
    if (ModMobUtil.isGreenBiome(biome)) return MapAreas.getArea(this) != MapAreas.AREA_START && super.func_70601_bi();
    if (ModMobUtil.isIceBiome(biome)) return super.func_70601_bi();
    return false;
  }

  @Override
  public void func_70636_d() {
    // Setup runs once per spider; hasInfo and the rolled stats are saved, so a reloaded spider
    // keeps them.
    if (!hasInfo && !field_70170_p.field_72995_K) {
      hasInfo = true;
      inBiome = ModMobUtil.getBiomeName(this);
      String name; double health, attack;
      if (inBiome.equals("Plains") || inBiome.equals("Forest")) {
        // Returning here skips the parent update for this call, and because hasInfo is already
        // true, setup won't run again.
        if (MapAreas.getArea(this) == MapAreas.AREA_START) { this.func_70106_y(); return; }
        // Each of the four outcomes is a 1 in 4 roll; only the Swiftness Spider also gets a potion
        // effect with duration 60000 and amplifier 2.
        switch (field_70146_Z.nextInt(4)) {
          case 0: name = "Forest Spider"; health = 15D; attack = 2D; sExp = 18; sGold = 1; break;
          case 1: name = "Forest Spider"; health = 19D; attack = 3D; sExp = 24; sGold = 1; break;
          case 2: name = "Spider"; health = 16D; attack = 3D; sExp = 17; sGold = 1; break;
          default: name = "Swiftness Spider"; health = 50D; attack = 4D; sExp = 52; sGold = 1;
            this.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 60000, 2)); break;
        }
      } else if (inBiome.equals("Ice Plains") || inBiome.equals("Ice Mountains") || inBiome.equals("TaigaHills") || inBiome.equals("Taiga")) {
        switch (field_70146_Z.nextInt(3)) {
          // Ice rolls also set rareDropOneIn, from 15 for the weakest to 3 for the strongest,
          // while the green rolls keep the default of 10.
          case 0: name = "Ice Spider"; health = 80D; attack = 6D; sExp = 94; sGold = 13; rareDropOneIn = 15; break;
          case 1: name = "Frosty Spider"; health = 105D; attack = 7D; sExp = 130; sGold = 20; rareDropOneIn = 10; break;
          default: name = "Corrupted Ice Spider"; health = 120D; attack = 9D; sExp = 213; sGold = 32; rareDropOneIn = 3; break;
        }
      } else { this.func_70106_y(); return; }
      this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(health);
      this.func_70606_j((float) health);
      this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attack);
      this.func_96094_a(name);
    }
    super.func_70636_d();
    // The target is cleared when health is at or above the maximum, or, while field_72896_J is
    // true, on a 1 in 100 roll per update; this check runs after the parent update.
    if (!field_70170_p.field_72995_K && this.func_70638_az() != null && (this.func_110143_aJ() >= this.func_110138_aP() || (field_70170_p.func_72896_J() && field_70146_Z.nextInt(100) == 0))) this.func_70624_b(null);
  }

  @Override
  public boolean func_70687_e(PotionEffect pe) { return pe.func_76456_a() == Potion.field_76436_u.field_76415_H ? false : super.func_70687_e(pe); }

  @Override
  public void func_70014_b(NBTTagCompound nbt) {
    super.func_70014_b(nbt);
    nbt.func_74757_a("HasInfo", hasInfo); nbt.func_74778_a("InBiome", inBiome);
    // The RarePerc key holds rareDropOneIn, the denominator of the cash roll, not a percentage.
    nbt.func_74768_a("Gold", sGold); nbt.func_74768_a("Exp", sExp); nbt.func_74768_a("RarePerc", rareDropOneIn);
  }

  @Override
  public void func_70037_a(NBTTagCompound nbt) {
    super.func_70037_a(nbt);
    // A save without the flag, like an older one, sets the spider up again on its first tick.
    hasInfo = nbt.func_74767_n("HasInfo");
    // Returning early leaves gold, experience, rare odds and biome at their field defaults until
    // setup runs again.
    if (!hasInfo) return;
    inBiome = nbt.func_74779_i("InBiome");
    sGold = nbt.func_74762_e("Gold"); sExp = nbt.func_74762_e("Exp"); rareDropOneIn = nbt.func_74762_e("RarePerc");
  }

  @Override
  public void func_70645_a(DamageSource ds) {
    super.func_70645_a(ds);
    if (field_70170_p.field_72995_K) return;
    ModMobUtil.rewardPlayerExpGold(this, field_70717_bb, sGold, sExp, inBiome);
    // rareDropOneIn is the denominator: 10 gives a 1 in 10 cash drop.
    if (field_70146_Z.nextInt(rareDropOneIn) == 0) this.func_70099_a(new ItemStack(ModItems.cash, 1), 0F);
    // This is an independent 1 in 2 roll for one field_151007_F item, taken whether or not cash
    // dropped.
    if (field_70146_Z.nextInt(2) == 0) this.func_70099_a(new ItemStack(Items.field_151007_F, 1), 0F);
  }
}
