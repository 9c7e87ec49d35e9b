/*
 * Prologue screen that shows the fixed lines centred on a dark overlay, with a Continue button
 * that opens GuiBetaInfo. The button stays disabled for the first 20 update ticks and Escape is
 * ignored, so the text stays on screen at least that long.
 */
package meltero;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiCutscene extends GuiScreen
{
    private static final String[] PROLOGUE =
    {
        "§bSince my mother died last year, it's time for a new beginning...",
        "§bI decided to travel to Port Juno, because my Grandmother lived here",
        "§buntil last year. She was a well-liked person in town.",
        "§bPort Juno is known for its greatness and especially its royal army.",
        "§bI'm new here but I hope I'll get a job there."
    };

    private int cooldown = 0;

    @Override
    public void func_73866_w_()
    {
        this.field_146292_n.clear();
        field_146292_n.add(new ModGuiButton(0, field_146294_l / 2 - 60, field_146295_m - 48, 120, 20, "Continue"));
        // Init builds a fresh button, so its enabled state is taken from cooldown instead of
        // starting over.
        field_146292_n.get(0).field_146124_l = cooldown >= 20;
    }

    @Override
    public void func_73876_c()
    {
        super.func_73876_c();
        // The check is == rather than >=, so it enables the button once; cooldown keeps counting
        // after that.
        if (++cooldown == 20)
        {
            field_146292_n.get(0).field_146124_l = true;
        }
    }

    @Override
    protected void func_146284_a(GuiButton button)
    {
        // Continue is the only button, so any click moves on.
        this.field_146297_k.func_147108_a(new GuiBetaInfo());
    }

    @Override
    protected void func_73869_a(char c, int code)
    {
        // prevents Escape key
    }

    @Override
    public boolean func_73868_f()
    {
        return false;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        func_73733_a(0, 0, field_146294_l, field_146295_m, 0xE0000000, 0xE0000000);

        // Centres the block vertically: 5 lines at 14 pixels each is 70, so the first line starts
        // at half the height minus 35.
        int y = field_146295_m / 2 - (PROLOGUE.length * 14) / 2;
        for (String line : PROLOGUE)
        {
            func_73732_a(field_146289_q, line, field_146294_l / 2, y, 0xFFFFFF);
            y += 14;
        }

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
