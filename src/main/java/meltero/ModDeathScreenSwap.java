/*
 * On the client, swaps the game-over screen for GuiModGameOver whenever one is about to open; the
 * second instanceof check keeps it from replacing its own screen.
 */
package meltero;

import net.minecraft.client.gui.GuiGameOver;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModDeathScreenSwap {
    @SubscribeEvent
    public void onGuiOpen(GuiOpenEvent event) {
        if (event.gui instanceof GuiGameOver && !(event.gui instanceof GuiModGameOver)) {
            event.gui = new GuiModGameOver();
        }
    }
}
