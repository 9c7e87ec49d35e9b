/*
 * Enderman with base health 40 and attack 7 that turns away projectile and indirect damage. Each
 * death pays 4 gold and 35 exp through ModMobUtil.
 */
package meltero;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityModEnderman extends EntityEnderman {
  public EntityModEnderman(final World world) {
    super(world);
    this.func_96094_a("Enderman");
  }
  
  @Override
  protected void func_110147_ax() {
    super.func_110147_ax();
    this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
    this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7.0D);
  }
  
  @Override
  public void func_70636_d() {
    // The speed base is reset every tick before super, so it is 0.65 while a target is held and
    // 0.3 otherwise.
    this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(
        this.func_70638_az() != null ? 0.65D : 0.3D);
    super.func_70636_d();
  }
  
  @Override
  public boolean func_70097_a(final DamageSource source, float amt) {
    if (source.func_76352_a() || source.func_76346_g() != source.func_76364_f()) {
      return false;
    }
    return super.func_70097_a(source, amt);
  }
  
  @Override
  public void func_70645_a(final DamageSource source) {
    super.func_70645_a(source);
    ModMobUtil.rewardPlayerExpGold(this, this.field_70717_bb, 4, 35, "Wobble");
  }
}
