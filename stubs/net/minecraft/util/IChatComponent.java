// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.util;

/** A chat line; its toString is the text with its formatting codes. */
public interface IChatComponent {
}
