/*
 * Skill-point screen on the shared quest-system texture. The two "+" buttons use the
 * PacketSpendPoint skill constants as their ids, so a click sends that id straight to the server,
 * while id 100 closes the screen. Each frame it reads PlayerRPGData for unspent points and the two
 * skill ranks.
 */
package meltero;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

public class GuiSkillTree extends GuiPanelBase {
    private static final ResourceLocation TEXTURE = new ResourceLocation("meltero", "textures/gui/gui_questsystem.png");

    @Override
    protected ResourceLocation getPanelTexture() {
        return TEXTURE;
    }

    @Override
    protected void layout() {
        // "+" buttons down the right of each row, close at the foot.
        field_146292_n.add(new ModGuiButton(PacketSpendPoint.SKILL_ATTACK, panelX(196), panelY(62), 20, 20, "+"));
        field_146292_n.add(new ModGuiButton(PacketSpendPoint.SKILL_MAGIC, panelX(196), panelY(112), 20, 20, "+"));
        field_146292_n.add(new ModGuiButton(100, panelX(108), footerY(), 40, 20, "Close"));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Only 100 closes; every other id, including both "+" buttons, becomes a PacketSpendPoint.
        if (button.field_146127_k == 100) {
            this.field_146297_k.field_71439_g.func_71053_j();
        } else {
            ModNetwork.INSTANCE.sendToServer(new PacketSpendPoint(button.field_146127_k));
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        drawPanel();

        centered("\u00A7eSkill Tree", 96, 14, 0xFFFFFF);

        PlayerRPGData data = PlayerRPGData.get(field_146297_k.field_71439_g);
        // Without data only the panel and title are drawn, but super still runs so the buttons
        // appear.
        if (data == null) {
            super.func_73863_a(mouseX, mouseY, partialTicks);
            return;
        }

        centered("\u00A76" + data.currentAP + " pts", 205, 14, 0xFFFFFF);

        // The y values 62 and 112 match the "+" buttons, so each rank sits on the same row as its
        // button.
        skill("Melee Mastery", "Increases melee damage.", data.levelAttack, 62);
        skill("Arcane Mastery", "Increases spell damage.", data.levelMageAttack, 112);

        left("\u00A76Unspent skill points: \u00A7f" + data.currentAP, 28, 178, 0xFFFFFF);
        left("\u00A7fSpend them with the + buttons.", 28, 194, 0xAAAAAA);

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /**
     * The name and rank share a line at y + 2, and the grey note goes 16 px lower.
     */
    private void skill(String name, String note, int level, int y) {
        left("\u00A7b" + name, 28, y + 2, 0xFFFFFF);
        left("\u00A7aRank " + level, 150, y + 2, 0xFFFFFF);
        left(note, 28, y + 16, 0xAAAAAA);
    }
}
