// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws one kind of entity. The host calls {@link #doRender} once a frame for each entity near the
 * camera: the renderer binds its texture (func_110775_a), draws, then draws the name label where
 * func_177070_b allows.
 */
public abstract class Render<T extends Entity> {
    protected final RenderManager field_76990_c;

    protected Render(RenderManager renderManager) { this.field_76990_c = renderManager; }

    /** The texture this entity is drawn with (null: nothing to bind). */
    protected abstract ResourceLocation func_110775_a(T entity);

    /** Whether the name label is drawn: here, when the entity has a custom name. */
    protected boolean func_177070_b(T entity) { return entity.func_145818_k_(); }

    /** Draws the name label above the entity (x, y, z relative to the camera). */
    protected void func_177067_a(T entity, double x, double y, double z) {
        func_147906_a(entity, entity.func_70005_c_(), x, y, z, 64);
    }

    /**
     * Draws a label for the entity through the render manager's font renderer, centred on the
     * entity, unless the entity is farther than maxDistance from the camera (x, y, z are relative
     * to the camera).
     */
    protected void func_147906_a(T entity, String text, double x, double y, double z, int maxDistance) {
        // Minecraft measures this from the viewing entity, not from x, y, z.
        if (x * x + y * y + z * z > (double) maxDistance * maxDistance) return;
        FontRenderer font = field_76990_c.field_78734_h;
        if (font == null || text == null) return;
        font.func_78276_b(text, -font.func_78256_a(text) / 2, 0, 0xFFFFFF);
    }

    /** Host side: one frame's drawing of the entity at x, y, z relative to the camera. */
    public void doRender(T entity, double x, double y, double z, float yaw, float partialTicks) {
        // Minecraft's base renderer binds no texture in doRender; living renderers do.
        bindEntityTexture(entity);
        renderLabel(entity, x, y, z);
    }

    /** Host side: binds func_110775_a's texture, if any. */
    protected void bindEntityTexture(T entity) {
        ResourceLocation texture = func_110775_a(entity);
        if (texture != null) field_76990_c.textureManager().func_110577_a(texture);
    }

    /** Host side: the name label, where func_177070_b allows. */
    protected void renderLabel(T entity, double x, double y, double z) {
        if (func_177070_b(entity)) func_177067_a(entity, x, y, z);
    }
}
