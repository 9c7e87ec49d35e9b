// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.client.renderer;

/** The renderer's GL state (matrix, colour, blending, depth, ...). The stand-in draws nothing: every call does nothing. */
public class GlStateManager {
    /** Push matrix. */
    public static void func_179094_E() { }
    /** Pop matrix. */
    public static void func_179121_F() { }
    /** Colour. */
    public static void func_179131_c(float red, float green, float blue, float alpha) { }
    /** Translate. */
    public static void func_179109_b(float x, float y, float z) { }
    /** Translate. */
    public static void func_179137_b(double x, double y, double z) { }
    /** Rotate by an angle in degrees about an axis. */
    public static void func_179114_b(float angle, float x, float y, float z) { }
    /** Scale. */
    public static void func_179152_a(float x, float y, float z) { }
    /** Lighting off. */
    public static void func_179140_f() { }
    /** Texturing off. */
    public static void func_179090_x() { }
    /** Texturing on. */
    public static void func_179098_w() { }
    /** Face culling off. */
    public static void func_179129_p() { }
    /** Face culling on. */
    public static void func_179089_o() { }
    /** Blending on. */
    public static void func_179147_l() { }
    /** Blending off. */
    public static void func_179084_k() { }
    /** Blend function. */
    public static void func_179112_b(int source, int destination) { }
    /** Depth test off. */
    public static void func_179097_i() { }
    /** Depth test on. */
    public static void func_179126_j() { }
    /** Depth writes on or off. */
    public static void func_179132_a(boolean write) { }
}
