/*
 * Draws the player's attribute panel from the client's PlayerRPGData and sends a PacketSpendPoint
 * for each "+" click, so the server does the spending. Four buttons use the stat indices as ids,
 * and a fifth with id 100 closes the screen, so no stat index may equal 100.
 */
package meltero;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

public class GuiAttributes extends GuiPanelBase
{
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("meltero", "textures/gui/gui_questsystem.png");

    @Override
    protected ResourceLocation getPanelTexture()
    {
        return TEXTURE;
    }

    @Override
    protected void layout()
    {
        // Button ids are sent to the server as the stat index. The y values match the stat rows
        // drawn below.
        field_146292_n.add(new ModGuiButton(PacketSpendPoint.STAT_STRENGTH, panelX(196), panelY(114), 20, 20, "+"));
        field_146292_n.add(new ModGuiButton(PacketSpendPoint.STAT_AGILITY, panelX(196), panelY(136), 20, 20, "+"));
        field_146292_n.add(new ModGuiButton(PacketSpendPoint.STAT_INTELLECT, panelX(196), panelY(158), 20, 20, "+"));
        field_146292_n.add(new ModGuiButton(PacketSpendPoint.STAT_STAMINA, panelX(196), panelY(180), 20, 20, "+"));
        // 100 lies outside the stat ids and is the only id func_146284_a treats as close.
        field_146292_n.add(new ModGuiButton(100, panelX(108), footerY(), 40, 20, "Close"));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException
    {
        // ask the server to spend the point
        if (button.field_146127_k == 100)
        {
            this.field_146297_k.field_71439_g.func_71053_j();
        }
        else
        {
            // Any other id is sent as the stat index; nothing changes locally on the client.
            ModNetwork.INSTANCE.sendToServer(new PacketSpendPoint(button.field_146127_k));
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        drawPanel();
        centered("\u00a7eAttributes", 96, 14, 0xFFFFFF);

        PlayerRPGData data = PlayerRPGData.get(this.field_146297_k.field_71439_g);
        // Without data, only the panel, title and buttons are drawn.
        if (data == null)
        {
            super.func_73863_a(mouseX, mouseY, partialTicks);
            return;
        }

        centered("\u00a76" + data.currentAP + " pts", 205, 14, 0xFFFFFF);

        left("\u00a7bClass", 28, 48, 0xFFFFFF);
        left("\u00a7a" + data.playerClassString, 120, 48, 0xFFFFFF);
        left("\u00a7bLevel", 28, 64, 0xFFFFFF);
        left("\u00a7a" + data.currentLevel, 120, 64, 0xFFFFFF);
        left("\u00a7bExperience", 28, 80, 0xFFFFFF);
        // Shows current exp against the total that expForNextLevel gives for the next level.
        left("\u00a7a" + data.currentExp + " / " + data.expForNextLevel(), 120, 80, 0xFFFFFF);

        stat("Strength", data.statStrength, 114);
        stat("Agility", data.statAgility, 136);
        stat("Intellect", data.statIntellect, 158);
        stat("Stamina", data.statStamina, 180);

        left("\u00a76Unspent points: \u00a7f" + data.currentAP, 28, 210, 0xFFFFFF);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    private void stat(String name, int value, int y)
    {
        // The text sits 6 pixels below the button's y, which places it mid-way down the 20-pixel
        // "+" button in the same row.
        left("\u00a7b" + name, 28, y + 6, 0xFFFFFF);
        left("\u00a7a" + value, 160, y + 6, 0xFFFFFF);
    }
}
