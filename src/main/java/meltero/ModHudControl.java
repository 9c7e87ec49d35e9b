/*
 * Before the HUD draws, cancels the health, food, experience, armour and mount-health elements so
 * they are skipped. Every other element is left alone.
 */
package meltero;

import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ModHudControl {

    @SubscribeEvent
    public void onPreRenderOverlay(RenderGameOverlayEvent.Pre event) {
        switch (event.type) {
            case HEALTH:
            case FOOD:
            case EXPERIENCE:
            case ARMOR:
            case HEALTHMOUNT:
                event.setCanceled(true);
                break;
            default:
                break;
        }
    }
}
