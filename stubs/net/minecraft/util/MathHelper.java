// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.util;

/** Small math helpers. */
public class MathHelper {
    /** Sine of an angle in radians. */
    public static float func_76126_a(float radians) { return (float) Math.sin(radians); }

    /** Cosine of an angle in radians. */
    public static float func_76134_b(float radians) { return (float) Math.cos(radians); }

    /** The largest whole number not above the value. */
    public static int func_76128_c(double value) { return (int) Math.floor(value); }
}
