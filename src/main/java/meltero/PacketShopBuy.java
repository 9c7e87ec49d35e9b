/*
 * Handles a purchase request from a shop screen on the server. The client sends only the shop id
 * and an entry index, and the server rebuilds the class-filtered entry list to find the entry.
 * After bounds and gold checks, it runs the entry's effect by type: give an item, change the time
 * and heal, teleport, or spawn a horse. It deducts the price only once that effect has gone
 * through, may advance the weapon-purchase quest step, and syncs the player's data to the client.
 */
package meltero;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/** Client → Server: player clicked BUY on an entry in a shop screen. */
public class PacketShopBuy implements IMessage {

    private int shopId;      // shop id passed to ShopDefinitions
    /**
     * The index only means something if the server builds the same filtered list that the client
     * showed for this player's class.
     */
    private int entryIndex;  // index in the filtered entries list for this player's class

    public PacketShopBuy() {}

    public PacketShopBuy(int shopId, int entryIndex) {
        this.shopId = shopId;
        this.entryIndex = entryIndex;
    }

    public void fromBytes(ByteBuf buf) {
        this.shopId = buf.readInt();
        this.entryIndex = buf.readInt();
    }

    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.shopId);
        buf.writeInt(this.entryIndex);
    }

    public static class Handler implements IMessageHandler<PacketShopBuy, IMessage> {

        public IMessage onMessage(PacketShopBuy message, MessageContext ctx) {
            final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            player.func_71121_q().func_152344_a(new Runnable() {
                public void run() {
                    handle(message, player);
                }
            });
            return null;
        }

        private void handle(PacketShopBuy message, EntityPlayerMP player) {
            PlayerRPGData data = PlayerRPGData.get(player);
            if (data == null) return;

            List<ShopEntry> entries = ShopDefinitions.getEntries(message.shopId, data.playerClass);
            // Indexes out of range, including negative ones, are dropped without a message; with
            // three entries, index 3 is rejected.
            if (message.entryIndex < 0 || message.entryIndex >= entries.size()) {
                return;
            }
            ShopEntry entry = entries.get(message.entryIndex);

            // The price is checked before any effect runs, so a player who can't afford it gets
            // nothing. Gold equal to the price is allowed and leaves zero after the purchase.
            if (data.gold < entry.price) {
                player.func_145747_a(new ChatComponentText(
                    EnumChatFormatting.GOLD + "You don't have enough money to buy this."));
                return;
            }

            switch (entry.type) {
                case ShopEntry.TYPE_ITEM: {
                    if (entry.item == null) return;
                    ItemStack stack = new ItemStack(entry.item, entry.count);
                    boolean added = player.field_71071_by.func_70441_a(stack);
                    // A failed insert returns before the gold deduction below, so a full inventory
                    // costs nothing.
                    if (!added) {
                        player.func_145747_a(new ChatComponentText(
                            EnumChatFormatting.GOLD + "Your inventory is full."));
                        return;
                    }
                    player.field_71069_bz.func_75142_b();
                    player.func_145747_a(new ChatComponentText(
                        EnumChatFormatting.GREEN + "Purchased " + EnumChatFormatting.WHITE
                        + entry.label + EnumChatFormatting.GREEN + " for "
                        + EnumChatFormatting.YELLOW + entry.price + EnumChatFormatting.GREEN + " gold."));
                    break;
                }
                case ShopEntry.TYPE_SLEEP: { // set time to day and heal
                    player.field_70170_p.func_72877_b(0L);
                    player.func_70606_j(player.func_110138_aP());
                    break;
                }
                case ShopEntry.TYPE_REST: { // set time to night and heal
                    player.field_70170_p.func_72877_b(12500L);
                    player.func_70606_j(player.func_110138_aP());
                    break;
                }
                case ShopEntry.TYPE_TELEPORT: {
                    player.func_70634_a(entry.x, entry.y, entry.z);
                    break;
                }
                case ShopEntry.TYPE_SPAWN_HORSE: { // tamed, saddled horse
                    EntityHorse horse = new EntityHorse(player.field_70170_p);
                    horse.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
                    horse.func_110234_j(true);
                    horse.func_110251_o(true);
                    player.field_70170_p.func_72838_d(horse);
                    break;
                }
                // Unknown entry types return here, so no gold is taken for them.
                default:
                    return;
            }

            // This line is reached only when one of the cases ended with break; for example, 100
            // gold and a price of 40 leaves 60.
            data.gold -= entry.price;

            // Arming for Commander Ryan: completing the weapon purchase step.
            if (data.questStep == 16
                    && entry.type == ShopEntry.TYPE_ITEM
                    && isClassWeapon(entry.item)) {
                // Only an item purchase of a weapon-like item at step 16 moves the quest to step
                // 17. Buying anything else at step 16 leaves the step unchanged.
                data.questStep = 17;
                data.currentTask = "Return to Commander Ryan";
                player.func_145747_a(new ChatComponentText(
                    EnumChatFormatting.YELLOW + "Now armed. Report back to Commander Ryan."));
            }

            // The sync runs after every completed purchase, so the client's gold and quest display
            // match the server's.
            ModNetwork.INSTANCE.sendTo(new PacketSyncRPGData(data), player);
        }

        /**
         * Mod weapons, mod staves and any vanilla sword class all count as weapons here.
         */
        private boolean isClassWeapon(Item item) {
            return item instanceof ItemModWeapon || item instanceof ItemModStaff
                || item instanceof ItemSword;
        }
    }
}
