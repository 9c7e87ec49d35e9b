/*
 * A large hostile ogre whose tier is rolled once, on its first server update, from its biome, map
 * area and height. func_70601_bi admits it in a green biome only inside MapAreas.AREA_HIGH, and in
 * an ice biome only at a field_70163_u of 40 or more. Setup then removes it unless it is in Plains
 * or Forest in AREA_HIGH, or in one of four cold biome names at that height, and picks health,
 * damage, name, level and rewards. The tier is saved to NBT, and func_70645_a uses it for drops
 * and the player's reward.
 */
package meltero;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityModOgre extends EntityModHostileBase {
    private boolean hasInfo = false;
    private int oGold = 1;
    private int oExp = 23;
    private String inBiome = "";
    /**
     * Random per ogre: 2.5 plus a value in [0, 1) minus 0.35 gives a number from 2.15 up to, but
     * not including, 3.15.
     */
    public final float size;

    public EntityModOgre(World world) {
        super(world);
        size = 2.5F + field_70146_Z.nextFloat() - 0.35F;
        func_70105_a(2.5F, 4.0F); // large hitbox

        field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
        field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
        field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Base values; setup below sets health again to the rolled tier's value.
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(230.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
    }

    public int func_70658_aO() {
        return 2;
    }

    protected String func_70639_aQ() {
        return "mob.zombie.say";
    }

    protected String func_70621_aR() {
        return "mob.zombie.hurt";
    }

    protected String func_70673_aS() {
        return "mob.zombie.death";
    }

    @Override
    public boolean func_70601_bi() {
        String biome = ModMobUtil.getBiomeName(this);
        if (ModMobUtil.isGreenBiome(biome)) {
            return MapAreas.getArea(this) == MapAreas.AREA_HIGH && super.func_70601_bi();
        }
        if (ModMobUtil.isIceBiome(biome)) {
            // Ice biomes need a field_70163_u of at least 40; any other biome is refused.
            return this.field_70163_u >= 40.0D && super.func_70601_bi();
        }
        return false;
    }

    @Override
    public void func_70636_d() {
        // hasInfo is set first so the roll happens once per ogre and never on the client; a
        // reloaded ogre with the flag keeps its saved tier.
        if (!this.hasInfo && !this.field_70170_p.field_72995_K) {
            this.hasInfo = true;
            this.inBiome = ModMobUtil.getBiomeName(this);

            // Defaults equal the plain tier (case 0); every path that keeps the ogre overwrites
            // them.
            String name = "";
            double health = 230.0D;
            int level = 17;
            int exp = 200;
            double dmg = 10.0D;
            int gold = 10;

            if (this.inBiome.equals("Plains") || this.inBiome.equals("Forest")) {
                // Repeats the spawn rule, removing any Plains or Forest ogre outside AREA_HIGH.
                if (MapAreas.getArea(this) != MapAreas.AREA_HIGH) {
                    this.func_70106_y();
                    return;
                }
                // Three equal outcomes, each 1 in 3: 0 plain (230 health), 1 Strong (260), 2 Dumb
                // (195).
                switch (this.field_70146_Z.nextInt(3)) {
                    case 0:
                        health = 230.0D;
                        level = 17;
                        exp = 200;
                        dmg = 10.0D;
                        gold = 10;
                        name = "";
                        break;
                    case 1:
                        health = 260.0D;
                        level = 19;
                        exp = 240;
                        dmg = 13.0D;
                        gold = 13;
                        name = "Strong";
                        break;
                    default:
                        health = 195.0D;
                        level = 14;
                        exp = 150;
                        dmg = 7.0D;
                        gold = 3;
                        name = "Dumb";
                        break;
                }
            } else if (this.inBiome.equals("Ice Plains") || this.inBiome.equals("Ice Mountains")
                    || this.inBiome.equals("TaigaHills") || this.inBiome.equals("Taiga")) {
                // Kept only at a field_70163_u of 40 or above and when nextInt(4) returns 2, so of
                // ogres in these biomes at that height, 1 in 4 survive setup.
                if (this.field_70163_u < 40.0D || this.field_70146_Z.nextInt(4) != 2) {
                    this.func_70106_y();
                    return;
                }
                // Even split: 0 gives Frozen (290 health), anything else gives Ice (340).
                switch (this.field_70146_Z.nextInt(2)) {
                    case 0:
                        health = 290.0D;
                        level = 24;
                        exp = 300;
                        dmg = 15.0D;
                        gold = 20;
                        name = "Frozen";
                        break;
                    default:
                        health = 340.0D;
                        level = 27;
                        exp = 340;
                        dmg = 20.0D;
                        gold = 28;
                        name = "Ice";
                        break;
                }
            } else {
                // Any biome name outside both lists is removed, even if func_70601_bi accepted it.
                this.func_70106_y();
                return;
            }

            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(health);
            this.func_70606_j((float)health);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(dmg);
            // An empty name gives just "Ogre"; "Strong" gives "Strong Ogre".
            this.func_96094_a((name.isEmpty() ? "" : name + " ") + "Ogre");
            this.mobLevel = level;
            this.oGold = gold;
            this.oExp = exp;
            // Ogres hold an ogre club
            this.func_70062_b(0, new ItemStack(ModItems.ogreClub));
            this.func_96120_a(0, 0.0F); // drop chance 0% for held item
        }
        // Runs after setup; ogres removed above returned earlier and skip it.
        super.func_70636_d();
    }

    /** The tier is saved with the ogre, so a reload neither rolls it again nor heals it. */
    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74757_a("HasInfo", this.hasInfo);
        nbt.func_74778_a("InBiome", this.inBiome);
        nbt.func_74768_a("Gold", this.oGold);
        nbt.func_74768_a("Exp", this.oExp);
        // mobLevel is saved because setup sets it to between 14 and 27, by tier.
        nbt.func_74768_a("MobLevel", this.mobLevel);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        // A save without the flag, like an older one, sets the ogre up again on its first tick.
        this.hasInfo = nbt.func_74767_n("HasInfo");
        if (!this.hasInfo) return;
        this.inBiome = nbt.func_74779_i("InBiome");
        this.oGold = nbt.func_74762_e("Gold");
        this.oExp = nbt.func_74762_e("Exp");
        this.mobLevel = nbt.func_74762_e("MobLevel");
    }

    @Override
    public void func_70645_a(DamageSource source) {
        super.func_70645_a(source);
        // Drops and rewards run only on the server.
        if (this.field_70170_p.field_72995_K) return;

        // The three drops roll independently, so one death can give all of them: ogre bone 1 in
        // 15, crushed bone 1 in 5, club 1 in 25.
        if (this.field_70146_Z.nextInt(15) == 0)
            this.func_70099_a(new ItemStack(ModItems.ogreBone, 1), 0.0F);
        if (this.field_70146_Z.nextInt(5) == 0)
            this.func_70099_a(new ItemStack(ModItems.crushedOgreBone, 1), 0.0F);
        if (this.field_70146_Z.nextInt(25) == 0)
            this.func_70099_a(new ItemStack(ModItems.ogreClub, 1), 0.0F);

        // Uses the tier's saved gold, exp and biome name.
        this.rewardPlayerExpGold(this.oGold, this.oExp, this.inBiome);
    }
}
