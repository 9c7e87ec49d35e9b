// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.world;

/** Which dimension a world is. */
public class WorldProvider {
    private final int dimensionId;

    public WorldProvider(int dimensionId) { this.dimensionId = dimensionId; }

    public int func_177502_q() { return dimensionId; }
}
