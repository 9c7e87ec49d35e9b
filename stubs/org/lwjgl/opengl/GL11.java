// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package org.lwjgl.opengl;

/** OpenGL as the mod calls it. The stand-in draws nothing: every call does nothing. */
public final class GL11 {
    public static final int GL_TRIANGLES = 4;
    public static final int GL_QUADS = 7;

    private GL11() {}

    public static void glBegin(int mode) { }
    public static void glEnd() { }
    public static void glColor4f(float red, float green, float blue, float alpha) { }
    public static void glVertex2f(float x, float y) { }
    public static void glVertex3f(float x, float y, float z) { }
}
