/*
 * The ice knight is a melee boss whose update adds two server-side extras after the base update.
 * The first is a sparse snow particle trail. The second is a single blast once health reaches 150
 * of its 350, with the one-time flag kept in saved data.
 */
package meltero;

import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class BossIceKnight extends EntityModBossMelee {

    /**
     * Becomes true once the blast at 150 health has gone off.
     */
    private boolean stage1 = false;

    public BossIceKnight(World world) {
        super(world);
        this.func_96094_a("Ice Knight");
    }

    @Override protected double getBossMaxHealth()    { return 350.0; }
    @Override protected double getBossAttackDamage() { return 10.0; }
    @Override protected double getBossSpeed()        { return 0.6; }
    @Override protected int    getBossArmor()        { return 4; }
    @Override protected int    getQuestStep()        { return 1; }
    @Override protected String getQuestMessage()     { return "Craft a Wind Orb // Collect 8 Wind Remains"; }
    @Override protected Item getQuestDrop() { return ModItems.blankOrb; }

    /** The threshold flag is saved, so a reload does not set the explosion off again. */
    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74757_a("Stage1", this.stage1);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        this.stage1 = nbt.func_74767_n("Stage1");
    }

    @Override
    public void func_70636_d() {
        // The base update runs first, so the particle trail and the health check below follow the
        // shared melee behaviour each tick.
        super.func_70636_d();
        // Ice particle trail
        if (!this.field_70170_p.field_72995_K && this.field_70146_Z.nextInt(7) == 0) {
            ((WorldServer) this.field_70170_p).func_180505_a(EnumParticleTypes.SNOW_SHOVEL, true,
                this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5) * this.field_70130_N,
                this.field_70163_u + this.field_70146_Z.nextDouble() * this.field_70131_O,
                this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5) * this.field_70130_N,
                0, 0, 0, 0, 1.0);
        }
        // One-time explosion once health drops to 150
        if (!this.field_70170_p.field_72995_K && !this.stage1 && this.func_110143_aJ() <= 150.0f) {
            // Setting the flag first keeps this to one blast, even while health stays at or below
            // 150 on later ticks.
            this.stage1 = true;
            this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 6.0f, false);
        }
    }
}
