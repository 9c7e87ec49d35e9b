package meltero;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

/** What one client frame shows: each string drawn, without its § codes, between bars ("|a|b|"). */
final class FrameText {

    static String frame(Minecraft mc) {
        mc.runFrame();
        // A bar before the first string and after each one, so a test can match a whole string as
        // |text|.
        StringBuilder shown = new StringBuilder("|");
        for (FontRenderer.DrawnString s : mc.field_71466_p.drawnThisFrame()) shown.append(s.plain()).append('|');
        return shown.toString();
    }
}
