// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.client.gui;

import net.minecraft.client.resources.I18n;

/** The death screen: its title and a Respawn button (id 0) that respawns the client player and closes. */
public class GuiGameOver extends GuiScreen {
    @Override
    public void func_73866_w_() {
        field_146292_n.clear();
        // Minecraft also adds a title-screen button; this stub has only Respawn.
        field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 100, field_146295_m / 4 + 72, "Respawn"));
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k != 0) return;
        field_146297_k.field_71439_g.func_71004_bE();
        field_146297_k.func_147108_a(null);
    }

    /** Escape does not leave the death screen. */
    @Override
    protected void func_73869_a(char typedChar, int keyCode) { }

    @Override
    public boolean func_73868_f() { return false; }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_73732_a(field_146289_q, I18n.func_135052_a("deathScreen.title"), field_146294_l / 2, 30, 0xFFFFFF);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
