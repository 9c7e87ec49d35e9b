// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;

/** An entity's attributes by name. */
public class BaseAttributeMap {
    private final Map<String, IAttributeInstance> byName = new HashMap<String, IAttributeInstance>();

    /**
     * Registering again replaces the instance, where Minecraft throws.
     */
    public IAttributeInstance func_111150_b(IAttribute attribute) {
        Instance inst = new Instance(attribute.defaultValue());
        byName.put(attribute.func_111108_a(), inst);
        return inst;
    }

    /** Host side: the instance for an attribute, or null when it was never registered. */
    public IAttributeInstance get(IAttribute attribute) {
        return byName.get(attribute.func_111108_a());
    }

    /** Host side: each attribute's base value under its name, as a save keeps them. */
    public NBTTagCompound save() {
        NBTTagCompound tag = new NBTTagCompound();
        for (Map.Entry<String, IAttributeInstance> e : byName.entrySet()) tag.func_74780_a(e.getKey(), ((Instance) e.getValue()).base);
        return tag;
    }

    /** Host side: sets the base value of each attribute that the saved tag holds. */
    public void load(NBTTagCompound tag) {
        for (Map.Entry<String, IAttributeInstance> e : byName.entrySet()) {
            if (tag.func_74764_b(e.getKey())) e.getValue().func_111128_a(tag.func_74769_h(e.getKey()));
        }
    }

    private static class Instance implements IAttributeInstance {
        private double base;
        private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();

        Instance(double base) { this.base = base; }

        public void func_111128_a(double baseValue) { base = baseValue; }

        public double func_111126_e() {
            double value = base;
            for (AttributeModifier m : modifiers.values()) if (m.operation == 0) value += m.amount;
            double total = value;
            for (AttributeModifier m : modifiers.values()) if (m.operation == 1) total += value * m.amount;
            for (AttributeModifier m : modifiers.values()) if (m.operation == 2) total *= 1.0D + m.amount;
            // No clamp to the attribute's range, which Minecraft applies.
            return total;
        }

        public AttributeModifier func_111127_a(UUID id) { return modifiers.get(id); }

        public void func_111121_a(AttributeModifier modifier) {
            if (modifiers.containsKey(modifier.id)) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
            modifiers.put(modifier.id, modifier);
        }

        public void func_111124_b(AttributeModifier modifier) { modifiers.remove(modifier.id); }
    }
}
