package meltero;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/*
 * Fixed world placements for the mod's NPCs. Call {@link #ensureAllPresent} to
 * spawn any placed NPC that is missing.
 *
 * To adjust or add a placement, edit {@link #ALL}.
 */
public class NpcPlacements {

    /**
     * Keys must be unique and spelled exactly as the create and nameFor branches spell them. Those
     * lookups are case-sensitive; byKey is not.
     */
    public static class Placement {
        public final String key;       // stable id
        public final double x, y, z;
        public final boolean fromOriginal;

        Placement(String key, double x, double y, double z, boolean fromOriginal) {
            this.key = key; this.x = x; this.y = y; this.z = z; this.fromOriginal = fromOriginal;
        }
    }

    /**
     * A key with no branch in create is never spawned, because ensureAllPresent skips it silently.
     * Entry order sets the order of chunk loading, spawning and keys().
     */
    public static final Placement[] ALL = {
        // --- original list ---
        new Placement("weaponshop",   -136.70,  56.0, -3.82,   true),
        new Placement("hunter",        -49.0,   53.0,  26.0,   true),
        new Placement("woodcutter",    -50.00,  55.00, -20.0,  true),
        new Placement("miller",        0.90,    58.0,  -81.5,  true),
        new Placement("armorshop",    -138.20,  56.0,  11.4,   true),
        new Placement("generalstore", -151.7,   56.0,  -3.4,   true),
        new Placement("teleporter",   -151.3,   56.0, -18.0,   true),
        new Placement("alchemist",    -136.5,   56.0, -25.5,   true),
        new Placement("king",         -125.36,  62.50, -140.7,  true),
        new Placement("commander",    -200.986,  56.0, -66.269, true),
        new Placement("aldor",        -355.725, 135.0, -273.9,  true),
        new Placement("jungleleader", -982.493,  73.0,  941.694, true),
        new Placement("alsalir",      1046.00,   63.0,  -70.77,  true),
        new Placement("bill",          634.8,    59.0,  -859.85, true),
        new Placement("blacksmith",   -175.26,  56.0,  -17.7,   true),
        new Placement("merchant",     -135.2,   56.0,  -16.4,   true),
        // --- added placements ---
        new Placement("miner",        -176.5,   56.0, -24.5,  false),
        new Placement("innkeeper",    -159.5,   56.0, -8.5,   false),
        new Placement("mountshop",    -136.5,   56.0, -4.5,   false),
    };

    /** Instantiate a fresh NPC instance for a key, or null if the key is unknown. */
    public static EntityModNPC create(String key, World world) {
        // Matching is exact and case-sensitive. A null key throws NullPointerException because
        // equals is called on it.
        if (key.equals("weaponshop"))   return new ModNPCs.Weaponshop(world);
        if (key.equals("armorshop"))    return new ModNPCs.Armorshop(world);
        if (key.equals("generalstore")) return new ModNPCs.GeneralStore(world);
        if (key.equals("alchemist"))    return new ModNPCs.Alchemist(world);
        if (key.equals("blacksmith"))   return new ModNPCs.Blacksmith(world);
        if (key.equals("teleporter"))   return new ModNPCs.Teleporter(world);
        if (key.equals("merchant"))     return new ModNPCs.Merchant(world);
        if (key.equals("miner"))        return new ModNPCs.Miner(world);
        if (key.equals("innkeeper"))    return new ModNPCs.Innkeeper(world);
        if (key.equals("mountshop"))    return new ModNPCs.Mountshop(world);
        if (key.equals("king"))         return new ModNPCs.King(world);
        if (key.equals("commander"))    return new ModNPCs.Commander(world);
        if (key.equals("aldor"))        return new ModNPCs.Aldor(world);
        if (key.equals("jungleleader")) return new ModNPCs.JungleLeader(world);
        if (key.equals("alsalir"))      return new ModNPCs.AlSalir(world);
        if (key.equals("bill"))         return new ModNPCs.Bill(world);
        if (key.equals("hunter"))       return new ModNPCs.Hunter(world);
        if (key.equals("woodcutter"))   return new ModNPCs.Woodcutter(world);
        if (key.equals("miller"))       return new ModNPCs.Miller(world);
        return null;
    }

    /** Resolve a placement's world position, preferring runtime-edited overrides. */
    public static double[] positionFor(World world, Placement p) {
        // An override replaces all three coordinates at once. Callers read indices 0, 1 and 2.
        double[] override = NpcHomes.get(world).getHome(p.key);
        return override != null ? override : new double[]{p.x, p.y, p.z};
    }

    /** The placement whose key matches (case-insensitive), or null. */
    public static Placement byKey(String key) {
        // A null key matches nothing and gives null. With duplicate keys, the first in ALL wins.
        for (Placement p : ALL) {
            if (p.key.equalsIgnoreCase(key)) return p;
        }
        return null;
    }

    /**
     * Make sure every placement has an NPC near its spot:
     *   - chunks at each spot are loaded first so the presence check can see them;
     *   - a key counts as present if ANY matching NPC is within range, and ALL such
     *     NPCs are kept; matching NPCs that drifted away are moved back home;
     *   - an NPC is created only for keys that are not present.
     * The sell block is also restored if it is missing.
     * @return the number of NPCs spawned by this call.
     */
    public static int ensureAllPresent(final World world) {
        // A null world, or one with field_72995_K set, returns 0 before any chunk is loaded or
        // block is touched.
        if (world == null || world.field_72995_K) return 0;

        // Load the chunks around every placement so presence checks below are meaningful.
        for (Placement p : ALL) {
            double[] pos = positionFor(world, p);
            world.func_175726_f(new net.minecraft.util.BlockPos(pos[0], pos[1], pos[2]));
        }

        Set<String> present = new HashSet<String>();
        // Iterates a copy, so changes to the world's entity list during the pass cannot disturb
        // the loop.
        for (Entity obj : new ArrayList<Entity>(world.field_72996_f)) {
            // Only living NPCs count: a removed one is only flagged dead until the tick's pass.
            if (!(obj instanceof EntityModNPC) || !obj.func_70089_S()) continue;
            EntityModNPC npc = (EntityModNPC) obj;
            for (Placement p : ALL) {
                double[] pos = positionFor(world, p);
                // Matching is by display name, so nameFor must return exactly what each NPC's
                // getNpcName gives.
                if (!npc.getNpcName().equals(nameFor(p.key))) continue;
                // 400 is 20 squared, compared the same way as 2.25 (1.5 squared) below. A matching
                // NPC beyond that range is left where it is and does not count as present.
                if (npc.func_70092_e(pos[0], pos[1], pos[2]) >= 400.0D) continue;
                // Every matching NPC in range is marked and pulled to the same spot. Extra copies
                // of a key are kept, not removed.
                present.add(p.key);
                // Move it back to its home only once it has wandered more than 1.5 blocks away.
                double y = findStandableY(world, pos[0], pos[1], pos[2]);
                if (npc.func_70092_e(pos[0], y, pos[2]) > 2.25D) {
                    npc.func_70634_a(pos[0], y, pos[2]);
                    npc.field_70159_w = 0.0D;
                    npc.field_70181_x = 0.0D;
                    npc.field_70179_y = 0.0D;
                }
                npc.setHomePosition(pos[0], y, pos[2]); // keep the roam anchor fresh
            }
        }

        int spawned = 0;
        // Only keys with no living matching NPC in range get a new one. Keys for which create
        // returns null are skipped and not counted.
        for (Placement p : ALL) {
            if (present.contains(p.key)) continue;
            double[] pos = positionFor(world, p);
            EntityModNPC npc = create(p.key, world);
            if (npc == null) continue;
            double y = findStandableY(world, pos[0], pos[1], pos[2]);
            npc.func_70012_b(pos[0], y, pos[2], 0.0F, 0.0F);
            npc.setHomePosition(pos[0], y, pos[2]);
            // Counted only when func_72838_d returns true.
            if (world.func_72838_d(npc)) spawned++;
        }

        // Restore the sell block if it is missing.
        if (world.func_180495_p(SELL_BLOCK_POS).func_177230_c() != ModBlocks.sellBlock) {
            world.func_175656_a(SELL_BLOCK_POS, ModBlocks.sellBlock.func_176223_P());
        }
        return spawned;
    }

    /** Fixed point where the sell block is kept. */
    public static final net.minecraft.util.BlockPos SELL_BLOCK_POS =
            new net.minecraft.util.BlockPos(-137, 56, -17);

    /** Player-facing name for a key (no NPC instance needed). */
    public static String displayName(String key) { return nameFor(key); }

    /** Player-facing name shown above the NPC, looked up without instantiating. */
    private static String nameFor(String key) {
        // Unknown keys come back unchanged, so an unlisted key is matched against an NPC whose
        // name equals the key itself.
        if (key.equals("weaponshop")) return "Weaponshop";
        if (key.equals("armorshop")) return "Armorshop";
        if (key.equals("generalstore")) return "General Store";
        if (key.equals("alchemist")) return "Alchemist";
        if (key.equals("blacksmith")) return "Blacksmith";
        if (key.equals("teleporter")) return "Teleporter";
        if (key.equals("merchant")) return "Merchant";
        if (key.equals("miner")) return "Miner";
        if (key.equals("innkeeper")) return "Innkeeper";
        if (key.equals("mountshop")) return "Mount Shop";
        if (key.equals("king")) return "King";
        if (key.equals("commander")) return "Commander";
        if (key.equals("aldor")) return "Aldor";
        if (key.equals("jungleleader")) return "Jungle Leader";
        if (key.equals("alsalir")) return "Al Salir";
        if (key.equals("bill")) return "Bill";
        if (key.equals("hunter")) return "Hunter";
        if (key.equals("woodcutter")) return "Woodcutter";
        if (key.equals("miller")) return "Miller";
        return key;
    }

    /** First non-blocking Y at/near this column — kept so the NPC isn't spawned inside a wall. */
    private static double findStandableY(World world, double x, double y, double z) {
        // Search order is y, y+1, y-1, y+2, y-2 and so on out to 8, trying upward first at each
        // distance. Example: 56 and 57 blocked, 55 free gives 55. If all 17 spots are blocked, the
        // original y is returned.
        if (!isBlocked(world, x, y, z)) return y;
        for (int dy = 1; dy <= 8; dy++) {
            if (!isBlocked(world, x, y + dy, z)) return y + dy;
            if (!isBlocked(world, x, y - dy, z)) return y - dy;
        }
        return y;
    }

    /**
     * A spot counts as blocked when func_149721_r is true for the block at p or for the one at
     * p.func_177984_a().
     */
    private static boolean isBlocked(World world, double x, double y, double z) {
        net.minecraft.util.BlockPos p = new net.minecraft.util.BlockPos(x, y, z);
        return world.func_180495_p(p).func_177230_c().func_149721_r()
            || world.func_180495_p(p.func_177984_a()).func_177230_c().func_149721_r();
    }

    /** Remove every EntityModNPC from the world. */
    public static int clearExisting(World world) {
        // Removes every EntityModNPC, placed or not. The count is how many such entities were in
        // the copied list.
        int n = 0;
        for (Entity obj : new ArrayList<Entity>(world.field_72996_f)) {
            if (obj instanceof EntityModNPC) { obj.func_70106_y(); n++; }
        }
        return n;
    }

    public static List<String> keys() {
        // A new list on each call, in ALL order. Changing it does not touch ALL.
        List<String> out = new ArrayList<String>();
        for (Placement p : ALL) out.add(p.key);
        return out;
    }
}
