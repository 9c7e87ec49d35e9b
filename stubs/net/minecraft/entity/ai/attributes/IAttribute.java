// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.ai.attributes;

/** A kind of attribute (max health, speed, ...), known by its name. */
public interface IAttribute {
    String func_111108_a();

    /** Host side: the base value an entity starts with. */
    double defaultValue();
}
