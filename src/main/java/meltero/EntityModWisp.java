/*
 * Implements a flying mob whose setup, on the first update where field_72995_K is false, turns its
 * biome into a name, health, attack, gold, experience, drop items and particle tint. Ice, Jungle
 * and Desert roll one of three variants, while Hell always gives a Fire Wisp. Every later
 * server-side update sprays tinted SPELL_MOB particles, plus flames for the fire kind, then steers
 * the wisp toward its target while it is below full health and deals contact damage with a
 * 20-update cooldown. Taking damage from a living source sets that attacker as target only if none
 * is set, and the full roll is saved, restored, and used for drops and
 * ModMobUtil.rewardPlayerExpGold on death.
 */
package meltero;

import net.minecraft.entity.EntityFlying;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class EntityModWisp extends EntityFlying {
  private boolean hasInfo = false;
  private int wGold = 0, wExp = 0;
  private double wAttack = 5D;
  private String inBiome = "";
  /**
   * Counts down only while the wisp is chasing a target in range; contact damage needs it at zero
   * and then resets it to 20.
   */
  private int touchCooldown = 0;
  private Item wDrop;
  private int wDropAmount = 1;
  private Item rareDrop;
  /**
   * Neither setup nor the save ever changes this, so the rare drop stays a 1 in 10 roll.
   */
  private int rareDropOneIn = 10;
  private float tintRed = 0.3F, tintGreen = 1.0F, tintBlue = 0.3F;
  private boolean spawnsParticleFire = false;

  public EntityModWisp(World world) {
    super(world);
    this.func_70105_a(0.4F, 1.6F);
    // field_70728_aV is set to zero; the wisp's own experience value, wExp, is handed out on death
    // instead.
    this.field_70728_aV = 0;
  }

  @Override
  protected void func_110147_ax() {
    super.func_110147_ax();
    this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20D);
  }

  @Override
  public boolean func_70097_a(DamageSource ds, float amount) {
    boolean result = super.func_70097_a(ds, amount);
    // Only a successful hit with a living source entity sets the target, and an existing target is
    // kept, so a second attacker doesn't pull the wisp away.
    if (result && ds.func_76346_g() instanceof EntityLivingBase && this.func_70638_az() == null)
      this.func_70624_b((EntityLivingBase) ds.func_76346_g());
    return result;
  }

  @Override
  public void func_70636_d() {
    if (!hasInfo && !field_70170_p.field_72995_K) {
      hasInfo = true;
      inBiome = ModMobUtil.getBiomeName(this);
      // These defaults cover every branch; each biome branch then sets rareDrop and may set wDrop.
      wDrop = ModItems.remainsMagic; wDropAmount = 1; rareDrop = ModItems.remainsMagic;
      // Plains and Forest are removed before any stats are rolled, which matches isHomeBiome
      // leaving them out.
      if (inBiome.equals("Plains") || inBiome.equals("Forest")) { this.func_70106_y(); return; }
      String name; double health;
      if (inBiome.equals("Ice Plains") || inBiome.equals("Ice Mountains") || inBiome.equals("TaigaHills") || inBiome.equals("Taiga")) {
        // Ice and Jungle share the same light blue tint; the corrupted check after the branches
        // can still override it.
        rareDrop = ModItems.remainsWind; setTint(0.5F, 0.8F, 1.0F);
        switch (field_70146_Z.nextInt(3)) {
          case 0: name = "Icy Wisp"; health = 45D; wAttack = 4D; wGold = 10; wExp = 80; wDrop = ModItems.remainsMagic; wDropAmount = 3; break;
          case 1: name = "Frosty Wisp"; health = 55D; wAttack = 4D; wGold = 12; wExp = 70; wDrop = ModItems.remainsMagic; wDropAmount = 2; break;
          default: name = "Wisdom Wisp"; health = 75D; wAttack = 7D; wGold = 1; wExp = 450; wDrop = ModItems.remainsWisdom; wDropAmount = 3; break;
        }
      } else if (inBiome.equals("Jungle")) {
        rareDrop = ModItems.remainsWater; setTint(0.5F, 0.8F, 1.0F);
        switch (field_70146_Z.nextInt(3)) {
          case 0: name = "Water Wisp"; health = 95D; wAttack = 10D; wGold = 15; wExp = 115; wDrop = ModItems.remainsMagic; wDropAmount = 5; break;
          case 1: name = "Tainted Wisp"; health = 115D; wAttack = 11D; wGold = 15; wExp = 130; wDrop = ModItems.remainsCorrupted; wDropAmount = 3; break;
          default: name = "Ocean Wisp"; health = 130D; wAttack = 9D; wGold = 13; wExp = 105; wDrop = ModItems.remainsMagic; wDropAmount = 4; break;
        }
      } else if (inBiome.equals("Desert")) {
        rareDrop = ModItems.remainsEarth; setTint(0.6F, 0.45F, 0.25F);
        switch (field_70146_Z.nextInt(3)) {
          case 0: name = "Earth Wisp"; health = 145D; wAttack = 12D; wGold = 25; wExp = 240; wDrop = ModItems.remainsMagic; wDropAmount = 8; break;
          case 1: name = "Vicous Wisp"; health = 155D; wAttack = 13D; wGold = 28; wExp = 260; wDrop = ModItems.remainsCorrupted; wDropAmount = 5; break;
          default: name = "Dusty Wisp"; health = 105D; wAttack = 10D; wGold = 21; wExp = 185; wDrop = ModItems.remainsMagic; wDropAmount = 6; break;
        }
      } else if (inBiome.equals("Hell")) {
        name = "Fire Wisp"; health = 200D; wAttack = 18D; wGold = 38; wExp = 333; rareDrop = ModItems.remainsFire;
        setTint(1.0F, 0.4F, 0.1F); spawnsParticleFire = true; wDrop = ModItems.remainsMagic; wDropAmount = 10;
      } else { this.func_70106_y(); return; }
      // This runs after the biome branch, so every roll whose wDrop is remainsCorrupted, currently
      // Tainted and Vicous Wisp, gets the purple tint whatever its biome set.
      if (wDrop == ModItems.remainsCorrupted) setTint(0.55F, 0.15F, 0.6F);
      this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(health);
      this.func_70606_j((float) health);
      this.func_96094_a(name);
    }

    if (!field_70170_p.field_72995_K) {
      // Eight particles are scattered within half a block horizontally and at 1.25 to 1.75 above
      // the position; with a particle count of 0, the three tint values fill the speed arguments,
      // which is how SPELL_MOB takes its colour.
      for (int i = 0; i < 8; i++)
        ((WorldServer) field_70170_p).func_180505_a(EnumParticleTypes.SPELL_MOB, true,
          field_70165_t + field_70146_Z.nextDouble() - 0.5D, field_70163_u + 1.5D + field_70146_Z.nextDouble() / 2D - 0.25D,
          field_70161_v + field_70146_Z.nextDouble() - 0.5D, 0, tintRed, tintGreen, tintBlue, 1.0, new int[0]);
      if (spawnsParticleFire) ((WorldServer) field_70170_p).func_180505_a(EnumParticleTypes.FLAME, true,
        field_70165_t + field_70146_Z.nextDouble() - 0.5D, field_70163_u + field_70146_Z.nextDouble() * field_70131_O,
        field_70161_v + field_70146_Z.nextDouble() - 0.5D, 0, 0.0D, 0.0D, 0.0D, 1.0, new int[0]);

      // Chase the target only while hurt; a fully healed wisp calms down
      EntityLivingBase target = this.func_70638_az();
      // Using >= also treats health above the maximum as healed, and the local target is nulled so
      // the chase below is skipped in the same update.
      if (target != null && this.func_110143_aJ() >= this.func_110138_aP()) { this.func_70624_b(null); target = null; }
      if (target != null) {
        double dx = target.field_70165_t - field_70165_t;
        // dy compares the vertical middles of both bodies, adding half of each field_70131_O.
        double dy = target.field_70163_u + target.field_70131_O / 2D - (field_70163_u + field_70131_O / 2D);
        double dz = target.field_70161_v - field_70161_v;
        double distSq = dx * dx + dy * dy + dz * dz;
        // The leash is a box, not a sphere: more than 14 blocks on x or z alone drops the target,
        // height never does, and a target failing func_70089_S is also dropped.
        if (Math.abs(dx) > 14D || Math.abs(dz) > 14D || !target.func_70089_S()) {
          this.func_70624_b(null);
        } else {
          double speed = 0.1D;
          // Horizontal motion is normalised to 0.1 along the direction to the target, so dx 3 and
          // dz 4 give len 5 and motion 0.06 and 0.08; the len guard avoids dividing by zero when
          // the target is directly above or below.
          double len = Math.sqrt(dx * dx + dz * dz);
          this.field_70159_w = len > 1.0E-4D ? clamp(dx / len * speed, -speed - 0.02D, speed + 0.02D) : 0.0D;
          this.field_70179_y = len > 1.0E-4D ? clamp(dz / len * speed, -speed - 0.02D, speed + 0.02D) : 0.0D;
          // Vertical motion is 5 percent of the height gap, capped at 0.1 either way, so a gap of
          // 1 gives 0.05.
          this.field_70181_x = clamp(dy * 0.05D, -0.1D, 0.1D);
          this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
          if (touchCooldown > 0) touchCooldown--;
          // 2.5 is compared with the squared distance, so contact needs about 1.58 blocks between
          // centres, with at least 20 counted updates between hits.
          if (distSq < 2.5D && touchCooldown == 0) {
            target.func_70097_a(DamageSource.func_76358_a(this), (float) wAttack);
            touchCooldown = 20;
          }
        }
      }
    }
    super.func_70636_d();
  }

  private void setTint(float r, float g, float b) { tintRed = r; tintGreen = g; tintBlue = b; }

  private static double clamp(double val, double min, double max) {
    return val < min ? min : (val > max ? max : val);
  }

  @Override
  public boolean func_70601_bi() {
    String biome = ModMobUtil.getBiomeName(this);
    // && stops at the first false, so the light check and parent check are only made in a home
    // biome.
    return isHomeBiome(biome) && ModMobUtil.isValidLightLevel(this) && super.func_70601_bi();
  }

  private static boolean isHomeBiome(String b) {
    return b.equals("Ice Plains") || b.equals("Ice Mountains") || b.equals("TaigaHills") || b.equals("Taiga") ||
           b.equals("Jungle") || b.equals("Desert") || b.equals("Hell");
  }

  public boolean func_70104_M() { return false; }
  public float func_70013_c(float partialTicks) { return 1.0F; }

  /** The roll is saved with the wisp, so a reload neither rolls it again nor heals it. */
  @Override
  public void func_70014_b(NBTTagCompound nbt) {
    super.func_70014_b(nbt);
    nbt.func_74757_a("HasInfo", hasInfo);
    // An unset wisp writes only the flag, and func_70037_a returns on that flag before reading any
    // other key.
    if (!hasInfo) return;
    nbt.func_74778_a("InBiome", inBiome);
    nbt.func_74768_a("Gold", wGold); nbt.func_74768_a("Exp", wExp); nbt.func_74780_a("Attack", wAttack);
    // Drops are stored as item stack compounds: the normal drop carries its amount as the stack
    // size, and the rare drop is written with a count of one.
    nbt.func_74782_a("Drop", new ItemStack(wDrop, wDropAmount).func_77955_b(new NBTTagCompound()));
    nbt.func_74782_a("RareDrop", new ItemStack(rareDrop).func_77955_b(new NBTTagCompound()));
    nbt.func_74776_a("TintRed", tintRed); nbt.func_74776_a("TintGreen", tintGreen); nbt.func_74776_a("TintBlue", tintBlue);
    nbt.func_74757_a("ParticleFire", spawnsParticleFire);
  }

  @Override
  public void func_70037_a(NBTTagCompound nbt) {
    super.func_70037_a(nbt);
    // A save without the flag, like an older one, sets the wisp up again on its first tick.
    hasInfo = nbt.func_74767_n("HasInfo");
    if (!hasInfo) return;
    inBiome = nbt.func_74779_i("InBiome");
    wGold = nbt.func_74762_e("Gold"); wExp = nbt.func_74762_e("Exp"); wAttack = nbt.func_74769_h("Attack");
    ItemStack drop = ItemStack.func_77949_a(nbt.func_74775_l("Drop"));
    // The amount comes back from field_77994_a, the stack size it was written with.
    wDrop = drop.func_77973_b(); wDropAmount = drop.field_77994_a;
    rareDrop = ItemStack.func_77949_a(nbt.func_74775_l("RareDrop")).func_77973_b();
    setTint(nbt.func_74760_g("TintRed"), nbt.func_74760_g("TintGreen"), nbt.func_74760_g("TintBlue"));
    spawnsParticleFire = nbt.func_74767_n("ParticleFire");
  }

  @Override
  public void func_70645_a(DamageSource ds) {
    super.func_70645_a(ds);
    if (field_70170_p.field_72995_K) return;
    // rareDrop has a 1 in rareDropOneIn chance; the normal drop has a 1 in 2 chance for its full stack.
    if (rareDrop != null && field_70146_Z.nextInt(rareDropOneIn) == 0) this.func_70099_a(new ItemStack(rareDrop, 1), 0F);
    if (wDrop != null && field_70146_Z.nextInt(2) == 0) this.func_70099_a(new ItemStack(wDrop, wDropAmount), 0F);
    // The reward runs after both drop rolls, using the saved gold, experience and biome.
    ModMobUtil.rewardPlayerExpGold(this, field_70717_bb, wGold, wExp, inBiome);
  }
}
