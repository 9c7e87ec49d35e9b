// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A mob: AI task lists (run on the server side in its update), an attack target, equipment with
 * drop chances, the item it drops and its experience value.
 */
public abstract class EntityLiving extends EntityLivingBase {
    /** Movement and action tasks. */
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    /** Target-choosing tasks. */
    public final EntityAITasks field_70715_bh = new EntityAITasks();
    /** Experience the mob is worth. */
    protected int field_70728_aV;

    /** Slot 0 is the hand, 1 to 4 the armour. */
    private final ItemStack[] equipment = new ItemStack[5];
    private final float[] equipmentDropChances = new float[5];
    private EntityLivingBase attackTarget;

    public EntityLiving(World world) {
        super(world);
        for (int i = 0; i < equipmentDropChances.length; i++) equipmentDropChances[i] = 0.085F;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b);
    }

    public EntityLivingBase func_70638_az() { return attackTarget; }

    public void func_70624_b(EntityLivingBase target) { attackTarget = target; }

    /** On the server side, a living mob runs its target tasks, then its tasks. */
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (field_70170_p.field_72995_K || func_110143_aJ() <= 0.0F) return;
        field_70715_bh.update();
        field_70714_bg.update();
    }

    /** Whether it may attack entities of that class. */
    public boolean func_70686_a(Class<? extends EntityLivingBase> cls) { return true; }

    /** Whether it may spawn where it stands; plain mobs always may. */
    public boolean func_70601_bi() { return true; }

    /** Whether it may despawn when no player is near. */
    protected boolean func_70692_ba() { return true; }

    /** Whether its AI is switched off. */
    public boolean func_175446_cd() { return false; }

    /** The sound it makes now and then. */
    protected String func_70639_aQ() { return null; }

    /** Puts a stack into an equipment slot (0 hand, 1 to 4 armour). */
    public void func_70062_b(int slot, ItemStack stack) { equipment[slot] = stack; }

    /** The stack in the hand slot (null while the mob is still being built). */
    @Override
    public ItemStack func_70694_bm() { return equipment == null ? null : equipment[0]; }

    /** Sets the chance (0 to 1) that the slot's stack drops on death. */
    public void func_96120_a(int slot, float chance) { equipmentDropChances[slot] = chance; }

    /** Also writes each equipment slot's stack and drop chance. */
    @Override
    public void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        for (int i = 0; i < equipment.length; i++) {
            if (equipment[i] != null) tag.func_74782_a("Equipment" + i, equipment[i].func_77955_b(new NBTTagCompound()));
            tag.func_74776_a("DropChance" + i, equipmentDropChances[i]);
        }
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        for (int i = 0; i < equipment.length; i++) {
            equipment[i] = tag.func_74764_b("Equipment" + i) ? ItemStack.func_77949_a(tag.func_74775_l("Equipment" + i)) : null;
            if (tag.func_74764_b("DropChance" + i)) equipmentDropChances[i] = tag.func_74760_g("DropChance" + i);
        }
    }

    /** The item it drops on death, or null. */
    protected Item func_146068_u() { return null; }

    /** Drops one of func_146068_u, then each equipment stack that wins its drop chance. */
    @Override
    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
        Item drop = func_146068_u();
        // Always exactly one here; Minecraft drops 0 to 2 plus a looting bonus.
        if (drop != null) func_145779_a(drop, 1);
        for (int i = 0; i < equipment.length; i++) {
            // Ignores wasRecentlyHit; Minecraft drops equipment only after a recent player hit or
            // when the chance exceeds 1.
            if (equipment[i] != null && field_70146_Z.nextFloat() < equipmentDropChances[i]) {
                func_70099_a(equipment[i].func_77946_l(), 0.0F);
            }
        }
    }
}
