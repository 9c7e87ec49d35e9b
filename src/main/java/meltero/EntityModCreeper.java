/*
 * Creeper whose kind comes from the biome of its first server tick, which sets name, health, gold,
 * exp and blast, or removes the creeper. The result is saved to NBT so a reload keeps it. Death
 * pays the stored gold and exp through ModMobUtil and may drop a creeperBone.
 */
package meltero;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

public class EntityModCreeper extends EntityCreeper {
  /**
   * While false, func_70636_d rolls the biome stats on the next server tick.
   */
  private boolean hasInfo = false;
  /**
   * These defaults match the Plains and Forest creeper.
   */
  private int cGold = 4;
  private int cExp = 35;
  private String inBiome = "";
  
  public EntityModCreeper(final World world) {
    super(world);
  }
  
  protected void func_110147_ax() {
    super.func_110147_ax();
    this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
  }
  
  public void func_70636_d() {
    if (!this.hasInfo && !this.field_70170_p.field_72995_K) {
      this.hasInfo = true;
      this.inBiome = ModMobUtil.getBiomeName(this);
      String name;
      double health;
      int level;
      int gold;
      // Cold biomes, Jungle and Desert each get a fixed kind; any other biome outside Plains and
      // Forest removes the creeper, and the return skips super for this tick.
      if (!this.inBiome.equals("Plains") && !this.inBiome.equals("Forest")) {
        if (this.inBiome.equals("Ice Plains") || this.inBiome.equals("Ice Mountains")
            || this.inBiome.equals("TaigaHills") || this.inBiome.equals("Taiga")) {
          name = "Ice Creeper";
          health = 60.0D;
          level = 8;
          gold = 10;
          this.cExp = 120;
          this.setBlast(1.5F, false);
        } else if (this.inBiome.equals("Jungle")) {
          name = "Jungle Creeper";
          health = 115.0D;
          level = 15;
          gold = 15;
          this.cExp = 150;
          this.setBlast(1.6F, true);
        } else if (this.inBiome.equals("Desert")) {
          name = "Sandy Creeper";
          health = 180.0D;
          level = 21;
          gold = 25;
          this.cExp = 250;
          this.setBlast(1.8F, true);
        } else {
          this.func_70106_y();
          return;
        }
      } else if (this.field_70146_Z.nextInt(2) != 0) {
        this.func_70106_y();
        return;
      } else {
        name = "Creeper";
        health = 20.0D;
        level = 1;
        gold = 4;
        this.cExp = 35;
        this.setBlast(3.0F, false);
      }
      // func_70606_j gets the same value as the new maximum, so a Desert creeper starts at 180 of
      // 180.
      this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(health);
      this.func_70606_j((float) health);
      this.func_96094_a(name);
      this.cGold = gold;
    }
    super.func_70636_d();
  }
  
  private void setBlast(final float explodeStr, final boolean fastFuse) {
    // The radius is explodeStr times 1 for a fast fuse or 3 for a slow one, rounded: Ice gives
    // round(4.5)=5 with fuse 30, Jungle round(1.6)=2 with fuse 15, Plains round(9.0)=9 with fuse
    // 30.
    ReflectionHelper.setPrivateValue(EntityCreeper.class, this, Math.round(explodeStr * (fastFuse ? 1 : 3)),
        new String[] { "explosionRadius", "field_82226_g" });
    ReflectionHelper.setPrivateValue(EntityCreeper.class, this, fastFuse ? 15 : 30,
        new String[] { "fuseTime", "field_82225_f" });
  }
  
  /** The biome's stats are saved with the creeper, so a reload neither rolls them again nor heals it. */
  @Override
  public void func_70014_b(final NBTTagCompound nbt) {
    super.func_70014_b(nbt);
    nbt.func_74757_a("HasInfo", this.hasInfo);
    nbt.func_74778_a("InBiome", this.inBiome);
    nbt.func_74768_a("Gold", this.cGold);
    nbt.func_74768_a("Exp", this.cExp);
  }
  
  @Override
  public void func_70037_a(final NBTTagCompound nbt) {
    super.func_70037_a(nbt);
    // A save without the flag, like an older one, sets the creeper up again on its first tick.
    this.hasInfo = nbt.func_74767_n("HasInfo");
    if (!this.hasInfo) {
      return;
    }
    this.inBiome = nbt.func_74779_i("InBiome");
    this.cGold = nbt.func_74762_e("Gold");
    this.cExp = nbt.func_74762_e("Exp");
  }
  
  @Override
  public void func_70645_a(final DamageSource source) {
    super.func_70645_a(source);
    if (this.field_70170_p.field_72995_K) {
      return;
    }
    ModMobUtil.rewardPlayerExpGold(this, this.field_70717_bb, this.cGold, this.cExp, this.inBiome);
    // nextInt(30) == 4 is a 1 in 30 chance.
    if (this.field_70146_Z.nextInt(30) == 4) {
      this.func_70099_a(new ItemStack(ModItems.creeperBone, 1), 0.0F);
    }
  }
}
