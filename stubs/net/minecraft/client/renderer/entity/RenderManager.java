// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;

/** Shared by every entity renderer: the font renderer for name labels and the texture manager. */
public class RenderManager {
    /** The font renderer name labels are drawn with. */
    public FontRenderer field_78734_h;
    private final TextureManager textureManager;

    /** Host side: made by the client with its texture manager and font renderer. */
    public RenderManager(TextureManager textureManager, FontRenderer fontRenderer) {
        this.textureManager = textureManager;
        this.field_78734_h = fontRenderer;
    }

    /** Host side: the texture manager renderers bind through. */
    public TextureManager textureManager() { return textureManager; }
}
