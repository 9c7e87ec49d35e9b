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

    /**
     * Host side: how far along a ray (a start point and a unit direction) it first meets the box:
     * 0 when the start is inside, -1 when it misses within maxDistance.
     */
    public double rayDistance(double x, double y, double z, double dx, double dy, double dz, double maxDistance) {
        double[] start = {x, y, z}, direction = {dx, dy, dz}, low = {minX, field_72338_b, minZ}, high = {maxX, maxY, maxZ};
        double near = 0.0D, far = maxDistance;
        for (int i = 0; i < 3; i++) {
            if (direction[i] == 0.0D) {
                if (start[i] < low[i] || start[i] > high[i]) return -1.0D;
                continue;
            }
            double t1 = (low[i] - start[i]) / direction[i], t2 = (high[i] - start[i]) / direction[i];
            near = Math.max(near, Math.min(t1, t2));
            far = Math.min(far, Math.max(t1, t2));
            if (near > far) return -1.0D;
        }
        return near;
    }

    /** Host side: whether the point lies inside the box (edges included). */
    public boolean contains(double x, double y, double z) {
        return x >= minX && x <= maxX && y >= field_72338_b && y <= maxY && z >= minZ && z <= maxZ;
    }
}
