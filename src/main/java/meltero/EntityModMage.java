/*
 * A hostile mage whose tier comes from where it first updates on the server. func_70601_bi admits
 * it only in a green biome outside MapAreas.AREA_START. The first server call of func_70636_d then
 * keeps it only in Plains or Forest and in AREA_MID or AREA_HIGH, and sets its stats for that
 * tier. Later calls fire an EntityModSpell at the target on a cooldown, and the tier is saved in
 * NBT for drops and rewards on death.
 */
package meltero;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class EntityModMage extends EntityModHostileBase {
    private boolean hasInfo = false;
    private int mGold = 1;
    private int mExp = 1;
    private float spellDamage = 5.0F;
    private String inBiome = "";
    private int castCooldown = 0;

    public EntityModMage(World world) {
        super(world);
        this.mobLevel = 9;
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Setup replaces this 80 with 45 or 125, since every other outcome removes the mage.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
    }

    public boolean func_70686_a(Class<? extends EntityLivingBase> cls) {
        return this.func_110143_aJ() < this.func_110138_aP() && super.func_70686_a(cls);
    }

    @Override public boolean func_70601_bi() {
        return ModMobUtil.isGreenBiome(ModMobUtil.getBiomeName(this))
                && MapAreas.getArea(this) != MapAreas.AREA_START && super.func_70601_bi();
    }

    @Override
    public void func_70636_d() {
        // hasInfo is set before the checks so setup runs once per mage and never on the client; an
        // NBT load with the flag set skips it.
        if (!this.hasInfo && !this.field_70170_p.field_72995_K) {
            this.hasInfo = true;
            this.inBiome = ModMobUtil.getBiomeName(this);
            // func_70601_bi accepts any green biome, but only these two names survive here.
            if (!this.inBiome.equals("Plains") && !this.inBiome.equals("Forest")) {
                // Removal returns at once, skipping tier setup and super.func_70636_d for this
                // mage.
                this.func_70106_y();
                return;
            }
            // Any other area, AREA_START included, reaches default and removes the mage.
            switch (MapAreas.getArea(this)) {
                case MapAreas.AREA_MID:
                    this.func_96094_a("Skilled Mage");
                    this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(45.0D);
                    this.func_70606_j(45.0F);
                    this.mobLevel = 8;
                    this.spellDamage = 5.0F;
                    this.mGold = 6;
                    this.mExp = 60;
                    break;
                case MapAreas.AREA_HIGH:
                    this.func_96094_a("Archmage");
                    this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(125.0D);
                    this.func_70606_j(125.0F);
                    this.mobLevel = 15;
                    this.spellDamage = 9.0F;
                    this.mGold = 19;
                    this.mExp = 170;
                    break;
                default:
                    this.func_70106_y();
                    return;
            }
        }

        // Runs only on the server, which is what makes the WorldServer cast valid.
        if (!this.field_70170_p.field_72995_K) {
            ((WorldServer) this.field_70170_p).func_180505_a(EnumParticleTypes.CRIT_MAGIC, true,
                    this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N,
                    this.field_70163_u + this.field_70146_Z.nextDouble() * this.field_70131_O,
                    this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N,
                    0, 0.0D, 0.0D, 0.0D, 1.0D);

            // Decrementing before the test means a cast that sets 40 is followed by 40 calls: the
            // 40th brings it to 0 and may cast in that same call.
            if (this.castCooldown > 0) this.castCooldown--;
            if (this.func_70638_az() != null && this.castCooldown == 0) {
                EntityLivingBase target = this.func_70638_az();
                double distSq = this.func_70092_e(target.field_70165_t, target.field_70163_u, target.field_70161_v);
                // Squared distance avoids a square root: the bounds mean more than 2 and under 20
                // blocks. At 10 blocks distSq is 100 and it casts; at 1.5 blocks (2.25) it does
                // not, and the cooldown stays 0 so the check repeats next call.
                if (distSq > 4.0D && distSq < 400.0D) {
                    EntityModSpell spell = new EntityModSpell(this.field_70170_p, this, this.spellDamage);
                    double dx = target.field_70165_t - this.field_70165_t;
                    // dy is measured from the spell's starting height, while dx and dz use the
                    // mage's position.
                    double dy = target.field_70163_u + target.func_70047_e() - 1.1D - spell.field_70163_u;
                    double dz = target.field_70161_v - this.field_70161_v;
                    spell.setLifetime(0);
                    spell.func_70186_c(dx, dy, dz, 1.2F, 4.0F);
                    this.field_70170_p.func_72838_d(spell);
                    this.func_85030_a("mob.ghast.fireball", 1.0F,
                            this.field_70146_Z.nextFloat() * 0.7F + 0.3F);
                    this.castCooldown = 40;
                }
            }
        }
        super.func_70636_d();
    }

    /** The tier is saved with the mage, so a reload neither sets it up again nor heals it. */
    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74757_a("HasInfo", this.hasInfo);
        nbt.func_74778_a("InBiome", this.inBiome);
        nbt.func_74768_a("Gold", this.mGold);
        nbt.func_74768_a("Exp", this.mExp);
        nbt.func_74776_a("SpellDamage", this.spellDamage);
        // mobLevel is saved because setup changes it from the constructor's 9 to 8 or 15.
        nbt.func_74768_a("MobLevel", this.mobLevel);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        // A save without the flag, like an older one, sets the mage up again on its first tick.
        this.hasInfo = nbt.func_74767_n("HasInfo");
        if (!this.hasInfo) return;
        this.inBiome = nbt.func_74779_i("InBiome");
        this.mGold = nbt.func_74762_e("Gold");
        this.mExp = nbt.func_74762_e("Exp");
        this.spellDamage = nbt.func_74760_g("SpellDamage");
        this.mobLevel = nbt.func_74762_e("MobLevel");
    }

    @Override
    public void func_70645_a(DamageSource source) {
        super.func_70645_a(source);
        // Drops and rewards run only on the server, after super.func_70645_a.
        if (this.field_70170_p.field_72995_K) return;

        if (this.field_70146_Z.nextInt(5) == 0)
            this.func_70099_a(new ItemStack(ModItems.magicGem, 1), 0.0F);
        if (this.field_70146_Z.nextInt(9) == 0)
            this.func_70099_a(new ItemStack(ModItems.blankScroll, 1), 0.0F);
        // Apart from the gem and scroll rolls, this chain gives at most one staff part: top 1/20,
        // bottom 19/20 × 1/20 = 19/400, broken staff (19/20)² × 1/20 = 361/8000.
        if (this.field_70146_Z.nextInt(20) == 0)
            this.func_70099_a(new ItemStack(ModItems.staffTop, 1), 0.0F);
        else if (this.field_70146_Z.nextInt(20) == 0)
            this.func_70099_a(new ItemStack(ModItems.staffBottom, 1), 0.0F);
        else if (this.field_70146_Z.nextInt(20) == 0)
            this.func_70099_a(new ItemStack(ModItems.brokenStaff, 1), 0.0F);
        if (this.field_70146_Z.nextInt(80) == 0)
            this.func_70099_a(new ItemStack(ModItems.mageBook, 1), 0.0F);

        // Passes the tier's gold, exp and biome name, or the field defaults if setup never ran.
        this.rewardPlayerExpGold(this.mGold, this.mExp, this.inBiome);
    }
}
