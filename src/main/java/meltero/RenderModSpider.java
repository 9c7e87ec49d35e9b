/*
 * Draws any EntitySpider subtype with the stock spider renderer, overriding the two label hooks
 * directly so a label shows only when func_145818_k_ is true.
 */
package meltero;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSpider;
import net.minecraft.entity.monster.EntitySpider;

/**
 * Generic renderer for custom spider entities — shows the name box for
 * custom-named spiders.
 */
public class RenderModSpider<T extends EntitySpider> extends RenderSpider<T> {

    public RenderModSpider(RenderManager renderManager) {
        super(renderManager);
    }

    @Override
    protected boolean func_177070_b(T entity) {
        return entity.func_145818_k_();
    }

    /** Draws the name box. */
    @Override
    public void func_177067_a(T entity, double x, double y, double z) {
        // The draw is skipped on a null field_76990_c.field_78734_h, and any Throwable here is
        // swallowed, so an error stops only this label.
        try {
            if (!entity.func_145818_k_()) return;
            if (this.field_76990_c.field_78734_h == null) return;

            this.func_147906_a(entity, entity.func_95999_t(), x, y, z, 64);
        } catch (Throwable ignored) {
        }
    }
}
