// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.EntityLiving;

/**
 * Draws a living entity with a model: texture, func_77041_b (before the model, e.g. scaling), the
 * model's pose (func_78087_a) and render (func_78088_a), then the name label.
 */
public abstract class RenderLiving<T extends EntityLiving> extends Render<T> {
    /** Size of a model unit in blocks. */
    private static final float MODEL_SCALE = 0.0625F;

    private final ModelBase model;

    public RenderLiving(RenderManager renderManager, ModelBase model, float shadowSize) {
        super(renderManager);
        this.model = model;
    }

    /** Called before the model is drawn, e.g. to scale it. */
    protected void func_77041_b(T entity, float partialTicks) { }

    @Override
    public void doRender(T entity, double x, double y, double z, float yaw, float partialTicks) {
        bindEntityTexture(entity);
        GlStateManager.func_179094_E();
        func_77041_b(entity, partialTicks);
        // Swing, age and head yaw are 0 here; Minecraft passes the entity's values.
        model.func_78087_a(0F, 0F, 0F, 0F, entity.field_70125_A, MODEL_SCALE, entity);
        model.func_78088_a(entity, 0F, 0F, 0F, 0F, entity.field_70125_A, MODEL_SCALE);
        GlStateManager.func_179121_F();
        renderLabel(entity, x, y, z);
    }

    /** Host side: the model. */
    public ModelBase model() { return model; }
}
