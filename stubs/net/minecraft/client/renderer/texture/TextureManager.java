// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.client.renderer.texture;

import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/**
 * Binds textures. Binding looks the file up on the classpath (assets/<domain>/<path>); a missing
 * file is reported once on stderr.
 */
public class TextureManager {
    private final Map<ResourceLocation, Boolean> present = new HashMap<ResourceLocation, Boolean>();
    private final Set<ResourceLocation> missing = new LinkedHashSet<ResourceLocation>();

    /** Binds the texture. */
    public void func_110577_a(ResourceLocation location) {
        // Each location is looked up once; Minecraft binds through GL on every call.
        if (present.containsKey(location)) return;
        boolean found = find(location.assetPath()) != null;
        present.put(location, found);
        if (!found) {
            missing.add(location);
            System.err.println("Missing texture " + location + " (" + location.assetPath() + ")");
        }
    }

    private static URL find(String path) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        URL url = loader == null ? null : loader.getResource(path);
        return url != null ? url : TextureManager.class.getClassLoader().getResource(path);
    }

    /** Host side: every location bound so far whose file was not found. */
    public Set<ResourceLocation> missingTextures() { return Collections.unmodifiableSet(missing); }
}
