// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.client.gui;

/** The size of the screen in GUI pixels. */
public class ScaledResolution {
    private final int width;
    private final int height;

    /** Host side: a resolution of this many GUI pixels. */
    public ScaledResolution(int width, int height) {
        // Minecraft derives these from window size and GUI scale.
        this.width = width;
        this.height = height;
    }

    public int func_78326_a() { return width; }

    public int func_78328_b() { return height; }
}
