/*
 * Client screen for the sell container built from a TileEntitySell and the player's inventory. The
 * background is a fixed 256x222 region of one texture, and the foreground draws a title, a hint
 * and the player's gold, read from PlayerRPGData on every frame.
 */
package meltero;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiSell extends GuiContainer {
    private static final ResourceLocation TEXTURE = new ResourceLocation("meltero", "textures/gui/gui_merchantersell.png");

    public GuiSell(InventoryPlayer inventoryPlayer, TileEntitySell tileEntity) {
        super(new ContainerSell(inventoryPlayer, tileEntity));
        // The panel size matches the 256x222 region that func_146976_a draws from the texture.
        this.field_146999_f = 256;
        this.field_147000_g = 222;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, 256, 222);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        PlayerRPGData data = PlayerRPGData.get(this.field_146297_k.field_71439_g);
        // Gold reads as 0 when the player has no PlayerRPGData.
        int gold = data == null ? 0 : data.gold;

        // Title
        this.drawCenteredString("Sell Block", 128, 34);

        // Hint under the title
        this.drawCenteredString("Drop items here to sell them", 128, 58);

        // Gold counter at the right
        this.drawCenteredString("\u00A7eGold", 176, 72);
        this.drawCenteredString("\u00A7f" + String.valueOf(gold), 176, 84);
    }

    private void drawCenteredString(String string, int x, int y) {
        // x is the centre point: a 60 px string at x 128 starts at 98.
        this.field_146289_q.func_78276_b(string, x - this.field_146289_q.func_78256_a(string) / 2, y, 0xFFFFFF);
    }
}
