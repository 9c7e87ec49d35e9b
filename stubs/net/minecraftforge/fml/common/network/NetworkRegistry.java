// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraftforge.fml.common.network;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

/** Opens packet channels. */
public enum NetworkRegistry {
    INSTANCE;

    public SimpleNetworkWrapper newSimpleChannel(String name) { return new SimpleNetworkWrapper(name); }

    private final java.util.Map<Object, IGuiHandler> guiHandlers = new java.util.IdentityHashMap<Object, IGuiHandler>();

    /** Keeps the mod's GUI handler; EntityPlayer.openGui asks it. */
    public void registerGuiHandler(Object mod, IGuiHandler handler) { guiHandlers.put(mod, handler); }

    /** Host side: the GUI handler registered for the mod object, or null. */
    public IGuiHandler getGuiHandler(Object mod) { return guiHandlers.get(mod); }
}
