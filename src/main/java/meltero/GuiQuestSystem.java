/*
 * Quest Log screen on the shared panel. It has one Close button and redraws each frame the
 * player's chapter, task lines, live objective, story percentage and kill count from PlayerRPGData
 * and QuestProgress.
 */
package meltero;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

/**
 * The Quest Log, drawn over the gui_questsystem.png backdrop with the live
 * quest readout written on top.
 */
public class GuiQuestSystem extends GuiPanelBase
{
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("meltero", "textures/gui/gui_questsystem.png");

    @Override
    protected ResourceLocation getPanelTexture() { return TEXTURE; }

    @Override
    protected void layout()
    {
        // Button 0 sits at design x 108 and is 40 wide, so it is centred on the 256 panel (108 +
        // 20 = 128).
        this.field_146292_n.add(new ModGuiButton(0, panelX(108), footerY(), 40, 20, "Close"));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException
    {
        if (button.field_146127_k == 0)
        {
            this.field_146297_k.field_71439_g.func_71053_j();
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        drawPanel();

        centered("\u00a7eQuest Log", 96, 14, 0xFFFFFF);

        PlayerRPGData data = PlayerRPGData.get(this.field_146297_k.field_71439_g);
        // Without data, only the title and buttons are drawn.
        if (data == null)
        {
            super.func_73863_a(mouseX, mouseY, partialTicks);
            return;
        }

        left("\u00a7bChapter:", 40, 56, 0xFFFFFF);
        left(QuestProgress.chapterName(data.questStep), 110, 56, 0xFFFFFF);

        // Task text may hold several lines separated by "//".
        left("\u00a7bCurrent Task:", 40, 78, 0xFFFFFF);
        String task = (data.currentTask == null || data.currentTask.isEmpty())
                ? "\u00a7cNo active task" : data.currentTask;
        // Each part gets its own trimmed row, 12 pixels apart from design y 94; e.g. "Find the
        // cave // Defeat the boss" gives rows at 94 and 106.
        String[] parts = task.split("//");
        for (int i = 0; i < parts.length; i++)
        {
            left("\u00a7a- " + parts[i].trim(), 46, 94 + i * 12, 0xFFFFFF);
        }

        // Live objective progress (what this step needs, with count + bar).
        QuestProgress.Objective obj = QuestProgress.objective(this.field_146297_k.field_71439_g, data);
        // A null objective leaves this area blank.
        if (obj != null)
        {
            String head = obj.isComplete()
                    ? "\u00a7a" + obj.label + ": complete!"
                    : "\u00a7b" + obj.label + ": " + "\u00a7f" + obj.current + " / " + obj.target;
            left(head, 40, 132, 0xFFFFFF);
            drawProgressBar(40, 146, 176, obj.fraction(), obj.isComplete());
        }

        // Story progress as a percentage of 300 quest steps.
        left("\u00a7bStory progress", 40, 168, 0xFFFFFF);
        // Integer division rounds down and the result is capped at 100; e.g. step 45 with a
        // FINAL_STEP of 300 gives 15.
        int percent = Math.min(100, data.questStep * 100 / QuestProgress.FINAL_STEP);
        left("\u00a7f" + percent + "%", 176, 168, 0xFFFFFF);
        drawProgressBar(40, 182, 176, percent / 100f, percent >= 100);

        left("\u00a7bMonsters slain:", 40, 204, 0xFFFFFF);
        left("\u00a7a" + String.valueOf(data.killCount), 140, 204, 0xFFFFFF);

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /**
     * Draws a 1-pixel dark frame and an 8-pixel track. The fill width is the clamped fraction
     * times width, truncated, with a lighter 3-pixel strip along its top. It is green when done
     * and gold otherwise. E.g. width 176 at fraction 0.5 fills 88 pixels.
     */
    private void drawProgressBar(int designX, int designY, int width, float fraction, boolean done)
    {
        fraction = Math.max(0f, Math.min(1f, fraction));
        int left = panelX(designX);
        int top = panelY(designY);
        this.func_73734_a(left - 1, top - 1, left + width + 1, top + 9, 0xFF101010);
        this.func_73734_a(left, top, left + width, top + 8, 0xFF303030);
        int filled = (int) (width * fraction);
        // A fill under one pixel is skipped, so a zero fraction shows only the empty track.
        if (filled > 0)
        {
            int fillColor = done ? 0xFF43C043 : 0xFFB08B2E;
            int shine = done ? 0xFF7BE07B : 0xFFE0BE5A;
            this.func_73734_a(left, top, left + filled, top + 8, fillColor);
            this.func_73734_a(left, top, left + filled, top + 3, shine);
        }
    }
}
