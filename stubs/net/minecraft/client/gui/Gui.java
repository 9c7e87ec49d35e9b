// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.client.gui;

/**
 * Base of things drawn on screen. Rectangles and textured rectangles draw nothing in the stand-in;
 * strings go through the font renderer, which records them.
 */
public class Gui {
    /** Fills a rectangle (left, top, right, bottom, ARGB colour). */
    public static void func_73734_a(int left, int top, int right, int bottom, int color) { }

    /** Fills a rectangle with a vertical gradient from the top colour to the bottom colour. */
    protected void func_73733_a(int left, int top, int right, int bottom, int topColor, int bottomColor) { }

    /** Draws the string with a shadow, centred on x. */
    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.func_175063_a(text, x - font.func_78256_a(text) / 2, y, color);
    }

    /** Draws part of the bound texture: at x, y; from texture u, v; width by height. */
    public void func_73729_b(int x, int y, int u, int v, int width, int height) { }
}
