/*
 * Carries the class chosen on the character creation screen from client to server, where it is
 * applied at most once per player. The id travels as a single int. On the server the handler
 * checks that no character exists yet and that the id lies within the warrior-to-archer constant
 * range. It then stores the class and its name, marks creation done, sets the quest step to 14,
 * tells the player, and sends the updated data back in a sync packet.
 */
package meltero;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/** Client → Server: player has finished the character creation screen and selected their class. */
public class PacketCharacterCreate implements IMessage {

    // class id, 0 to 4
    private int playerClass;

    /**
     * The networking layer needs this empty constructor to build the message before filling it
     * from bytes.
     */
    public PacketCharacterCreate() {}

    public PacketCharacterCreate(int playerClass) {
        this.playerClass = playerClass;
    }

    public void fromBytes(ByteBuf buf) {
        this.playerClass = buf.readInt();
    }

    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.playerClass);
    }

    public static class Handler implements IMessageHandler<PacketCharacterCreate, IMessage> {
        public IMessage onMessage(PacketCharacterCreate message, MessageContext ctx) {
            final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            player.func_71121_q().func_152344_a(new Runnable() {
                public void run() {
                    PlayerRPGData data = PlayerRPGData.get(player);
                    // Returning when the flag is already set makes creation one-time, so a
                    // repeated packet changes nothing.
                    if (data == null || data.hasCreatedCharacter) return;
                    if (message.playerClass < PlayerRPGData.CLASS_WARRIOR || message.playerClass > PlayerRPGData.CLASS_ARCHER) return; // reject invalid class id

                    data.playerClass = message.playerClass;
                    data.playerClassString = PlayerRPGData.classNameFor(message.playerClass);
                    data.hasCreatedCharacter = true;
                    data.questStep = 14;

                    player.func_145747_a(new ChatComponentText(
                        EnumChatFormatting.GREEN + "You are now: " +
                        EnumChatFormatting.GOLD + data.playerClassString));
                    player.func_145747_a(new ChatComponentText(
                        EnumChatFormatting.WHITE + "Speak to Commander Ryan again to continue."));

                    ModNetwork.INSTANCE.sendTo(new PacketSyncRPGData(data), player);
                }
            });
            return null;
        }
    }
}
