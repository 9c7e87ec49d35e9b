/*
 * Container for the sell screen. Slot 0 is the tile's single input; slots 1–27 are the player's
 * main inventory and 28–36 the hotbar. On the server, each change-detection pass asks the tile to
 * sell from the player, and the RPG data is synced after a sale. Shift-click moves stacks between
 * the tile slot and the player slots.
 */
package meltero;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerSell extends Container
{
    private final TileEntitySell tileEntity;
    private final EntityPlayer player;

    public ContainerSell(final InventoryPlayer inventoryPlayer, final TileEntitySell tileEntity)
    {
        this.tileEntity = tileEntity;
        this.player = inventoryPlayer.field_70458_d;
        // The tile slot must be added first so that it holds container index 0, which
        // transferStack relies on.
        this.func_75146_a(new Slot(tileEntity, 0, 120, 74));
        for (int row = 0; row < 3; ++row)
        {
            for (int col = 0; col < 9; ++col)
            {
                // Inventory indices 9–35 map to rows here. Example: row 1, col 2 is inventory slot
                // 20, drawn at x 84, y 149.
                this.func_75146_a(new Slot(inventoryPlayer, col + row * 9 + 9, 48 + col * 18, 131 + row * 18));
            }
        }
        for (int col = 0; col < 9; ++col)
        {
            // Hotbar inventory slots 0–8 become container slots 28–36 on a separate row at y 189.
            this.func_75146_a(new Slot(inventoryPlayer, col, 48 + col * 18, 189));
        }
    }

    public boolean func_75145_c(final EntityPlayer playerIn)
    {
        // Whether the screen stays open is decided by the tile.
        return this.tileEntity.func_70300_a(playerIn);
    }

    /**
     * Auto-sell: on the server, asks the tile to sell one unit for the opener
     * and syncs the player's RPG data when a sale happened.
     */
    @Override
    public void func_75142_b()
    {
        super.func_75142_b();
        if (this.player.field_70170_p.field_72995_K) return;
        // A sync packet goes out only when the tile reports a sale and the player is a server-side
        // player.
        if (this.tileEntity.sellOneUnit(this.player) && this.player instanceof EntityPlayerMP)
        {
            PlayerRPGData data = PlayerRPGData.get(this.player);
            if (data != null) ModNetwork.INSTANCE.sendTo(new PacketSyncRPGData(data), (EntityPlayerMP) this.player);
        }
    }

    public ItemStack func_82846_b(final EntityPlayer playerIn, final int index)
    {
        ItemStack result = null;
        final Slot slot = this.field_75151_b.get(index);
        if (slot != null && slot.func_75216_d())
        {
            final ItemStack slotStack = slot.func_75211_c();
            result = slotStack.func_77946_l();
            if (index == 0)
            {
                // From the tile slot, the stack merges into container slots 1–36 (end index 37 is
                // exclusive), filling from the end because the reverse flag is true.
                if (!this.func_75135_a(slotStack, 1, 37, true))
                {
                    return null;
                }
            }
            else if (!this.func_75135_a(slotStack, 0, 1, false))
            {
                // From any player slot, the stack merges only into slot 0. If nothing fits, null
                // is returned and nothing moves.
                return null;
            }
            // A fully moved stack leaves the slot empty; a partly moved one just marks the slot
            // changed.
            if (slotStack.field_77994_a == 0)
            {
                slot.func_75215_d(null);
            }
            else
            {
                slot.func_75218_e();
            }
        }
        // The copy taken before merging is returned, or null when the slot was empty.
        return result;
    }
}
