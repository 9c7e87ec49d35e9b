/*
 * Sends the player's respawn choice to the server, which only stores the mode int in the player's
 * RPG data and takes no other action here.
 */
package meltero;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/** Client → Server: the player chose a respawn mode. */
public class PacketRespawnChoice implements IMessage {

    /**
     * These are the mode values a client is meant to send in this packet, but the handler never
     * compares against them.
     */
    public static final int AT_CITY = 1;          // respawn at the city
    public static final int IN_BIOME = 2;         // respawn in the current biome
    public static final int LIFE_CRYSTAL = 3;     // revive using a Life Crystal

    private int mode;

    public PacketRespawnChoice() {}
    public PacketRespawnChoice(int mode) { this.mode = mode; }

    public void fromBytes(ByteBuf buf) { this.mode = buf.readInt(); }
    public void toBytes(ByteBuf buf)   { buf.writeInt(this.mode); }

    public static class Handler implements IMessageHandler<PacketRespawnChoice, IMessage> {
        public IMessage onMessage(PacketRespawnChoice message, MessageContext ctx) {
            final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            player.func_71121_q().func_152344_a(new Runnable() {
                public void run() {
                    PlayerRPGData data = PlayerRPGData.get(player);
                    // The mode is copied as received, so any int, not only the three constants
                    // above, ends up in respawnMode. If the player has no data, the choice is
                    // dropped.
                    if (data != null) data.respawnMode = message.mode;
                }
            });
            return null;
        }
    }
}
