// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * The slots a player works with while a screen is open. func_75142_b sends each slot that changed
 * since the last call to the client's copy of the container (clientView), when one is linked
 * (EntityPlayer.openGui links a GuiContainer's container; a player's own inventory container
 * links the client player's of the same name).
 */
public abstract class Container {
    /** The slots, in the order added; a slot's number is its index here. */
    public List<Slot> field_75151_b = new ArrayList<Slot>();
    private final List<ItemStack> lastSent = new ArrayList<ItemStack>();
    /** Host side: the client's copy of this container that changes are sent to, or null. */
    public Container clientView;
    private Container lastView;

    /** Adds a slot; returns it. */
    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        lastSent.add(null);
        return slot;
    }

    /** Sends every slot that changed since the last call to the client's copy (clientView). */
    public void func_75142_b() {
        // A newly linked client copy gets every slot.
        boolean resendAll = clientView != lastView;
        lastView = clientView;
        for (int i = 0; i < field_75151_b.size(); i++) {
            ItemStack now = field_75151_b.get(i).func_75211_c();
            if (resendAll || !sameStack(now, lastSent.get(i))) {
                ItemStack copy = now == null ? null : now.func_77946_l();
                lastSent.set(i, copy);
                // A client slot over the very same inventory (a tile entity the client world
                // shares with the server) already shows the change.
                if (clientView != null && i < clientView.field_75151_b.size()
                        && clientView.field_75151_b.get(i).inventory != field_75151_b.get(i).inventory) {
                    clientView.putStackInSlot(i, copy == null ? null : copy.func_77946_l());
                }
            }
        }
    }

    /** Shift-click on a slot: moves its stack elsewhere; returns what was moved, or null. */
    public ItemStack func_82846_b(EntityPlayer player, int index) { return null; }

    /** Whether the player may keep using this container. */
    public abstract boolean func_75145_c(EntityPlayer player);

    /**
     * Moves as much of stack as fits into the slots from start (inclusive) to end (exclusive),
     * backwards when reverse is set: first onto stacks of the same item and damage, then into
     * empty slots. The stack's size drops by what moved; returns whether anything moved.
     */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        int limitOfItem = stack.func_77973_b() == null ? 64 : stack.func_77973_b().getMaxStackSize();
        if (limitOfItem > 1) {
            for (int n = 0; n < end - start && stack.field_77994_a > 0; n++) {
                Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
                ItemStack there = slot.func_75211_c();
                // Tags are not compared here; Minecraft merges only onto stacks with equal NBT
                // tags.
                if (there == null || !there.isItemEqual(stack)) continue;
                int limit = Math.min(limitOfItem, slot.getSlotStackLimit());
                int room = limit - there.field_77994_a;
                if (room <= 0) continue;
                int move = Math.min(room, stack.field_77994_a);
                there.field_77994_a += move;
                stack.field_77994_a -= move;
                slot.func_75218_e();
                moved = true;
            }
        }
        for (int n = 0; n < end - start && stack.field_77994_a > 0; n++) {
            Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
            // Empty slots check isItemValid and the stack limits here; Minecraft 1.8 puts the
            // whole rest into the first empty slot.
            if (slot.func_75211_c() != null || !slot.isItemValid(stack)) continue;
            int move = Math.min(Math.min(limitOfItem, slot.getSlotStackLimit()), stack.field_77994_a);
            ItemStack put = stack.func_77946_l();
            put.field_77994_a = move;
            stack.field_77994_a -= move;
            slot.func_75215_d(put);
            moved = true;
        }
        return moved;
    }

    /** Host side: the slot of that number. */
    public Slot getSlot(int index) { return field_75151_b.get(index); }

    /** Host side: puts a stack (or null) in the slot of that number. */
    public void putStackInSlot(int index, ItemStack stack) { field_75151_b.get(index).func_75215_d(stack); }

    private static boolean sameStack(ItemStack a, ItemStack b) {
        if (a == null || b == null) return a == b;
        // Tags are ignored here, so a change to tags only is never sent; Minecraft's comparison
        // includes tags.
        return a.isItemEqual(b) && a.field_77994_a == b.field_77994_a;
    }
}
