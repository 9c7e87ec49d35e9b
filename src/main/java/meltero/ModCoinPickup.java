/*
 * Converts a picked-up stack of the cash item into gold on the player's RPG data, on the server
 * only. It empties the stack, marks the pickup as allowed and sends the updated data to that
 * player's client.
 */
package meltero;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ModCoinPickup {
    @SubscribeEvent
    public void onItemPickup(EntityItemPickupEvent event) {
        EntityPlayer player = event.entityPlayer;
        // field_72995_K is the world's remote flag, so the handler returns early on the client and
        // gold is added once, on the server.
        if (player == null || player.field_70170_p.field_72995_K) return;
        if (event.item == null) return;
        ItemStack stack = event.item.func_92059_d();
        if (stack == null || stack.func_77973_b() != ModItems.cash || stack.field_77994_a <= 0) return;
        PlayerRPGData data = PlayerRPGData.get(player);
        if (data == null) return;
        data.gold += stack.field_77994_a;
        // Zeroing the stack leaves no items to go into the inventory, so a stack of 5 gives 5 gold
        // and no items.
        stack.field_77994_a = 0;
        event.setResult(Event.Result.ALLOW);
        if (player instanceof EntityPlayerMP) {
            ModNetwork.INSTANCE.sendTo(new PacketSyncRPGData(data), (EntityPlayerMP) player);
        }
    }
}
