/*
 * Draws endermen through the stock enderman renderer; the two overridden hooks forward to
 * canRenderName and renderName, so whether a label appears depends only on func_145818_k_.
 */
package meltero;

import net.minecraft.client.renderer.entity.RenderEnderman;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.monster.EntityEnderman;

/**
 * Custom enderman renderer — shows the name box for custom-named endermen.
 */
public class RenderModEnderman extends RenderEnderman {

    public RenderModEnderman(RenderManager renderManager) {
        super(renderManager);
    }

    protected boolean canRenderName(EntityEnderman entity) {
        return entity.func_145818_k_();
    }

    /** Draws the name box. */
    public void renderName(EntityEnderman entity, double x, double y, double z) {
        // A false func_145818_k_ or a null field_76990_c.field_78734_h ends the call before
        // func_147906_a, and any Throwable thrown here is swallowed, leaving the enderman without
        // a label.
        try {
            if (!entity.func_145818_k_()) return;
            if (this.field_76990_c.field_78734_h == null) return;

            this.func_147906_a(entity, entity.func_95999_t(), x, y, z, 64);
        } catch (Throwable ignored) {
        }
    }

    @Override
    protected boolean func_177070_b(EntityEnderman entity) {
        return canRenderName(entity);
    }

    @Override
    public void func_177067_a(EntityEnderman entity, double x, double y, double z) {
        renderName(entity, x, y, z);
    }
}
