// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/** One entity's value of an attribute: a base value and modifiers. */
public interface IAttributeInstance {
    void func_111128_a(double baseValue);
    double func_111126_e();
    AttributeModifier func_111127_a(UUID id);
    void func_111121_a(AttributeModifier modifier);
    void func_111124_b(AttributeModifier modifier);
}
