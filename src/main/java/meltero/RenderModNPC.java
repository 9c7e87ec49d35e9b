/*
 * Draws NPCs with a biped model whose texture is chosen per entity, and shows a label only when
 * func_145818_k_ is true.
 */
package meltero;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderModNPC extends RenderLiving<EntityModNPC> {

    public RenderModNPC(RenderManager renderManager) {
        super(renderManager, new ModelBiped(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityModNPC entity) {
        // The location is rebuilt on every call from getNpcTexture, so each NPC can use its own
        // texture; e.g. "guard" gives meltero:textures/entity/guard.png.
        return new ResourceLocation("meltero", "textures/entity/" + entity.getNpcTexture() + ".png");
    }

    @Override
    protected boolean func_177070_b(EntityModNPC entity) {
        return entity.func_145818_k_();
    }

    /** Draws the name box. */
    @Override
    public void func_177067_a(EntityModNPC entity, double x, double y, double z) {
        // Any Throwable is discarded, so a failure leaves the NPC unlabelled.
        try {
            if (!entity.func_145818_k_()) return;
            if (this.field_76990_c.field_78734_h == null) return;

            this.func_147906_a(entity, entity.func_95999_t(), x, y, z, 64);
        } catch (Throwable ignored) {
        }
    }
}
