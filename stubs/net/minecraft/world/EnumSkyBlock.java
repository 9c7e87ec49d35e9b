// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.world;

/** A kind of light; the mod reads sky light. */
public enum EnumSkyBlock {
    SKY
}
