// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

/**
 * A screen showing a container. Its size (field_146999_f wide, field_147000_g high) is centred on
 * the screen at initGui, giving field_147003_i/field_147009_r (left/top). The foreground layer is
 * drawn in coordinates relative to that corner, so its strings are recorded that way.
 */
public abstract class GuiContainer extends GuiScreen {
    private final Container container;
    public int field_146999_f = 176;
    public int field_147000_g = 166;
    public int field_147003_i;
    public int field_147009_r;

    public GuiContainer(Container container) { this.container = container; }

    /** Host side: the container this screen shows. */
    public Container getContainer() { return container; }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        field_147003_i = (field_146294_l - field_146999_f) / 2;
        field_147009_r = (field_146295_m - field_147000_g) / 2;
    }

    /** Background layer, drawn first. */
    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    /** Foreground layer (titles, labels), drawn last, relative to the container's top-left corner. */
    protected void func_146979_b(int mouseX, int mouseY) { }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
        func_146976_a(partialTicks, mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        func_146979_b(mouseX, mouseY);
    }

    /** Escape closes through the client player, so the container is closed as well. */
    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        // Minecraft also closes on the inventory key; this stub only on Escape.
        if (keyCode == 1) field_146297_k.field_71439_g.func_71053_j();
    }

    @Override
    public boolean func_73868_f() { return false; }
}
