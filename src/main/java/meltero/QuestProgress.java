/*
 * Reads quest progress for display without changing it. chapterName maps a step number to a
 * chapter title. objectives builds the progress rows for the current step from PlayerRPGData
 * counters and item counts in the player's inventory, and objective returns just the first row.
 * count is shared with QuestWaypoints, which uses the same remains thresholds to decide where to
 * point the player.
 */
package meltero;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Step-driven quest progression for the storyline: chapter names and
 * objective progress reading, so the player sees what the current step
 * needs ("Wind Remains: 3/8").
 */
public class QuestProgress {

    /**
     * An immutable progress row. current is clamped to target on construction, so 12 of 8 shows as
     * 8/8.
     */
    public static class Objective {
        public final String label;
        public final int current;
        public final int target;
        public Objective(String label, int current, int target) {
            this.label = label;
            this.current = Math.min(current, target);
            this.target = target;
        }
        public boolean isComplete() { return current >= target; }
        /**
         * A target of 0 or less counts as complete. Otherwise 3 of 8 gives 0.375, capped at 1.
         */
        public float fraction() { return target <= 0 ? 1f : Math.min(1f, (float) current / target); }
    }

    /** Chapter title for the given quest step. */
    public static String chapterName(int step) {
        // Thresholds are tested from highest to lowest and the first match wins, so step 60 fails
        // 150 through 68 and returns The Wind Mage. The top title carries a section-sign
        // formatting prefix.
        if (step >= 150) return "\u00A7aStory Completed";
        if (step >= 112) return "The Final Battle";
        if (step >= 97) return "The Fire Mage";
        if (step >= 88) return "The Earth Mage";
        if (step >= 68) return "The Water Mage";
        if (step >= 52) return "The Wind Mage";
        if (step >= 38) return "Meeting Aldor";
        if (step >= 20) return "Collecting the Taxes";
        // Step 0 and negative steps count as not started.
        if (step > 0) return "Prologue";
        return "Not Started";
    }

    /** Kills accumulated since the current slay objective began. */
    public static int killsDone(PlayerRPGData data) {
        // A negative base means no slay objective is running, so the result is 0. Otherwise the
        // difference is clamped at 0; for example, killCount 40 with base 30 gives 10.
        if (data.questKillBase < 0) return 0;
        return Math.max(0, data.killCount - data.questKillBase);
    }

    /** Objectives of the given step (empty if the step has none). */
    public static List<Objective> objectives(EntityPlayer player, PlayerRPGData data) {
        List<Objective> list = new ArrayList<Objective>();
        int s = data.questStep;
        // The step ranges overlap, so one step can yield several rows, and the order of the adds
        // decides what objective() returns.
        if (s == 26) {
            list.add(new Objective("Monsters slain", killsDone(data), 15));
        }
        if (s >= 20 && s <= 23) {
            // Progress comes from the step itself: step 20 shows 0/3 and step 23 shows 3/3.
            list.add(new Objective("Taxes collected", s - 20, 3));
        }
        if (s >= 52 && s < 56) {
            list.add(new Objective("Blank Orb", count(player, ModItems.blankOrb), 1));
            list.add(new Objective("Wind Remains", count(player, ModItems.remainsWind), 8));
        }
        if (s >= 67 && s < 82) {
            if (s >= 75 && s < 79) list.add(new Objective("Ancient Artifact", count(player, ModItems.artifact), 1));
            // For steps 80 and 81 the orb row is added before the water remains, so the orb
            // becomes the first objective.
            if (s >= 80) list.add(new Objective("Blank Orb", count(player, ModItems.blankOrb), 1));
            list.add(new Objective("Water Remains", count(player, ModItems.remainsWater), 8));
        }
        if (s >= 87 && s < 94) {
            if (s >= 92) list.add(new Objective("Blank Orb", count(player, ModItems.blankOrb), 1));
            list.add(new Objective("Earth Remains", count(player, ModItems.remainsEarth), 8));
        }
        if (s >= 96 && s < 106) {
            if (s >= 99 && s < 103) {
                // Counts the ingots already handed in plus those still carried, so handing some in
                // does not lower the total shown.
                list.add(new Objective("Cobalt Ingots", data.cobaltIngots + count(player, ModItems.ingotCobalt), 15));
            }
            if (s >= 104) list.add(new Objective("Blank Orb", count(player, ModItems.blankOrb), 1));
            list.add(new Objective("Fire Remains", count(player, ModItems.remainsFire), 8));
        }
        return list;
    }

    /** First objective, or null if the step has none. */
    public static Objective objective(EntityPlayer player, PlayerRPGData data) {
        List<Objective> all = objectives(player, data);
        return all.isEmpty() ? null : all.get(0);
    }

    /**
     * QuestWaypoints.forStep points any step at or above this value back to the King.
     */
    public static final int FINAL_STEP = 300;

    /** Total number of the given item in the player's main inventory. */
    public static int count(EntityPlayer player, Item item) {
        // A null player or item yields 0.
        if (player == null || item == null) return 0;
        int n = 0;
        for (ItemStack s : player.field_71071_by.field_70462_a) {
            // Adds up the stack sizes and skips null slots, so stacks of 5 and 3 give 8.
            if (s != null && s.func_77973_b() == item) n += s.field_77994_a;
        }
        return n;
    }
}
