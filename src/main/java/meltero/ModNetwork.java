/*
 * Opens the mod's single network channel and binds each packet class to its handler, discriminator
 * and receiving side; init must run before any packet is sent.
 */
package meltero;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class ModNetwork
{
	/**
	 * All packets share the channel named "meltero". Both sides must open the same name.
	 */
	public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("meltero");

	public static void init()
	{
		// Discriminators 0 to 5 must stay unique and match on both sides. Only PacketSyncRPGData
		// is handled on the client, and the rest go from client to server.
		INSTANCE.registerMessage(PacketShopBuy.Handler.class, PacketShopBuy.class, 0, Side.SERVER);
		INSTANCE.registerMessage(PacketSyncRPGData.Handler.class, PacketSyncRPGData.class, 1, Side.CLIENT);
		INSTANCE.registerMessage(PacketDialogueAdvance.Handler.class, PacketDialogueAdvance.class, 2, Side.SERVER);
		INSTANCE.registerMessage(PacketCharacterCreate.Handler.class, PacketCharacterCreate.class, 3, Side.SERVER);
		INSTANCE.registerMessage(PacketSpendPoint.Handler.class, PacketSpendPoint.class, 4, Side.SERVER);
		INSTANCE.registerMessage(PacketRespawnChoice.Handler.class, PacketRespawnChoice.class, 5, Side.SERVER);
	}
}
