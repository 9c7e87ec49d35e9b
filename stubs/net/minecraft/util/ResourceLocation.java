// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.util;

/** A name in a namespace ("domain"), written "domain:path"; textures are files under assets/<domain>/<path>. */
public class ResourceLocation {
    private final String domain;
    private final String path;

    public ResourceLocation(String domain, String path) {
        this.domain = domain;
        this.path = path;
    }

    /** From "domain:path"; a name without a colon is in the "minecraft" domain. */
    public ResourceLocation(String name) {
        int colon = name.indexOf(':');
        // A leading colon leaves the domain empty; the game uses "minecraft" then.
        this.domain = colon < 0 ? "minecraft" : name.substring(0, colon);
        this.path = colon < 0 ? name : name.substring(colon + 1);
    }

    /** The namespace part. */
    public String func_110624_b() { return domain; }

    /** Host side: where the file for this location sits on the classpath. */
    public String assetPath() { return "assets/" + domain + "/" + path; }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ResourceLocation)) return false;
        ResourceLocation o = (ResourceLocation) other;
        return domain.equals(o.domain) && path.equals(o.path);
    }

    @Override
    public int hashCode() { return 31 * domain.hashCode() + path.hashCode(); }

    @Override
    public String toString() { return domain + ":" + path; }
}
