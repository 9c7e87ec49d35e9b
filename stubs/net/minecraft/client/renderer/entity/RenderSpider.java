// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.util.ResourceLocation;

/** Draws a spider with the host's own spider texture (not shipped with the stand-in, so reported missing once). */
public class RenderSpider<T extends EntitySpider> extends RenderLiving<T> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft", "textures/entity/spider.png");

    public RenderSpider(RenderManager renderManager) {
        // Empty model here; Minecraft draws with ModelSpider.
        super(renderManager, new ModelBase() { }, 1.0F);
    }

    @Override
    protected ResourceLocation func_110775_a(T entity) { return TEXTURE; }
}
