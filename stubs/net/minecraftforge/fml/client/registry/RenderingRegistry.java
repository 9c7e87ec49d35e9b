// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

/** Keeps the renderer registered for each entity class. */
public class RenderingRegistry {
    private static final Map<Class<? extends Entity>, Render> RENDERERS =
            new LinkedHashMap<Class<? extends Entity>, Render>();

    public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render renderer) {
        RENDERERS.put(entityClass, renderer);
    }

    /** Host side: the renderer for this class, else the nearest superclass that has one; null if none. */
    public static Render rendererFor(Class<?> entityClass) {
        for (Class<?> c = entityClass; c != null; c = c.getSuperclass()) {
            Render r = RENDERERS.get(c);
            if (r != null) return r;
        }
        return null;
    }
}
