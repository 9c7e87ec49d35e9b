// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Posted around each part of the in-game HUD; cancelling a Pre leaves that part undrawn. */
public class RenderGameOverlayEvent extends Event {
    /** The parts of the HUD. */
    public enum ElementType { ALL, HEALTH, ARMOR, FOOD, HEALTHMOUNT, EXPERIENCE, TEXT }

    public final ElementType type;
    public final ScaledResolution resolution;

    /**
     * partialTicks is dropped here, unlike Forge, which keeps it in a field.
     */
    public RenderGameOverlayEvent(ElementType type, ScaledResolution resolution, float partialTicks) {
        this.type = type;
        this.resolution = resolution;
    }

    /** Before a part is drawn. */
    public static class Pre extends RenderGameOverlayEvent {
        public Pre(ElementType type, ScaledResolution resolution, float partialTicks) {
            super(type, resolution, partialTicks);
        }
    }

    /** After a part is drawn. */
    public static class Post extends RenderGameOverlayEvent {
        public Post(ElementType type, ScaledResolution resolution, float partialTicks) {
            super(type, resolution, partialTicks);
        }
    }
}
