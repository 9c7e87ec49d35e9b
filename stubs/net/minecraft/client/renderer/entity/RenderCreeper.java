// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.util.ResourceLocation;

/** Draws a creeper with the host's own creeper texture (not shipped with the stand-in, so reported missing once). */
public class RenderCreeper extends RenderLiving<EntityCreeper> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft", "textures/entity/creeper.png");

    public RenderCreeper(RenderManager renderManager) {
        // Partless model, unlike Minecraft's creeper model.
        super(renderManager, new ModelBase() { }, 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityCreeper entity) { return TEXTURE; }
}
