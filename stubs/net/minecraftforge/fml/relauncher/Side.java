// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraftforge.fml.relauncher;

/** Which side of the game code runs on. */
public enum Side { CLIENT, SERVER }
