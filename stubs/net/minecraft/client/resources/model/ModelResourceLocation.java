// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.client.resources.model;

import net.minecraft.util.ResourceLocation;

/** A model name: a resource location plus a variant such as "inventory"; written "domain:path#variant". */
public class ModelResourceLocation extends ResourceLocation {
    private final String variant;

    public ModelResourceLocation(ResourceLocation location, String variant) {
        super(location.toString());
        this.variant = variant;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModelResourceLocation && super.equals(other)
                && variant.equals(((ModelResourceLocation) other).variant);
    }

    @Override
    public int hashCode() { return 31 * super.hashCode() + variant.hashCode(); }

    @Override
    public String toString() { return super.toString() + "#" + variant; }
}
