/*
 * Death screen whose buttons carry PacketRespawnChoice IDs. func_73866_w_ builds the buttons, and
 * func_73876_c unlocks them after 20 ticks. func_146284_a sends the chosen ID to the server, calls
 * func_71004_bE on the player and closes the screen. Keys do nothing here, and the game is not
 * paused.
 */
package meltero;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;

public class GuiModGameOver extends GuiScreen
{
    private int cooldownTimer = 0;

    @Override
    public void func_73866_w_()
    {
        this.field_146292_n.clear();
        // Tag the buttons with the respawn choices' IDs so actionPerformed knows the choice.
        this.field_146292_n.add(new ModGuiButton(PacketRespawnChoice.AT_CITY, this.field_146294_l / 2 - 100, this.field_146295_m / 4 + 72, "Respawn at City"));
        this.field_146292_n.add(new ModGuiButton(PacketRespawnChoice.IN_BIOME, this.field_146294_l / 2 - 100, this.field_146295_m / 4 + 96, "Respawn in Biome"));

        PlayerRPGData data = PlayerRPGData.get(this.field_146297_k.field_71439_g);
        // The life crystal button is added only when data exists and reports a held crystal.
        if (data != null && data.heldLifeCrystal)
        {
            this.field_146292_n.add(new ModGuiButton(PacketRespawnChoice.LIFE_CRYSTAL, this.field_146294_l / 2 - 100, this.field_146295_m / 4 + 130, "Use Life Crystal (Spawn here)"));
        }
        // Rebuilding on resize keeps the lock: buttons start disabled and come back enabled once
        // 20 ticks have passed.
        for (GuiButton btn : this.field_146292_n)
        {
            btn.field_146124_l = this.cooldownTimer >= 20;
        }
    }

    @Override
    public void func_73876_c()
    {
        super.func_73876_c();
        this.cooldownTimer++;
        // Equality makes the unlock run once, on the 20th tick; later ticks only keep counting.
        if (this.cooldownTimer == 20)
        {
            for (GuiButton btn : this.field_146292_n)
            {
                btn.field_146124_l = true;
            }
        }
    }

    @Override
    protected void func_146284_a(GuiButton button)
    {
        // The button ID is the respawn choice sent to the server.
        ModNetwork.INSTANCE.sendToServer(new PacketRespawnChoice(button.field_146127_k));
        // The choice is sent before the local calls, then showing a null screen closes this one.
        this.field_146297_k.field_71439_g.func_71004_bE();
        this.field_146297_k.func_147108_a(null);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) {}

    @Override
    public boolean func_73868_f()
    {
        return false;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_73733_a(0, 0, this.field_146294_l, this.field_146295_m, 1615855616, -1602211792);
        GlStateManager.func_179094_E();
        GlStateManager.func_179152_a(2.0F, 2.0F, 2.0F);
        // Drawn at 2x scale, so the centre x is halved once more.
        this.func_73732_a(this.field_146289_q, I18n.func_135052_a("deathScreen.title", new Object[0]), this.field_146294_l / 2 / 2, 30, 16777215);
        GlStateManager.func_179121_F();

            PlayerRPGData data = PlayerRPGData.get(this.field_146297_k.field_71439_g);
            if (data != null)
            {
                // Drawn at normal scale after the 2x pop, and only when data is present.
                this.func_73732_a(this.field_146289_q, "\u00a7eLevel " + data.currentLevel + "\u00a7f   " + "\u00a7eGold " + "\u00a7f" + data.gold, this.field_146294_l / 2, this.field_146295_m / 4 + 50, 0xFFFFFF);
            }

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
