/*
 * Holds at most one stack in a single slot and turns it into gold for the player, one unit per
 * sellOneUnit call, at the price ItemSellPrices gives. The slot methods, sellOneUnit and the save
 * and load hooks all share the one stack field, where null means empty. The split and sell paths
 * reset that field to null once nothing is left, and the slot setter trims oversized stacks to 64.
 * The stack is written under the SellItem key when present and read back from that key on load.
 */
package meltero;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;

/**
 * The sell block as a one-slot IInventory TileEntity. The held stack is
 * saved with the block and can be sold one unit at a time.
 */
public class TileEntitySell extends TileEntity implements IInventory {

    /**
     * Null means the slot is empty. Every accessor ignores the slot index, because there is only
     * one slot.
     */
    private ItemStack stack;

    @Override
    public int func_70302_i_() {
        return 1;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return stack;
    }

    @Override
    public ItemStack func_70298_a(int slot, int amount) {
        if (stack == null) return null;
        // The split can leave the held stack at size 0, so it is cleared to null to keep empty
        // meaning null. For example, holding 5 and asking for 5 returns all 5 and empties the
        // slot.
        ItemStack split = stack.func_77979_a(amount);
        if (stack.field_77994_a == 0) stack = null;
        this.func_70296_d();
        return split;
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        // Returns the whole stack and leaves the slot empty.
        ItemStack result = stack;
        stack = null;
        return result;
    }

    @Override
    public void func_70299_a(int slot, ItemStack itemStack) {
        stack = itemStack;
        // A stack over the 64 limit is cut down on the passed object itself. For example, a stack
        // of 70 is stored as 64.
        if (stack != null && stack.field_77994_a > this.func_70297_j_()) {
            stack.field_77994_a = this.func_70297_j_();
        }
        this.func_70296_d();
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // Usable only while the world still has this same tile at its position, and while the
        // player's distance measure to the block centre (position + 0.5 on each axis) is at most
        // 64.
        return this.field_145850_b.func_175625_s(this.field_174879_c) == this
            && player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5, this.field_174879_c.func_177956_o() + 0.5, this.field_174879_c.func_177952_p() + 0.5) <= 64.0;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {
    }

    @Override
    public void func_174886_c(EntityPlayer player) {
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack itemStack) {
        // Accepts any item, including one with no sell price; sellOneUnit then refuses to sell
        // such an item.
        return true;
    }

    @Override
    public int func_174887_a_(int id) {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {
    }

    @Override
    public int func_174890_g() {
        return 0;
    }

    @Override
    public void func_174888_l() {
        // Empties the slot by dropping the reference directly.
        stack = null;
    }

    @Override
    public String func_70005_c_() {
        return "sellBlock";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public IChatComponent func_145748_c_() {
        return new ChatComponentText(func_70005_c_());
    }

    /**
     * Sells one unit of the held stack for its sell price (see ItemSellPrices).
     * @return true if something was sold
     */
    public boolean sellOneUnit(EntityPlayer player) {
        // Every check runs before any change. A missing stack, an item without a positive price,
        // or a player without RPG data therefore leaves both the gold and the stack untouched.
        if (stack == null) return false;
        int price = ItemSellPrices.getPrice(stack.func_77973_b());
        if (price <= 0) return false;
        PlayerRPGData data = PlayerRPGData.get(player);
        if (data == null) return false;
        // Example: a stack of 3 priced 20 adds 20 gold and leaves 2. Selling the last unit nulls
        // the slot rather than leaving a stack of size 0.
        data.gold += price;
        if (stack.field_77994_a > 1) {
            stack.field_77994_a--;
        } else {
            stack = null;
        }
        this.func_70296_d();
        return true;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // Without a SellItem key the field keeps what it already held, which for a new tile is
        // null.
        if (compound.func_74764_b("SellItem")) {
            stack = ItemStack.func_77949_a(compound.func_74775_l("SellItem"));
        }
    }

    @Override
    public void func_145841_b(NBTTagCompound compound) {
        super.func_145841_b(compound);
        // An empty slot writes no key, which the loader above treats as nothing to restore.
        if (stack != null) {
            NBTTagCompound stackTag = new NBTTagCompound();
            stack.func_77955_b(stackTag);
            compound.func_74782_a("SellItem", stackTag);
        }
    }
}
