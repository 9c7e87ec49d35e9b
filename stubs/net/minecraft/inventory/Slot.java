// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** One slot of a container: a slot of an inventory shown at a screen position. */
public class Slot {
    /** Host side: the inventory the slot belongs to. */
    public final IInventory inventory;
    /** Host side: the slot's index in that inventory. */
    public final int slotIndex;

    /**
     * Every stack is checked against the inventory here; Minecraft's base Slot accepts any stack.
     */
    public Slot(IInventory inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.slotIndex = index;
    }

    /** Whether the slot holds a stack. */
    public boolean func_75216_d() { return func_75211_c() != null; }

    /** The stack in the slot, or null. */
    public ItemStack func_75211_c() { return inventory.func_70301_a(slotIndex); }

    /** Puts a stack (or null) in the slot. */
    public void func_75215_d(ItemStack stack) {
        inventory.func_70299_a(slotIndex, stack);
        func_75218_e();
    }

    /** The slot's contents changed. */
    public void func_75218_e() { inventory.func_70296_d(); }

    /** Host side: whether the stack may go in the slot. */
    public boolean isItemValid(ItemStack stack) { return inventory.func_94041_b(slotIndex, stack); }

    /** Host side: how many items the slot holds at most. */
    public int getSlotStackLimit() { return inventory.func_70297_j_(); }
}
