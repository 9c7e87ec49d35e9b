// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

/** Input from the player, posted on the FML bus. */
public class InputEvent extends Event {
    /** A key was pressed while no screen was open; the key bindings have already counted it. */
    public static class KeyInputEvent extends InputEvent { }
}
