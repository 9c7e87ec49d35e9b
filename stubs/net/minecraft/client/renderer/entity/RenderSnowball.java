// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/**
 * Draws an entity as a flat sprite of an item, through the item renderer. The stand-in keeps no
 * item sprite sheet, so there is no texture to bind; the name label is still handled.
 */
public class RenderSnowball<T extends Entity> extends Render<T> {
    public RenderSnowball(RenderManager renderManager, Item item, RenderItem itemRenderer) {
        super(renderManager);
    }

    /**
     * Null here; Minecraft returns the block texture atlas.
     */
    @Override
    protected ResourceLocation func_110775_a(T entity) { return null; }
}
