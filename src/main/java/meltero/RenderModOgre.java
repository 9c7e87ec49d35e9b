/*
 * Draws ogres with RenderModMob's fixed texture and name label, adding one per-entity step in
 * func_77041_b.
 */
package meltero;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;

/**
 * Renderer for EntityModOgre.
 *
 * Scales the model uniformly by the ogre's size.
 */
public class RenderModOgre extends RenderModMob<EntityModOgre> {

    public RenderModOgre(RenderManager renderManager, ModelBase model,
                         float shadowSize, String textureName) {
        super(renderManager, model, shadowSize, textureName);
    }

    @Override
    protected void func_77041_b(EntityModOgre entity, float partialTickTime) {
        // Replaces the superclass step without calling it; entity.size goes to all three axes,
        // e.g. 1.5 gives (1.5, 1.5, 1.5).
        float s = entity.size;
        GlStateManager.func_179152_a(s, s, s);
    }
}
