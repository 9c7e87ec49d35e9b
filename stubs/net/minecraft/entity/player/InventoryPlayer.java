// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;

/**
 * A player's inventory: 36 main slots (0-8 the hotbar) in field_70462_a, then 4 armor slots
 * (helmet, chest, legs, boots) as slots 36-39. A null entry is an empty slot.
 */
public class InventoryPlayer implements IInventory {
    /** The main inventory; 0-8 are the hotbar. */
    public ItemStack[] field_70462_a = new ItemStack[36];
    /** Host side: the worn armor, 0 helmet to 3 boots. */
    public ItemStack[] armorInventory = new ItemStack[4];
    /** Host side: the selected hotbar slot (0-8). */
    public int currentItem;
    /** The player whose inventory this is. */
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer player) { this.field_70458_d = player; }

    /** Host side: the stack in the selected hotbar slot, or null. */
    public ItemStack getCurrentItem() { return field_70462_a[currentItem]; }

    /** Host side: puts a stack (or null) in the selected hotbar slot. */
    public void setCurrentItem(ItemStack stack) { field_70462_a[currentItem] = stack; }

    /**
     * Puts the stack into the main inventory: first onto stacks of the same item and damage, then
     * into empty slots. The stack's size drops by what went in; true when all of it went in.
     */
    public boolean func_70441_a(ItemStack stack) {
        if (stack == null || stack.field_77994_a <= 0 || stack.func_77973_b() == null) return false;
        int limit = Math.min(stack.func_77973_b().getMaxStackSize(), func_70297_j_());
        for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
            ItemStack there = field_70462_a[i];
            // Tags are not compared here; Minecraft merges only onto stacks whose NBT tags also
            // match.
            if (there == null || !there.isItemEqual(stack) || there.field_77994_a >= limit) continue;
            int move = Math.min(limit - there.field_77994_a, stack.field_77994_a);
            there.field_77994_a += move;
            stack.field_77994_a -= move;
        }
        for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
            if (field_70462_a[i] != null) continue;
            field_70462_a[i] = stack.func_77979_a(Math.min(limit, stack.field_77994_a));
        }
        return stack.field_77994_a == 0;
    }

    @Override public int func_70302_i_() { return field_70462_a.length + armorInventory.length; }

    @Override
    public ItemStack func_70301_a(int slot) {
        if (slot < field_70462_a.length) return field_70462_a[slot];
        return armorInventory[slot - field_70462_a.length];
    }

    /** Takes up to amount items out of a slot; an emptied slot becomes null. */
    @Override
    public ItemStack func_70298_a(int slot, int amount) {
        ItemStack there = func_70301_a(slot);
        if (there == null) return null;
        ItemStack taken = there.field_77994_a <= amount ? there : there.func_77979_a(amount);
        if (taken == there) func_70299_a(slot, null);
        return taken;
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        ItemStack there = func_70301_a(slot);
        func_70299_a(slot, null);
        return there;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        if (slot < field_70462_a.length) field_70462_a[slot] = stack;
        else armorInventory[slot - field_70462_a.length] = stack;
    }

    @Override public int func_70297_j_() { return 64; }

    /** Nothing to do: changes reach the client through the containers' func_75142_b. */
    @Override public void func_70296_d() { }

    /** Usable by a living player within 8 blocks of the owner. */
    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // This checks that the user is alive; Minecraft instead refuses when the owner is dead.
        return player.func_70089_S() && player.func_70068_e(field_70458_d) <= 64.0D;
    }

    @Override public void func_174889_b(EntityPlayer player) { }

    @Override public void func_174886_c(EntityPlayer player) { }

    @Override public boolean func_94041_b(int slot, ItemStack stack) { return true; }

    @Override public int func_174887_a_(int id) { return 0; }

    @Override public void func_174885_b(int id, int value) { }

    @Override public int func_174890_g() { return 0; }

    @Override
    public void func_174888_l() {
        java.util.Arrays.fill(field_70462_a, null);
        java.util.Arrays.fill(armorInventory, null);
    }

    @Override public String func_70005_c_() { return "container.inventory"; }

    @Override public boolean func_145818_k_() { return false; }

    @Override public IChatComponent func_145748_c_() { return new ChatComponentText(func_70005_c_()); }
}
