package meltero;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

/**
 * Generic renderer for custom mob entities.
 * 1. Texture — fixed per renderer, taken from the constructor's texture name.
 * 2. Name tag rendering — shows the name box for custom-named mobs.
 */
public class RenderModMob<T extends EntityLiving> extends RenderLiving<T> {

    private final ResourceLocation texture;

    public RenderModMob(RenderManager renderManager, ModelBase model, float shadowSize, String textureName) {
        super(renderManager, model, shadowSize);
        // Built once per renderer, so every mob drawn by this instance shares one texture; e.g.
        // "ogre" gives meltero:textures/entity/ogre.png.
        this.texture = new ResourceLocation("meltero", "textures/entity/" + textureName + ".png");
    }

    @Override
    protected ResourceLocation func_110775_a(T entity) {
        return this.texture;
    }

    @Override
    protected boolean func_177070_b(T entity) {
        return entity.func_145818_k_();
    }

    /** Draws the name box. */
    @Override
    public void func_177067_a(T entity, double x, double y, double z) {
        // Exceptions are swallowed so a failed label never aborts rendering of the mob itself.
        try {
            if (!entity.func_145818_k_()) return;
            // Skips drawing when the render manager has no font renderer.
            if (this.field_76990_c.field_78734_h == null) return;

            this.func_147906_a(entity, entity.func_95999_t(), x, y, z, 64);
        } catch (Throwable ignored) {
        }
    }
}
