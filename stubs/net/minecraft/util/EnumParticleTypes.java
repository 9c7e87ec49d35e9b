// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.util;

/** The kinds of particle the mod spawns; the stand-in draws none. */
public enum EnumParticleTypes {
    EXPLOSION_NORMAL, WATER_SPLASH, CRIT_MAGIC, SMOKE_LARGE, SPELL_MOB, FLAME, LAVA, SNOW_SHOVEL
}
