/*
 * Scrolling credits. Each draw call raises a counter, and every line is drawn at its fixed offset
 * below mid-screen minus half that counter, so the text moves up one pixel every two frames. All
 * keys are ignored, so the screen ends only on its own: once the scroll reaches 500 it closes and
 * sends a chat message to the player.
 */
package meltero;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ChatComponentText;

public class GuiCredits extends GuiScreen
{
    private int counter;
    /**
     * Guards the closing step so the chat message is sent only once.
     */
    private boolean finished;

    @Override
    public void func_73866_w_()
    {
        this.field_146292_n.clear();
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode)
    {
        // ignores all keys, including Escape
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();

        // The counter rises per draw call, not per game tick, so the scroll speed follows the
        // frame rate.
        counter++;

        final String[][] credits =
        {
            {"20", "§6Main-Coder:", "DevAlpha"},
            {"40", "§6Coder:", "DevBravo"},
            {"70", "§6Mapping:", "DevCharlie"},
            {"80", "", "DevAlpha"},
            {"100", "§6Website:", "DevBravo"},
            {"130", "§6Textures:", "DevCharlie"},
            {"140", "", "DevAlpha"},
            {"150", "", "DevBravo"},
            {"180", "§6Models:", "DevCharlie"},
            {"190", "", "DevDelta"},
            {"200", "", "DevAlpha"},
            {"230", "§6Testing:", "DevAlpha"},
            {"240", "", "DevBravo"},
            {"250", "", "DevCharlie"},
            {"260", "", "DevDelta"}
        };

        int centerX = this.field_146294_l / 2;
        int scroll = counter / 2;
        func_73732_a(this.field_146289_q, "§lCREDITS", centerX, 5, 0xFFFFFF);
        for (String[] line : credits)
        {
            // For example, at screen height 240 and scroll 0 the first line sits at 20 + 120 =
            // 140, and it reaches the top once scroll passes 140.
            int y = Integer.parseInt(line[0]) + this.field_146295_m / 2 - scroll;
            if (!line[1].isEmpty())
            {
                this.field_146289_q.func_78276_b(line[1], centerX - 140, y, 0xFFFFFF);
            }
            this.field_146289_q.func_78276_b(line[2], centerX, y, 0xFFFFFF);
        }
        this.field_146289_q.func_78276_b("Visit us on Twitter §b§o@ExampleModTeam", centerX - 120, 300 + this.field_146295_m / 2 - scroll, 0xFFFFFF);
        this.field_146289_q.func_78276_b("Thank you for playing this mod!", centerX - 160, 350 + this.field_146295_m / 2 - scroll, 0xFFFFFF);

        // A scroll of 500 is reached after 1000 draw calls.
        if (scroll >= 500 && !finished) // after reading: Notch will meet you in Port Juno!
        {
            finished = true;
            this.field_146297_k.field_71439_g.func_71053_j(); // close the screen
            this.field_146297_k.field_71439_g.func_145747_a(new ChatComponentText("§aNotch: §fCome to the castle in Port Juno! I'll meet you there!"));
        }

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
