/*
 * Summons one of four elemental bosses when a player right-clicks the orb at the right quest step
 * and in the right place. The element passed to the constructor picks the branch in every private
 * helper, and any value other than AIR, WATER or EARTH behaves as FIRE. The use handler runs on
 * the server only. It reads the player's PlayerRPGData, checks the quest window and the ritual
 * box, and refuses if a boss of the same class is already nearby. Otherwise it spawns the boss,
 * sends its taunt and moves the quest step on.
 */
package meltero;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

/**
 * The four elemental orbs that summon the elemental bosses, parameterized by
 * element.
 */
public class ItemElementalOrb extends Item {

    /**
     * Element ids for the constructor; each switch below treats every other value as FIRE.
     */
    public static final int AIR = 0;
    public static final int WATER = 1;
    public static final int EARTH = 2;
    public static final int FIRE = 3;

    private final int element;

    public ItemElementalOrb(int element) {
        this.element = element;
        func_77625_d(1);
        func_77637_a(Reincarnation.tabMeltero);
    }

    // quest steps during which this orb can be used
    private boolean inQuestWindow(int step) {
        // The lower bound is inclusive and the upper exclusive, so AIR accepts steps 52 through
        // 59.
        switch (element) {
            case AIR:   return step >= 52 && step < 60;
            case WATER: return step >= 81 && step < 85;
            case EARTH: return step >= 91 && step < 95;
            default:    return step >= 105 && step < 110;
        }
    }

    private int stepAfterUse() {
        // For AIR, WATER and FIRE the new step lies inside the same window (57 is in 52–59), so
        // the orb can be used again. EARTH's 95 is just past 91–94, so inQuestWindow refuses a
        // second use.
        switch (element) {
            case AIR:   return 57;
            case WATER: return 83;
            case EARTH: return 95;
            default:    return 107;
        }
    }

    private boolean inRitualSite(EntityPlayer p) {
        double x = p.field_70165_t, y = p.field_70163_u, z = p.field_70161_v;
        // Corners may be given in either order because between sorts them, so EARTH's y pair 50,
        // 20 covers 20 to 50.
        switch (element) {
            case AIR:
                return between(x, -283, -246) && between(y, 172, 200) && between(z, -995, -1036);
            case WATER:
                return between(x, -1158, -1227) && between(y, 107, 200) && between(z, 437, 510);
            case EARTH:
                return between(x, 871, 838) && between(y, 50, 20) && between(z, -82, -45);
            default:
                return between(x, 494, 432) && between(y, 94, 150) && between(z, -876, -956);
        }
    }

    /**
     * Both ends are inclusive.
     */
    private static boolean between(double v, double a, double b) {
        return v >= Math.min(a, b) && v <= Math.max(a, b);
    }

    private String bossTaunt() {
        switch (element) {
            case AIR:   return "\u00A7cWind Mage: \u00A7fWho are you?!!";
            case WATER: return "\u00A7cWater Mage: \u00A7fGet off!!";
            case EARTH: return "\u00A7cEarth Mage: \u00A7fDie you stupid Human!";
            default:    return "\u00A7cFire Mage: \u00A7fThere is no way... Herobrine will rise soon!";
        }
    }

    private Entity createBoss(World world) {
        // Each fixed spawn point lies inside the same element's ritual box, for example AIR's
        // -259, 179, -1012.
        switch (element) {
            case AIR: {
                BossAir e = new BossAir(world);
                e.func_70107_b(-259, 179, -1012);
                return e;
            }
            case WATER: {
                BossWater e = new BossWater(world);
                e.func_70107_b(-1193, 114, 475);
                return e;
            }
            case EARTH: {
                BossEarth e = new BossEarth(world);
                e.func_70107_b(855, 46, -64);
                return e;
            }
            default: {
                BossFire e = new BossFire(world);
                e.func_70107_b(461, 101, -930);
                return e;
            }
        }
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        if (world.field_72995_K) return stack;

        PlayerRPGData data = PlayerRPGData.get(player);
        if (data == null) return stack;

        // Both failures give the same message, so the player is not told which check failed.
        if (!inQuestWindow(data.questStep) || !inRitualSite(player)) {
            player.func_145747_a(new ChatComponentText("\u00A7e[This does not seem to be the right place...]"));
            return stack;
        }

        // The boss is built first only to learn its class; if a match is found below, it is
        // dropped without being spawned.
        Entity boss = createBoss(world);
        for (Entity e : world.field_72996_f) {
            // Matching is by exact class, and 16384 is 128 squared, the limit compared against the
            // distance call.
            if (e.getClass() == boss.getClass() && e.func_70068_e(player) < 16384) {
                player.func_145747_a(new ChatComponentText("\u00A7e[The orb trembles -- its master is already here!]"));
                return stack;
            }
        }

        world.func_72838_d(boss);
        player.func_145747_a(new ChatComponentText(bossTaunt()));

        // The step only moves after the spawn succeeds. The stack is returned unchanged, so the
        // orb is not used up.
        data.questStep = stepAfterUse();
        QuestState.sync(player);
        return stack;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean flag) {
        list.add("\u00A7bType: \u00A76Story Item!");
    }
}
