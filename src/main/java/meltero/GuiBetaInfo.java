/*
 * A notice screen that draws three centred lines and has one Next button, which replaces it with
 * GuiTutorial. It does not pause the game.
 */
package meltero;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiBetaInfo extends GuiScreen
{
    @Override
    public void func_73866_w_()
    {
        // The list is cleared first because init runs again on resize, and without it each resize
        // would add another Next button.
        field_146292_n.clear();
        field_146292_n.add(new ModGuiButton(15, field_146294_l / 2 - 20, field_146295_m / 4 + 80, 40, 20, "Next"));
    }

    @Override
    protected void func_146284_a(GuiButton clickedButton) throws IOException
    {
        if (clickedButton.field_146127_k == 15)
        {
            // The tutorial screen replaces this one, so it does not stack on top.
            this.field_146297_k.func_147108_a(new GuiTutorial());
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        int centerX = this.field_146294_l / 2;
        func_73732_a(this.field_146289_q, "This is a BETA Version of The Legend of Notch", centerX, 90, 0xFFFFFF);
        func_73732_a(this.field_146289_q, "Many things aren't implemented yet (especially high level stuff)", centerX, 110, 0xFFFFFF);
        func_73732_a(this.field_146289_q, "Please report us any bug that you experience throughout the gameplay!!", centerX, 140, 0xFFFFFF);

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /**
     * Returns true if this GUI should pause the game when it is displayed in single-player
     */
    @Override
    public boolean func_73868_f()
    {
        return false;
    }
}
