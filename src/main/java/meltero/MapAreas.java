package meltero;

import net.minecraft.entity.Entity;

/** Which part of the map the players are in, judged by their world position. */
public class MapAreas {

    public static final int AREA_START = 0;
    public static final int AREA_MID = 1;
    public static final int AREA_HIGH = 2;

    /**
     * Boxes are tested in order, so overlaps go to the earlier one; the start box lies inside the
     * mid box. All bounds are exclusive and y must exceed 40.
     */
    public static int getArea(double x, double y, double z) {
        if (x > -441d && x < 202d && z > -296d && z < 134d && y > 40d) {
            return AREA_START;
        } else if (x > -934d && x < 261d && z < 261d && z > -1682d && y > 40d) {
            return AREA_MID;
        } else if (x < 631d && x > 241d && z > -729d && z < 118d && y > 40d) {
            return AREA_HIGH;
        }
        // Anything outside every box, at or below y 40 included, is treated as the start area.
        return AREA_START; // fall back to the start area
    }

    public static int getArea(Entity entity) {
        return getArea(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }
}
