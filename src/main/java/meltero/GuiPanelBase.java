/*
 * Shared base for dialog screens built around a 256-pixel panel texture. func_73866_w_ centres the
 * panel, clears the button list and then calls the subclass's layout to add buttons. The helpers
 * turn design coordinates inside the texture into screen positions.
 */
package meltero;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

/** Base for dialog screens that centre a 256x256 panel texture. */
public abstract class GuiPanelBase extends GuiScreen
{
    protected static final int PANEL = 256;
    protected static final int FOOTER = 34;
    protected int panelLeft;
    protected int panelTop;

    protected abstract ResourceLocation getPanelTexture();

    protected int contentHeight() { return PANEL + FOOTER; }

    @Override
    public void func_73866_w_()
    {
        this.panelLeft = (this.field_146294_l - PANEL) / 2;
        // Clamped to 0 on short screens; e.g. a height of 240 gives (240 - 290) / 2 = -25, which
        // becomes 0.
        this.panelTop = Math.max(0, (this.field_146295_m - contentHeight()) / 2);
        // Cleared before layout so re-initialising does not duplicate buttons.
        this.field_146292_n.clear();
        layout();
    }

    protected abstract void layout();

    protected int panelX(int x) { return this.panelLeft + x; }
    protected int panelY(int y) { return this.panelTop + y; }

    /** Footer button row, clamped so it stays on screen on short windows. */
    protected int footerY() { return Math.min(this.panelTop + PANEL + 2, this.field_146295_m - 24); }

    protected void drawPanel()
    {
        // Four translucent rects, shifted 2 pixels down and shrinking each pass, stack into a
        // shadow that is darkest nearest the panel.
        for (int i = 4; i >= 1; i--)
        {
            func_73734_a(this.panelLeft - i, this.panelTop - i + 2,
                    this.panelLeft + PANEL + i, this.panelTop + PANEL + i + 2, 0x14000000);
        }
        // Resets the colour so earlier drawing does not tint the texture.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(getPanelTexture());
        this.func_73729_b(this.panelLeft, this.panelTop, 0, 0, PANEL, PANEL);
    }

    protected void centered(String text, int designX, int designY, int color)
    {
        this.func_73732_a(this.field_146289_q, text, panelX(designX), panelY(designY), color);
    }

    protected void left(String text, int designX, int designY, int color)
    {
        this.field_146289_q.func_78276_b(text, panelX(designX), panelY(designY), color);
    }

    @Override
    public boolean func_73868_f() { return false; }
}
