/*
 * A GuiButton subclass whose draw method replaces the vanilla look with shapes drawn through ModUi
 * and Gui. It recomputes the hover flag on every draw before choosing colours. The constructors
 * only pass their arguments through to GuiButton.
 */
package meltero;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;

/* Restyles each button into a rounded shape: fill, thin border and, if enabled,
   an inner highlight stripe; colours vary with state (disabled / hover / default). */
public class ModGuiButton extends GuiButton {
    public ModGuiButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText) {
        super(buttonId, x, y, widthIn, heightIn, buttonText);
    }

    public ModGuiButton(int buttonId, int x, int y, String buttonText) {
        super(buttonId, x, y, buttonText);
    }

    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (!field_146125_m) return;
        // Hover covers a half-open rectangle: a button 200 wide at x 10 counts mouse x from 10 to
        // 209.
        field_146123_n = mouseX >= field_146128_h && mouseY >= field_146129_i
                && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
        // Disabled is tested before hover in all three colour choices, so a disabled button never
        // shows hover colours, even under the cursor.
        int fill = !field_146124_l ? 0x900E0B07 : field_146123_n ? 0xE0342718 : 0xC81C1610;
        int border = !field_146124_l ? 0x40806A38 : field_146123_n ? 0xFFE0BE5A : 0x8895793B;
        int text = !field_146124_l ? 0x6F6455 : field_146123_n ? 0xFFE6A0 : 0xEADFC8;

        ModUi.fillRounded(field_146128_h, field_146129_i, field_146128_h + field_146120_f,
                field_146129_i + field_146121_g, fill);
        ModUi.borderRounded(field_146128_h, field_146129_i, field_146128_h + field_146120_f,
                field_146129_i + field_146121_g, border);
        // inner highlight stripe at the top of the button
        if (field_146124_l) {
            // A strip one pixel high, one pixel below the top edge and inset 2 pixels from each
            // side; it is brighter while hovered.
            Gui.func_73734_a(field_146128_h + 2, field_146129_i + 1, field_146128_h + field_146120_f - 2,
                    field_146129_i + 2, field_146123_n ? 0x30FFFFFF : 0x16FFFFFF);
        }
        // Centres the label horizontally and places an 8-pixel line in the middle vertically, e.g.
        // height 20 puts the text 6 pixels below the top.
        func_73732_a(mc.field_71466_p, field_146126_j, field_146128_h + field_146120_f / 2,
                field_146129_i + (field_146121_g - 8) / 2, text);
    }
}
