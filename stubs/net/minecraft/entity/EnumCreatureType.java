// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity;

/** The spawn categories: hostile monsters and peaceful creatures. */
public enum EnumCreatureType {
    /**
     * Minecraft's own enum also has AMBIENT and WATER_CREATURE.
     */
    MONSTER, CREATURE
}
