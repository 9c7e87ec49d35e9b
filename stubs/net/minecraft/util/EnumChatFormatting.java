// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.util;

/** Chat colours; each prints as its § code. */
public enum EnumChatFormatting {
    GOLD('6'), GREEN('a'), YELLOW('e'), WHITE('f');

    private final char code;

    EnumChatFormatting(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }
}
