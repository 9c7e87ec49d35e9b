// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.registry.GameData;

/** A stack of one item: the item, how many (field_77994_a) and the wear (damage). */
public final class ItemStack {
    /** How many items the stack holds. */
    public int field_77994_a;
    private Item item;
    private int damage;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int size) { this(item, size, 0); }

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.damage = damage;
    }

    private ItemStack() { }

    /** The item. */
    public Item func_77973_b() { return item; }

    /** A separate stack with the same item, size and damage. */
    public ItemStack func_77946_l() { return new ItemStack(item, field_77994_a, damage); }

    /** Takes up to amount items off this stack into a new stack of the same item and damage. */
    public ItemStack func_77979_a(int amount) {
        int taken = Math.min(amount, field_77994_a);
        field_77994_a -= taken;
        return new ItemStack(item, taken, damage);
    }

    /**
     * Wears the stack by amount when its item has a durability; past the durability the stack
     * loses one item and the wear starts again. A player in creative mode does not wear items.
     */
    public void func_77972_a(int amount, EntityLivingBase user) {
        if (item == null || item.getMaxDamage() <= 0) return;
        if (user instanceof EntityPlayer && ((EntityPlayer) user).field_71075_bZ.field_75098_d) return;
        damage += amount;
        if (damage > item.getMaxDamage()) {
            field_77994_a = Math.max(0, field_77994_a - 1);
            damage = 0;
        }
    }

    /** Writes the item's registry name ("id"), "Count" and "Damage" into tag and returns it. */
    public NBTTagCompound func_77955_b(NBTTagCompound tag) {
        Object name = GameData.getItemRegistry().getNameForObject(item);
        tag.func_74778_a("id", name == null ? "" : name.toString());
        // Count and Damage go in as ints, and no "tag" compound is kept; Minecraft writes a byte,
        // a short and the tag.
        tag.func_74768_a("Count", field_77994_a);
        tag.func_74768_a("Damage", damage);
        return tag;
    }

    /** A stack read back from what func_77955_b wrote; null when the item is not registered. */
    public static ItemStack func_77949_a(NBTTagCompound tag) {
        Item item = GameData.getItemRegistry().getObject(tag.func_74779_i("id"));
        if (item == null) return null;
        ItemStack stack = new ItemStack();
        stack.item = item;
        stack.field_77994_a = tag.func_74762_e("Count");
        stack.damage = tag.func_74762_e("Damage");
        return stack;
    }

    /** Host side: the wear. */
    public int getItemDamage() { return damage; }

    /** Host side: whether the two stacks hold the same item with the same wear (size ignored). */
    public boolean isItemEqual(ItemStack other) {
        return other != null && other.item == item && other.damage == damage;
    }

    @Override public String toString() { return field_77994_a + "x" + item + "@" + damage; }
}
