package meltero;

import net.minecraft.client.gui.Gui;

/**
 * Shared drawing primitives for the mod's client GUIs, so every screen can use the same dark
 * "card" palette. Colours are ARGB ints.
 */
public final class ModUi {

    /**
     * Same gold as the rule colour below, at full opacity.
     */
    public static final int ACCENT = 0xFFE0BE5A;

    private ModUi() {}

    /** Slightly soft-cornered (clipped 1px from the plain rectangle), clean and cheap. */
    public static void fillRounded(int x1, int y1, int x2, int y2, int color) {
        // The centre rectangle leaves out the leftmost and rightmost columns; the two side strips
        // then skip the top and bottom rows, so the four corner pixels stay empty.
        Gui.func_73734_a(x1 + 1, y1, x2 - 1, y2, color);
        Gui.func_73734_a(x1, y1 + 1, x1 + 1, y2 - 1, color);
        Gui.func_73734_a(x2 - 1, y1 + 1, x2, y2 - 1, color);
    }

    /** Same corner clipping as {@link #fillRounded}, but stroking one pixel inside the edge. */
    public static void borderRounded(int x1, int y1, int x2, int y2, int color) {
        // Top and bottom edges skip the corner columns, matching fillRounded so the border hugs
        // the clipped shape.
        Gui.func_73734_a(x1 + 1, y1, x2 - 1, y1 + 1, color);
        Gui.func_73734_a(x1 + 1, y2 - 1, x2 - 1, y2, color);
        Gui.func_73734_a(x1, y1 + 1, x1 + 1, y2 - 1, color);
        Gui.func_73734_a(x2 - 1, y1 + 1, x2, y2 - 1, color);
    }

    /**
     * Dark card panel: translucent near-black body with a semi-transparent warm border.
     */
    public static void card(int x1, int y1, int x2, int y2) {
        fillRounded(x1, y1, x2, y2, 0xB8120E08);
        borderRounded(x1, y1, x2, y2, 0x50C8A24A);
    }

    /** Faint one-pixel horizontal rule used as a divider. */
    public static void rule(int x1, int x2, int y) {
        Gui.func_73734_a(x1, y, x2, y + 1, 0x66E0BE5A);
    }

    /**
     * Shared bar renderer: a dark track, then a solid fill coloured {@code fillColor} with a 1px
     * {@code shineColor} strip along its top edge, plus a 1px brighter trailing edge when the fill
     * is between 1 and width-1 px wide. {@code fillFraction} is clamped to 0..1 here, so callers
     * don't each re-derive that.
     */
    public static void bar(int x, int y, int w, int h, float fillFraction, int fillColor, int shineColor) {
        if (fillFraction < 0.0F) fillFraction = 0.0F;
        if (fillFraction > 1.0F) fillFraction = 1.0F;

        // The track is drawn one pixel outside the given box on every side, so the fill sits
        // inside its border.
        fillRounded(x - 1, y - 1, x + w + 1, y + h + 1, 0xC8080604);
        borderRounded(x - 1, y - 1, x + w + 1, y + h + 1, 0x46C8A24A);

        // Truncated, not rounded: w 100 at 0.997 gives 99, so a full bar only shows at exactly 1.
        int fillWidth = (int)(w * fillFraction);
        if (fillWidth > 0) {
            Gui.func_73734_a(x, y, x + fillWidth, y + h, fillColor);
            Gui.func_73734_a(x, y, x + fillWidth, y + 1, shineColor);
            // The highlight is skipped at 1 px, where it would hide the fill, and at full width,
            // where no trailing edge exists.
            if (fillWidth > 1 && fillWidth < w) {
                Gui.func_73734_a(x + fillWidth - 1, y, x + fillWidth, y + h, 0x66FFFFFF);
            }
        }
    }

    /**
     * Moves {@code shown} a quarter of the way toward {@code actual}, so a displayed value eases
     * toward the real one instead of snapping. A negative {@code shown}, or one already within
     * 0.003 of {@code actual}, snaps straight to {@code actual}.
     */
    public static float approach(float shown, float actual) {
        // A negative shown value works as "no value yet", so the first call jumps straight to the
        // real one.
        if (shown < 0.0F || Math.abs(actual - shown) < 0.003F) return actual;
        // From 0 toward 1 the steps give 0.25, 0.4375, 0.578, and so on; the gap shrinks by a
        // quarter each call until under 0.003.
        return shown + (actual - shown) * 0.25F;
    }
}
