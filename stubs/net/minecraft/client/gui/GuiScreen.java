// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.client.gui;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

/**
 * A screen. Minecraft.func_147108_a gives it the client, the font renderer, its size and an empty
 * button list, then calls func_73866_w_ (initGui).
 */
public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public FontRenderer field_146289_q;
    public int field_146294_l;
    public int field_146295_m;
    public List<GuiButton> field_146292_n = new ArrayList<GuiButton>();

    /** Sets the screen up (adds the buttons); called each time the screen is shown. */
    public void func_73866_w_() { }

    /** Draws the screen: here, its buttons. */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : new ArrayList<GuiButton>(field_146292_n)) {
            button.func_146112_a(field_146297_k, mouseX, mouseY);
        }
    }

    /** A button was clicked. */
    protected void func_146284_a(GuiButton button) throws IOException { }

    /** A key was typed; Escape (key code 1) closes the screen. */
    protected void func_73869_a(char typedChar, int keyCode) {
        if (keyCode == 1) field_146297_k.func_147108_a(null);
    }

    /** A mouse click: the first enabled, visible button under the point gets func_146284_a. */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton != 0) return;
        for (GuiButton button : new ArrayList<GuiButton>(field_146292_n)) {
            if (button.field_146124_l && button.field_146125_m && button.contains(mouseX, mouseY)) {
                func_146284_a(button);
                // Minecraft does not stop here: every enabled button under the point gets the
                // click.
                return;
            }
        }
    }

    /** One client tick while the screen is open. */
    public void func_73876_c() { }

    /** Whether single player pauses while the screen is open. */
    public boolean func_73868_f() { return true; }

    /** Darkens the whole screen behind the screen's own drawing. */
    public void func_146276_q_() {
        // Minecraft uses this gradient only with a world loaded, else a dirt texture.
        func_73733_a(0, 0, field_146294_l, field_146295_m, 0xC0101010, 0xD0101010);
    }

    /** Host side: a key typed on this screen (func_73869_a). */
    public void typeKey(char typedChar, int keyCode) { func_73869_a(typedChar, keyCode); }

    /**
     * Host side: the first enabled, visible button with this id gets func_146284_a. Returns whether
     * there was one.
     */
    public boolean clickButton(int buttonId) {
        for (GuiButton button : new ArrayList<GuiButton>(field_146292_n)) {
            if (button.field_146127_k == buttonId && button.field_146124_l && button.field_146125_m) {
                try {
                    func_146284_a(button);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                return true;
            }
        }
        return false;
    }
}
