// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.block.material;

/** The colour a block shows on a map. */
public class MapColor {
    /** No colour: air and other blocks a map does not show. */
    public static final MapColor field_151660_b = new MapColor(0);

    /** The colour as 0xRRGGBB. */
    public final int field_76291_p;

    /** Host side: a colour of 0xRRGGBB. */
    public MapColor(int rgb) { this.field_76291_p = rgb; }
}
