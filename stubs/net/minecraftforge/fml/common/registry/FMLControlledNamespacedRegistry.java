// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraftforge.fml.common.registry;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** Objects registered under "domain:name" names, iterated in registration order. */
public class FMLControlledNamespacedRegistry<I> implements Iterable<I> {
    private final Map<String, I> byName = new LinkedHashMap<String, I>();
    private final Map<I, String> nameOf = new LinkedHashMap<I, String>();

    /** The name an object was registered under, or null. */
    public ResourceLocation getNameForObject(Object obj) {
        String name = nameOf.get(obj);
        return name == null ? null : new ResourceLocation(name);
    }

    /** Host side: the object registered under a "domain:name" name, or null. */
    public I getObject(String name) {
        return byName.get(name.indexOf(':') < 0 ? "minecraft:" + name : name);
    }

    /** Host side: registers obj under a "domain:name" name; registering a name again replaces its object. */
    public void register(String name, I obj) {
        I old = byName.put(name, obj);
        if (old != null && old != obj) nameOf.remove(old);
        nameOf.put(obj, name);
    }

    @Override public Iterator<I> iterator() { return Collections.unmodifiableCollection(byName.values()).iterator(); }
}
