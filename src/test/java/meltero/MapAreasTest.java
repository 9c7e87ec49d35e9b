package meltero;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MapAreasTest {

    @Test
    public void eachBoxGivesItsAreaAndEverythingElseIsTheStart() {
        assertEquals(MapAreas.AREA_START, MapAreas.getArea(0, 64, 0));
        // The same x and z are used again at height 40, so that check differs only by height.
        assertEquals(MapAreas.AREA_MID, MapAreas.getArea(-600, 64, -1000));
        assertEquals(MapAreas.AREA_HIGH, MapAreas.getArea(400, 64, -500));
        // At or below the height floor every box is skipped.
        assertEquals(MapAreas.AREA_START, MapAreas.getArea(-600, 40, -1000));
        // Outside every box.
        assertEquals(MapAreas.AREA_START, MapAreas.getArea(5000, 64, 5000));
    }
}
