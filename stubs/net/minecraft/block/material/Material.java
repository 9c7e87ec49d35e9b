// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.block.material;

/** What a block is made of: its map colour and whether it is solid. */
public class Material {
    /** Host side: the material of air (unset positions). */
    public static final Material air = new Material(MapColor.field_151660_b, false);
    /** Rock: stone and ores. */
    public static final Material field_151576_e = new Material(new MapColor(0x707070), true);
    /** Fire. */
    public static final Material field_151581_o = new Material(MapColor.field_151660_b, false);

    private final MapColor mapColor;
    private final boolean solid;

    /** Host side: a material of a map colour, solid or not. */
    public Material(MapColor mapColor, boolean solid) {
        this.mapColor = mapColor;
        this.solid = solid;
    }

    /** Host side: the map colour. */
    public MapColor getMapColor() { return mapColor; }

    /** Host side: whether blocks of it fill their space. */
    public boolean isSolid() { return solid; }
}
