// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

/** Where a packet arrived: its side and, on the server, the sending player's connection. */
public class MessageContext {
    private final NetHandlerPlayServer serverHandler;

    /**
     * Unlike Forge, side is not kept.
     */
    public MessageContext(NetHandlerPlayServer serverHandler, Side side) {
        this.serverHandler = serverHandler;
    }

    public NetHandlerPlayServer getServerHandler() { return serverHandler; }
}
