// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.util;

/** A side of a block. */
public enum EnumFacing {
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
