// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Draws text. The stand-in draws nothing on a screen: it keeps each string drawn in the current
 * frame with its position, so host code can read what is shown. Every character is
 * {@link #CHAR_WIDTH} pixels wide; a formatting code ("\u00a7" and the character after it) has no width.
 */
public class FontRenderer {
    /** Host side: the width of one character. */
    public static final int CHAR_WIDTH = 6;

    /** Host side: one string as drawn: text (with its formatting codes) and position. */
    public static final class DrawnString {
        public final String text;
        public final float x;
        public final float y;

        DrawnString(String text, float x, float y) {
            this.text = text;
            this.x = x;
            this.y = y;
        }

        /** The text without formatting codes. */
        public String plain() { return stripCodes(text); }

        @Override
        public String toString() { return "(" + x + "," + y + ") " + plain(); }
    }

    private final List<DrawnString> frame = new ArrayList<DrawnString>();

    /** Width of the text in pixels. */
    public int func_78256_a(String text) {
        // Every character counts 6 here, unlike Minecraft, whose widths differ by glyph.
        return text == null ? 0 : stripCodes(text).length() * CHAR_WIDTH;
    }

    /** Draws with a shadow; returns the x just past the text. */
    public int func_175063_a(String text, float x, float y, int color) {
        return record(text, x, y);
    }

    /** Draws without a shadow; returns the x just past the text. */
    public int func_78276_b(String text, int x, int y, int color) {
        return record(text, x, y);
    }

    private int record(String text, float x, float y) {
        // Null returns x here; Minecraft returns 0.
        if (text == null) return (int) x;
        frame.add(new DrawnString(text, x, y));
        return (int) x + func_78256_a(text);
    }

    /** Host side: the strings drawn since the frame began, in order. */
    public List<DrawnString> drawnThisFrame() { return Collections.unmodifiableList(frame); }

    /** Host side: starts a new frame (forgets the strings drawn so far). */
    public void clearFrame() { frame.clear(); }

    /** Host side: the text with every formatting code ("\u00a7" and the character after it) removed. */
    public static String stripCodes(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\u00a7') {
                i++;
                continue;
            }
            out.append(c);
        }
        return out.toString();
    }
}
