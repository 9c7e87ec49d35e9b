/*
 * Shows one dialogue in a 256×128 panel with a Next button. The scene is looked up on every frame
 * from Dialogues, using its id and the player's questStep. Next only asks the server to advance,
 * and the text changes once questStep changes. A scene flagged to open character creation replaces
 * this screen, and a missing or empty scene closes it.
 */
package meltero;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class GuiDialogue extends GuiScreen
{
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("meltero", "textures/gui/guichat.png");
    private static final int BUTTON_NEXT = 15;
    private static final int PANEL_W = 256;
    private static final int PANEL_H = 128;

    /**
     * Stays fixed for this screen; the shown scene changes with the quest step.
     */
    private final int dialogueId;
    private int panelLeft;
    private int panelTop;

    public GuiDialogue(int dialogueId)
    {
        this.dialogueId = dialogueId;
    }

    private DialogueScene currentScene()
    {
        PlayerRPGData data = PlayerRPGData.get(this.field_146297_k.field_71439_g);
        return data == null ? null : Dialogues.getScene(this.dialogueId, data.questStep);
    }

    @Override
    public void func_73866_w_()
    {
        this.panelLeft = (this.field_146294_l - PANEL_W) / 2;
        // For example, height 240 gives min(120, 82) = 82, so the Next button starts at 82 + 132 =
        // 214 and ends at 234, still on screen.
        this.panelTop = Math.min(this.field_146295_m / 2, Math.max(0, this.field_146295_m - PANEL_H - 30));
        this.field_146292_n.clear();
        // An offset of 108 plus half the 40-pixel width is 128, so the button is centred under the
        // panel.
        this.field_146292_n.add(new ModGuiButton(BUTTON_NEXT, this.panelLeft + 108,
                this.panelTop + PANEL_H + 4, 40, 20, "Next"));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException
    {
        if (button.field_146127_k == BUTTON_NEXT)
        {
            // ask the server to advance the dialogue
            ModNetwork.INSTANCE.sendToServer(new PacketDialogueAdvance(this.dialogueId));
        }
    }

    /** Replace dialogue placeholders with live player data so text matches the actual character. */
    private String resolve(String line)
    {
        if (line.indexOf('%') < 0)
        {
            return line; // fast path: no placeholder
        }
        PlayerRPGData data = PlayerRPGData.get(this.field_146297_k.field_71439_g);
        String name = this.field_146297_k.field_71439_g.func_70005_c_();
        String clazz = data == null ? "" : data.playerClassString;
        // With no data, %CLASS% becomes empty, while %PLAYER% is still filled in.
        return line.replace("%PLAYER%", name).replace("%CLASS%", clazz);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        DialogueScene scene = currentScene();

        // This scene opens the Character Creation screen (no stacking — we replace it)
        if (scene != null && scene.opensCharacterCreation)
        {
            // This is checked before anything is drawn, so none of this screen shows before the
            // switch.
            this.field_146297_k.func_147108_a(new GuiCharacterCreation());
            return;
        }

        if (scene != null && scene.hasText())
        {
            this.func_146276_q_();
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
            this.func_73729_b(this.panelLeft, this.panelTop, 0, 0, PANEL_W, PANEL_H);

            for (int i = 1; i <= 12; i++)
            {
                String line = scene.lines[i];
                if (line != null && !line.isEmpty())
                {
                    func_73732_a(this.field_146289_q, resolve(line), this.panelLeft + 128, this.panelTop + 5 + ((i - 1) * 10), 0xFFFFFF);
                }
            }

            super.func_73863_a(mouseX, mouseY, partialTicks);
            return;
        }

        // Scene has no dialogue: close cleanly
        this.field_146297_k.field_71439_g.func_71053_j();
    }

    @Override
    public boolean func_73868_f()
    {
        return false;
    }
}
