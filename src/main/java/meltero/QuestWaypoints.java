/*
 * Picks the world positions the HUD arrow should point at for a player's quest step. forStep maps
 * a step to one fixed Waypoint through range checks. forPlayer adds a remains-hunting site on top
 * while the player holds fewer than 8 of that element's remains, counted with QuestProgress.count.
 * addDistinct leaves a hunting site out when it lies within 48 blocks on both x and z of one
 * already listed, so a site at the primary target's spot is not shown twice.
 */
package meltero;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Quest guide: maps the current quest step to a world position so the
 * HUD can show an objective arrow + distance.
 *
 * Steps not covered here simply show no arrow.
 */
public class QuestWaypoints {

    /**
     * An immutable position with a display label. Its constructor is package-private, so instances
     * can only be created inside this package.
     */
    public static class Waypoint {
        public final String label;
        public final double x, y, z;
        Waypoint(String label, double x, double y, double z) {
            this.label = label; this.x = x; this.y = y; this.z = z;
        }
    }

    /**
     * Fixed world coordinates. Several entries share x and z (PHARAOH, PYRAMID and DESERT_HUNT
     * exactly, and BAO and JUNGLE_HUNT within a fraction of a block), and addDistinct treats such
     * entries as one place.
     */
    private static final Waypoint COMMANDER  = new Waypoint("Commander Ryan", -200.986, 56.0, -66.269);
    private static final Waypoint KING       = new Waypoint("The King", -125.36, 62.5, -140.7);
    private static final Waypoint ALDOR      = new Waypoint("Aldor's Mage Tower", -355.725, 135.0, -273.900);
    private static final Waypoint BAO        = new Waypoint("Leader Bao", -982.493, 73.0, 941.694);
    private static final Waypoint AL_SALIR   = new Waypoint("Al Salir", 1046.0, 63.0, -70.77);
    private static final Waypoint BILL       = new Waypoint("Bill", 634.800, 59.0, -859.850);
    private static final Waypoint WEAPONSHOP = new Waypoint("Weapon Shop", -136.700, 56.0, -3.820);
    private static final Waypoint WOODCUTTER = new Waypoint("Willy the Woodcutter", -50.0, 55.0, -20.0);
    private static final Waypoint MILLER     = new Waypoint("The Miller", 0.9, 58.0, -81.5);
    private static final Waypoint HUNTER     = new Waypoint("The Hunter", -49.0, 53.0, 26.0);
    private static final Waypoint ICE_KNIGHT = new Waypoint("The Ice Knight", -347.0, 13.0, -1039.0);
    private static final Waypoint GUARDIAN   = new Waypoint("Ancient Guardian", -1167.000, 39.0, 1056.000);
    private static final Waypoint PHARAOH    = new Waypoint("The Pharaoh", 877.000, 71.0, -558.000);
    private static final Waypoint HEROBRINE  = new Waypoint("Herobrine", -1518.000, 53.0, 183.000);

    private static final Waypoint FROZEN_HOLLOW = new Waypoint("The Frozen Hollow", -336, 13, -1042);
    private static final Waypoint AIR_SITE    = new Waypoint("Ritual Site (mountaintop)", -264.5, 180, -1015.5);
    private static final Waypoint DUNGEON    = new Waypoint("The Forgotten Dungeon", -1167, 36, 1054);
    private static final Waypoint WATER_SITE  = new Waypoint("Ritual Site (jungle lake)", -1192.5, 110, 473.5);
    private static final Waypoint PYRAMID    = new Waypoint("The Pyramid", 877, 71, -558);
    private static final Waypoint EARTH_SITE  = new Waypoint("Ritual Site (desert ruins)", 854.5, 40, -63.5);
    private static final Waypoint FIRE_SITE   = new Waypoint("Ritual Site (Vulcano)", 463, 100, -916);
    private static final Waypoint FINAL_ARENA = new Waypoint("Notch's Statue", -1502, 53, 156);
    private static final Waypoint ICE_HUNT   = new Waypoint("Icy Mountain (hunt for remains)", -264.5, 80, -1015.5);
    private static final Waypoint JUNGLE_HUNT = new Waypoint("Jungle (hunt for remains)", -982.5, 73, 941.7);
    private static final Waypoint DESERT_HUNT = new Waypoint("Desert (hunt for remains)", 877, 71, -558);
    private static final Waypoint VULCANO_HUNT = new Waypoint("Vulcano (hunt for remains)", 463, 100, -916);

    /** All waypoints a player should see right now: the quest step's target
     *  plus, while remains are still missing, the matching remains-hunt site. */
    public static List<Waypoint> forPlayer(EntityPlayer player, PlayerRPGData data) {
        List<Waypoint> list = new ArrayList<Waypoint>();
        // The primary target is added first, so each hunting site is compared against it.
        int step = data.questStep;
        Waypoint main = forStep(step);
        if (main != null) list.add(main);

        // Remains hunting: show where to find the missing set even when the
        // active step points elsewhere.
        if (step >= 52 && step < 56
                && QuestProgress.count(player, ModItems.remainsWind) < 8) {
            // At step 53 the primary is the Ice Knight at x -347, z -1039. The ice hunt at x
            // -264.5 is 82.5 blocks away on x, so both are shown.
            addDistinct(list, ICE_HUNT);
        }
        if (step >= 67 && step < 82
                && QuestProgress.count(player, ModItems.remainsWater) < 8) {
            // At steps 68 to 75 Leader Bao sits almost on the jungle hunt spot, so no second entry
            // appears. At step 76 the dungeon is 184.5 blocks away on x, so the hunt site is
            // added.
            addDistinct(list, JUNGLE_HUNT);
        }
        if (step >= 87 && step < 94
                && QuestProgress.count(player, ModItems.remainsEarth) < 8) {
            // At steps 92 and 93 the Pharaoh shares the desert hunt position and suppresses it. At
            // steps 87 to 90 Al Salir is far enough away that both are shown.
            addDistinct(list, DESERT_HUNT);
        }
        if (step >= 96 && step < 106
                && QuestProgress.count(player, ModItems.remainsFire) < 8) {
            // These hunt ranges match QuestProgress.objectives, and each one ends just before the
            // step that points at its ritual site.
            addDistinct(list, VULCANO_HUNT);
        }
        return list;
    }

    /** Adds the candidate unless a waypoint within 48 blocks (x/z) is already listed. */
    private static void addDistinct(List<Waypoint> list, Waypoint candidate) {
        // The test is a square, not a circle, and ignores height: points 40 blocks apart on both x
        // and z, about 57 blocks diagonally, still count as the same place.
        for (Waypoint have : list) {
            if (Math.abs(have.x - candidate.x) < 48
                    && Math.abs(have.z - candidate.z) < 48) return;
        }
        list.add(candidate);
    }

    /** Primary waypoint for the given step, or null if the step has none. */
    public static Waypoint forStep(int step) {
        // The ranges are disjoint, so each step matches at most one branch.
        if (step >= 5 && step <= 15) return COMMANDER;
        if (step == 16) return WEAPONSHOP;
        if (step >= 17 && step <= 19) return COMMANDER;
        if (step == 20) return WOODCUTTER;
        if (step == 21) return MILLER;
        if (step == 22) return HUNTER;
        if (step >= 23 && step <= 25) return COMMANDER;
        if (step >= 29 && step <= 32) return COMMANDER;
        if (step >= 33 && step <= 37) return KING;
        if (step >= 38 && step <= 51) return ALDOR;
        if (step == 52) return FROZEN_HOLLOW;
        if (step >= 53 && step <= 54) return ICE_KNIGHT;
        if (step >= 56 && step <= 59) return AIR_SITE;
        if (step >= 60 && step <= 67) return ALDOR;
        if (step >= 68 && step <= 75) return BAO;           // water chain
        if (step == 76) return DUNGEON;
        if (step == 77) return GUARDIAN;
        if (step >= 78 && step <= 81) return BAO;
        if (step >= 82 && step <= 84) return WATER_SITE;
        if (step >= 85 && step <= 86) return ALDOR;
        if (step >= 87 && step <= 90) return AL_SALIR;       // earth chain
        if (step == 91) return PYRAMID;
        if (step >= 92 && step <= 93) return PHARAOH;
        if (step == 94) return EARTH_SITE;
        if (step >= 95 && step <= 96) return ALDOR;
        if (step >= 97 && step <= 105) return BILL;          // fire chain
        if (step >= 106 && step <= 109) return FIRE_SITE;
        if (step >= 110 && step <= 111) return ALDOR;
        if (step == 112) return FINAL_ARENA;
        if (step == 113) return HEROBRINE;
        // Steps at FINAL_STEP or above point back to the King.
        if (step >= QuestProgress.FINAL_STEP) return KING;
        // Reached for steps below 5, steps 26 to 28, step 55 and steps 114 to 299, which show no
        // arrow.
        return null;
    }
}
