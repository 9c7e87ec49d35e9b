// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A packet channel. Each packet is written to a ByteBuf, read back into a new message of its class
 * and handed to the receiving side's handler at once: client and server share one process.
 */
public class SimpleNetworkWrapper {
    private final String name;
    private final Map<Class<?>, IMessageHandler<IMessage, IMessage>> handlers = new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>();
    private final Map<Class<?>, Side> sides = new HashMap<Class<?>, Side>();
    private final Map<Integer, Class<?>> discriminators = new HashMap<Integer, Class<?>>();

    public SimpleNetworkWrapper(String name) { this.name = name; }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
        if (discriminators.put(discriminator, type) != null)
            throw new IllegalArgumentException("Discriminator " + discriminator + " is used twice on channel " + name);
        handlers.put(type, (IMessageHandler<IMessage, IMessage>) create(handler));
        sides.put(type, side);
    }

    /** Server to one player's client: delivered when that player is the client's own player. */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || !mc.field_71439_g.func_70005_c_().equals(player.func_70005_c_())) return;
        IMessage reply = deliver(message, Side.CLIENT, null);
        if (reply != null) sendToServer(reply);
    }

    /** Client to server, as the server's player of the client player's name. */
    public void sendToServer(IMessage message) {
        Minecraft mc = Minecraft.func_71410_x();
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (mc.field_71439_g == null || server == null) return;
        EntityPlayerMP sender = server.playerByName(mc.field_71439_g.func_70005_c_());
        if (sender == null) return;
        IMessage reply = deliver(message, Side.SERVER, new NetHandlerPlayServer(sender));
        if (reply != null) sendTo(reply, sender);
    }

    private IMessage deliver(IMessage message, Side side, NetHandlerPlayServer connection) {
        Class<?> type = message.getClass();
        if (!handlers.containsKey(type)) throw new IllegalArgumentException("Unregistered message " + type.getName());
        if (sides.get(type) != side) throw new IllegalStateException(type.getName() + " is handled on " + sides.get(type) + ", not " + side);
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        IMessage copy = (IMessage) create(type);
        copy.fromBytes(buf);
        // Forge runs handlers on the network thread; here they run on the sender's thread before
        // the send call returns.
        return handlers.get(type).onMessage(copy, new MessageContext(connection, side));
    }

    private static Object create(Class<?> type) {
        try {
            Constructor<?> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + type.getName(), e);
        }
    }
}
