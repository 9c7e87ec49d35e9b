// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.util.ResourceLocation;

/** Draws a zombie with the host's own zombie texture (not shipped with the stand-in, so reported missing once). */
public class RenderZombie extends RenderLiving<EntityZombie> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft", "textures/entity/zombie.png");

    public RenderZombie(RenderManager renderManager) {
        super(renderManager, new ModelBiped(), 0.5F);
    }

    /**
     * One texture only; Minecraft also picks zombie-villager ones.
     */
    @Override
    protected ResourceLocation func_110775_a(EntityZombie entity) { return TEXTURE; }
}
