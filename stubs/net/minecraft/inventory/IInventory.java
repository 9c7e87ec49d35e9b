// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;

/** Numbered slots holding item stacks (null is an empty slot). */
public interface IInventory {
    /** The number of slots. */
    int func_70302_i_();

    /** The stack in a slot, or null. */
    ItemStack func_70301_a(int slot);

    /** Takes up to amount items out of a slot; returns them, or null. */
    ItemStack func_70298_a(int slot, int amount);

    /** Empties a slot and returns what it held. */
    ItemStack func_70304_b(int slot);

    /** Puts a stack (or null) in a slot. */
    void func_70299_a(int slot, ItemStack stack);

    /** How many items one slot holds at most. */
    int func_70297_j_();

    /** Marks the contents as changed. */
    void func_70296_d();

    /** Whether the player may use the inventory. */
    boolean func_70300_a(EntityPlayer player);

    /** A player opens the inventory. */
    void func_174889_b(EntityPlayer player);

    /** A player closes the inventory. */
    void func_174886_c(EntityPlayer player);

    /** Whether a stack may go in a slot. */
    boolean func_94041_b(int slot, ItemStack stack);

    /** A numbered value shown by the screen (e.g. progress). */
    int func_174887_a_(int id);

    void func_174885_b(int id, int value);

    /** How many such values there are. */
    int func_174890_g();

    /** Empties every slot. */
    void func_174888_l();

    /** The name. */
    String func_70005_c_();

    /** Whether the name was set by a player. */
    boolean func_145818_k_();

    /** The name as a chat component. */
    IChatComponent func_145748_c_();
}
