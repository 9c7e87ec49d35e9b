/*
 * Base for hostile mobs, with a level, a name, a one-time biome check and a reward helper.
 */
package meltero;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public abstract class EntityModHostileBase extends EntityMob {
  public int mobLevel = 1;
  public String allName = "";
  private boolean hasCheckedBiome = false;
  
  public EntityModHostileBase(final World world) {
    super(world);
  }
  
  protected void despawnIfOutsideBiome(final String homeBiome) {
    // The flag limits the check to once per loaded mob, on the server only; a mob outside
    // homeBiome is removed.
    if (!this.hasCheckedBiome && !this.field_70170_p.field_72995_K) {
      this.hasCheckedBiome = true;
      final String biome = this.field_70170_p.func_180494_b(new BlockPos(this)).field_76791_y;
      if (!biome.equals(homeBiome)) {
        this.func_70106_y();
      }
    }
  }
  
  public void rewardPlayerExpGold(final int gold, final int exp, final String biome) {
    // Pays the player held in field_70717_bb.
    ModMobUtil.rewardPlayerExpGold(this, this.field_70717_bb, gold, exp, biome);
  }
}
