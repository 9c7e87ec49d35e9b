// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.util.ResourceLocation;

/** Draws an enderman with the host's own enderman texture (not shipped with the stand-in, so reported missing once). */
public class RenderEnderman extends RenderLiving<EntityEnderman> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft", "textures/entity/enderman.png");

    public RenderEnderman(RenderManager renderManager) {
        // Plain biped, unlike Minecraft's enderman model.
        super(renderManager, new ModelBiped(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityEnderman entity) { return TEXTURE; }
}
