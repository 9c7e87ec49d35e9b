// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.util;

/** A chat line holding plain text (with its § codes). */
public class ChatComponentText implements IChatComponent {
    private final String text;

    public ChatComponentText(String text) { this.text = text; }

    /**
     * Bare text here; the game's toString also lists siblings and style.
     */
    @Override public String toString() { return text; }
}
