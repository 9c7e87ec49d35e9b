// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** A button on a screen: id, label, enabled/visible flags, position and size. */
public class GuiButton extends Gui {
    /** Id, handed back to the screen's actionPerformed. */
    public int field_146127_k;
    /** Label. */
    public String field_146126_j;
    public boolean field_146124_l = true;
    public boolean field_146125_m = true;
    /** The mouse was over the button when it was last drawn. */
    protected boolean field_146123_n;
    public int field_146128_h;
    public int field_146129_i;
    public int field_146120_f;
    public int field_146121_g;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_146127_k = id;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = width;
        this.field_146121_g = height;
        this.field_146126_j = text;
    }

    /** A button 200 wide and 20 high. */
    public GuiButton(int id, int x, int y, String text) {
        this(id, x, y, 200, 20, text);
    }

    /** Draws the button (its label goes through the font renderer) unless it is hidden. */
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (!field_146125_m) return;
        field_146123_n = contains(mouseX, mouseY);
        int color = !field_146124_l ? 0xA0A0A0 : field_146123_n ? 0xFFFFA0 : 0xE0E0E0;
        // Only the label is drawn here; Minecraft also draws the button texture.
        func_73732_a(mc.field_71466_p, field_146126_j, field_146128_h + field_146120_f / 2,
                field_146129_i + (field_146121_g - 8) / 2, color);
    }

    /** Host side: whether the point lies on the button (right and bottom edges excluded). */
    public boolean contains(int x, int y) {
        return x >= field_146128_h && y >= field_146129_i
                && x < field_146128_h + field_146120_f && y < field_146129_i + field_146121_g;
    }
}
