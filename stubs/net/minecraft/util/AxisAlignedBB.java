// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.util;

/** A box between two corners. field_72338_b is its bottom (min y); the other bounds are host side. */
public class AxisAlignedBB {
    public final double minX, maxX, maxY, minZ, maxZ;
    public final double field_72338_b;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.minX = Math.min(x1, x2);
        this.field_72338_b = Math.min(y1, y2);
        this.minZ = Math.min(z1, z2);
        this.maxX = Math.max(x1, x2);
        this.maxY = Math.max(y1, y2);
        this.maxZ = Math.max(z1, z2);
    }

    /** Host side: the box grown by the amount on every side. */
    public AxisAlignedBB expand(double amount) {
        return new AxisAlignedBB(minX - amount, field_72338_b - amount, minZ - amount, maxX + amount, maxY + amount, maxZ + amount);
    }

    /** Host side: whether the point lies inside the box (edges included). */
    public boolean contains(double x, double y, double z) {
        return x >= minX && x <= maxX && y >= field_72338_b && y <= maxY && z >= minZ && z <= maxZ;
    }
}
