// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/** A change to an attribute: operation 0 adds, 1 adds a share of the base, 2 multiplies the total. */
public class AttributeModifier {
    final UUID id;
    final double amount;
    final int operation;

    /**
     * Unlike Minecraft, the name and the 0..2 operation are not checked.
     */
    public AttributeModifier(UUID id, String name, double amount, int operation) {
        this.id = id;
        this.amount = amount;
        this.operation = operation;
    }

    public double func_111164_d() { return amount; }
}
