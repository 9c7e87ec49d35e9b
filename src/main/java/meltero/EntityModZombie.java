/*
 * A zombie whose strength depends on the biome it is in when it first ticks. The spawn check
 * admits it only in a fixed set of biomes, and in green biomes only inside MapAreas.AREA_MID. On
 * its first server-side tick it rolls a name, health and level for that biome, works out the gold
 * and experience it will pay, and saves the roll in NBT so a reload keeps it. Later ticks may emit
 * flame particles and put out daytime burning. On death it rewards the killer through ModMobUtil
 * and rolls two item drops.
 */
package meltero;

import net.minecraft.block.material.Material;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class EntityModZombie extends EntityZombie
{
    /**
     * Set once the biome roll has run; while it is false the server tick tries to set the zombie
     * up.
     */
    private boolean hasInfo = false;
    /**
     * mobLevel, zGold and zExp keep these defaults until the first server tick replaces them, so a
     * zombie killed before then passes 1 gold and 23 exp to the reward.
     */
    private int mobLevel = 1;
    private int zGold = 1;
    private int zExp = 23;
    private String inBiome = "";
    /**
     * Only the Hell roll sets this; it is read every server tick to emit flames and is saved with
     * the roll.
     */
    private boolean spawnsParticleFire = false;

    public EntityModZombie(World worldIn)
    {
        super(worldIn);
        ModMobUtil.makePassiveUntilProvoked(this);
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();

        // These base values hold until the first tick, when the health value is replaced by the
        // biome roll.
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D); /// BASE HP
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);  /// BASE ATTACK-DAMAGE
    }

    @Override
    public boolean func_70601_bi()
    {
        // Spawning needs a listed biome and the parent's own check to both pass; a green-biome
        // zombie outside the middle area is refused before the parent is asked.
        String biome = ModMobUtil.getBiomeName(this);

        // green biomes: mobs spawn only inside map area 1
        if (ModMobUtil.isGreenBiome(biome) && MapAreas.getArea(this) != MapAreas.AREA_MID)
        {
            return false;
        }

        if ((ModMobUtil.isGreenBiome(biome) || ModMobUtil.isIceBiome(biome) || biome.equals("Jungle")
                || biome.equals("Desert") || biome.equals("Hell") || biome.equals("Swampland")) && super.func_70601_bi())
        {
            return true;
        }

        return false;
    }

    @Override
    public void func_70636_d()
    {
        // hasInfo is set before any branch, so the setup is attempted only once for this loaded
        // zombie, and only on the server.
        if (!hasInfo && !field_70170_p.field_72995_K)
        {
            hasInfo = true;
            inBiome = ModMobUtil.getBiomeName(this);

            String namePrefix = "";
            double health = 20.0;

            if (inBiome.equals("Plains") || inBiome.equals("Forest"))
            {
                // The spawn check's area rule is applied again here: a Plains or Forest zombie
                // outside the middle area is removed before it gets any stats.
                if (MapAreas.getArea(this) != MapAreas.AREA_MID)
                {
                    this.func_70106_y();
                    return;
                }

                // Both cases use the name "Armored" and differ only in health and level.
                switch (field_70146_Z.nextInt(2))
                {
                    case 0:
                        namePrefix = "Armored";
                        health = 85.0;
                        mobLevel = 9;
                        break;
                    default:
                        namePrefix = "Armored";
                        health = 105.0;
                        mobLevel = 12;
                        break;
                }

                // nextInt(50) == 5 is a 1-in-50 chance. This upgrade raises health to 150 but
                // keeps the level of 9 or 12 picked above.
                if (field_70146_Z.nextInt(50) == 5)
                {
                    namePrefix = "§c§lVery Tough";
                    health = 150.0;
                }
            }
            else if (inBiome.equals("Ice Plains") || inBiome.equals("Ice Mountains") || inBiome.equals("TaigaHills")
                    || inBiome.equals("Taiga"))
            {
                switch (field_70146_Z.nextInt(2))
                {
                    case 0:
                        namePrefix = "Ice";
                        health = 60.0;
                        mobLevel = 8;
                        break;
                    default:
                        namePrefix = "Frozen";
                        health = 110.0;
                        mobLevel = 11;
                        break;
                }

                // The same 1-in-50 upgrade, which here also raises the level to 15.
                if (field_70146_Z.nextInt(50) == 5)
                {
                    namePrefix = "§c§lBlizzard";
                    health = 250.0;
                    mobLevel = 15;
                }

            }
            else if (inBiome.equals("Jungle"))
            {
                // Three equally likely Jungle tiers that share one name.
                switch (field_70146_Z.nextInt(3))
                {
                    case 0:
                        namePrefix = "Jungle";
                        health = 125.0;
                        mobLevel = 12;
                        break;
                    case 1:
                        namePrefix = "Jungle";
                        health = 145.0;
                        mobLevel = 14;
                        break;
                    default:
                        namePrefix = "Jungle";
                        health = 180.0;
                        mobLevel = 17;
                        break;
                }

                if (field_70146_Z.nextInt(50) == 5)
                {
                    namePrefix = "§c§lForgotten";
                    health = 400.0;
                    mobLevel = 21;
                }

            }
            else if (inBiome.equals("Desert"))
            {
                // Desert has no rare tier, so its level is always 19 or 24.
                switch (field_70146_Z.nextInt(2))
                {
                    case 0:
                        namePrefix = "Desert";
                        health = 195.0;
                        mobLevel = 19;
                        break;
                    default:
                        namePrefix = "Dusty";
                        health = 245.0;
                        mobLevel = 24;
                        break;
                }
            }
            else if (inBiome.equals("Hell"))
            {
                switch (field_70146_Z.nextInt(2))
                {
                    case 0:
                        namePrefix = "Blazing";
                        health = 290.0;
                        mobLevel = 25;
                        break;
                    default:
                        namePrefix = "Lava";
                        health = 360.0;
                        mobLevel = 31;
                        break;
                }

                spawnsParticleFire = true;
            }
            else if (inBiome.equals("Swampland"))
            {
                // Six equally likely tiers, each with a 1-in-6 chance.
                switch (field_70146_Z.nextInt(6))
                {
                    case 0:
                        namePrefix = "Corrupted";
                        health = 600.0;
                        mobLevel = 52;
                        break;
                    case 1:
                        namePrefix = "Tainted";
                        health = 715.0;
                        mobLevel = 54;
                        break;
                    case 2:
                        namePrefix = "Vicous";
                        health = 832.0;
                        mobLevel = 56;
                        break;
                    case 3:
                        namePrefix = "Rotten";
                        health = 885.0;
                        mobLevel = 58;
                        break;
                    case 4:
                        namePrefix = "Posessed";
                        health = 950.0;
                        mobLevel = 60;
                        break;
                    default:
                        namePrefix = "Hopeless";
                        health = 980.0;
                        mobLevel = 62;
                        break;
                }

                // The rare tier here is 1 in 25, twice as likely as in the other biomes.
                if (field_70146_Z.nextInt(25) == 5)
                {
                    namePrefix = "§c§lLegendary";
                    health = 1800.0;
                    mobLevel = 70;
                }
            }
            else
            {
                // STOP HERE AND KILL
                this.func_70106_y();
                // Any biome not listed above ends setup here, so that zombie never gets a name or
                // stats.
                return;
            }

            // Calculate gold and exp, after we knew what to give exactly //
            zGold = (mobLevel * 12) / 10;
            // Both values use integer math. A level 9 Armored zombie with 85 health gets 108/10 =
            // 10 gold and 850/13 = 65 exp. A Legendary one (level 70, 1800 health) gets 84 gold
            // and 1384 exp.
            zExp = (int) (health * 10.0 / 13.0);

            // SET ZOMBIES HEALTH AND NAME //
            func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(health); /** Health **/
            // The max health is raised first and current health is then set to it, so the zombie
            // starts full at the rolled value.
            func_70606_j((float) health);
            // The rolled name prefix, including any colour codes, is joined with " Zombie".
            this.func_96094_a(namePrefix + " Zombie");
        }

        // The parent tick runs after setup, so it already sees the new health and name.
        super.func_70636_d();

        // The cast to WorldServer below depends on this server-side check.
        if (!field_70170_p.field_72995_K)
        {
            // Each flame appears at a random point in the body box: up to half the width either
            // side in x and z, and from the feet up to the full height.
            if (spawnsParticleFire)
            {
                ((WorldServer) field_70170_p).func_180505_a(EnumParticleTypes.FLAME, true,
                        field_70165_t + (field_70146_Z.nextDouble() - 0.5D) * field_70130_N,
                        field_70163_u + field_70146_Z.nextDouble() * field_70131_O,
                        field_70161_v + (field_70146_Z.nextDouble() - 0.5D) * field_70130_N, 0, 0.0D, 0.0D, 0.0D, 1.0D,
                        new int[0]);
            }

            // put out burning during the day unless standing in lava or fire
            if (this.func_70027_ad() && this.field_70170_p.func_72935_r() && !this.func_180799_ab()
                    && !this.field_70170_p.func_180495_p(new BlockPos(this)).func_177230_c().func_149688_o().equals(Material.field_151581_o))
            {
                // Burning is cleared only during the day, and only when the zombie is out of lava
                // and its block is not fire material, so lava and fire still burn it.
                this.func_70066_B();
            }
        }
    }

    /** The roll is saved with the zombie, so a reload neither rolls it again nor heals it. */
    @Override
    public void func_70014_b(NBTTagCompound nbt)
    {
        // super writes first, so its own tags sit alongside these six keys.
        super.func_70014_b(nbt);
        nbt.func_74757_a("HasInfo", hasInfo);
        nbt.func_74778_a("InBiome", inBiome);
        nbt.func_74768_a("MobLevel", mobLevel);
        nbt.func_74768_a("Gold", zGold);
        nbt.func_74768_a("Exp", zExp);
        nbt.func_74757_a("ParticleFire", spawnsParticleFire);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);
        // A save without the flag, like an older one, sets the zombie up again on its first tick.
        hasInfo = nbt.func_74767_n("HasInfo");
        // The other keys are read only when the flag is set; otherwise the field defaults stay in
        // place.
        if (!hasInfo)
        {
            return;
        }
        inBiome = nbt.func_74779_i("InBiome");
        mobLevel = nbt.func_74762_e("MobLevel");
        zGold = nbt.func_74762_e("Gold");
        zExp = nbt.func_74762_e("Exp");
        spawnsParticleFire = nbt.func_74767_n("ParticleFire");
    }

    @Override
    public void func_70645_a(DamageSource dSource)
    {
        // The parent death handling runs before the rewards and drops.
        super.func_70645_a(dSource);

        // Rewards and drops happen only on the server side.
        if (field_70170_p.field_72995_K)
        {
            return;
        }
        // field_70717_bb is passed as the one to reward, together with the rolled gold, exp and
        // biome name.
        ModMobUtil.rewardPlayerExpGold(this, field_70717_bb, zGold, zExp, inBiome);

        // 1-in-18 chance to drop one Items.field_151042_j.
        if (field_70146_Z.nextInt(18) == 0)
        {
            this.func_70099_a(new ItemStack(Items.field_151042_j, 1), 0.0F);
        }

        // Armor Remains drop
        if (field_70146_Z.nextInt(33) == 4)
        {
            // nextInt(33) == 4 is a 1-in-33 chance. It is rolled separately from the drop above,
            // so both can drop together.
            func_70099_a(new ItemStack(ModItems.armorRemains, 1), 0.0F);
        }
    }
}
