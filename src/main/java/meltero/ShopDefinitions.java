/*
 * Maps a numeric shop id (BLACKSMITH through MOUNTS, 0 to 8) to what a shop screen needs: a title,
 * a background texture file name and the list of buyable entries. The weapon shop is the only shop
 * that also depends on the player's class. getWeaponShopRefusal decides whether that class may buy
 * there, getEntries returns an empty list when it may not, and weaponFor picks a class-specific
 * item for each of seven tiers. Each lookup has a default for ids it does not name ("Shop", the
 * blank texture, an empty list), so the title and texture methods never return null.
 */
package meltero;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.Item;

/**
 * Content of a shop: the title, GUI texture and buy entries for every shop id.
 */
public class ShopDefinitions {

    /**
     * Shop ids run consecutively from 0 to 8. ShopLayout.forShop switches on the same ids and
     * gives the seven-row layout to any id it does not name.
     */
    public static final int BLACKSMITH = 0;
    public static final int ALCHEMIST = 1;
    public static final int WEAPON = 2;
    public static final int ARMOR = 3;
    public static final int MISC = 4;
    public static final int MINING = 5;
    public static final int INNKEEPER = 6;
    public static final int TELEPORTER = 7;
    public static final int MOUNTS = 8;

    /**
     * Unknown ids, including negative ones, get the generic title "Shop".
     */
    public static String getTitle(int shop) {
        switch (shop) {
            case BLACKSMITH: return "Blacksmith";
            case ALCHEMIST:  return "Alchemist";
            case WEAPON:     return "Weaponshop";
            case ARMOR:      return "Armorshop";
            case MISC:       return "General Store";
            case MINING:     return "Miner";
            case INNKEEPER:  return "Innkeeper";
            case TELEPORTER: return "Teleporter";
            case MOUNTS:     return "Mount Shop";
            default:         return "Shop";
        }
    }

    /** Base texture file name; other shops fall back to the blank background. */
    public static String getTexture(int shop) {
        // WEAPON has no case here, so it resolves to the blank background just like an unknown id.
        // Its class-specific image comes from getWeaponTexture instead.
        switch (shop) {
            case BLACKSMITH: return "gui_blacksmithshop.png";
            case ALCHEMIST:  return "gui_alchemistshop.png";
            case ARMOR:      return "gui_armorshop.png";
            case MISC:       return "gui_miscshop.png";
            case MINING:     return "gui_miningshop.png";
            case INNKEEPER:  return "gui_inkeeper.png";
            case TELEPORTER: return "gui_teleporter.png";
            case MOUNTS:     return "gui_mountshop.png";
            default:         return "gui_blankshop.png";
        }
    }

    /**
     * Weapon shop background per player class; classes without a dedicated
     * image get the blank background.
     */
    public static String getWeaponTexture(int playerClass) {
        // CLASS_ARCHER is not listed, so an archer falls to the default here along with any
        // unknown class value.
        switch (playerClass) {
            case PlayerRPGData.CLASS_WARRIOR:  return "gui_warriorshop.png";
            case PlayerRPGData.CLASS_MAGE:     return "gui_mageshop.png";
            case PlayerRPGData.CLASS_ASSASSIN: return "gui_assassinshop.png";
            case PlayerRPGData.CLASS_BERSERK:  return "gui_berserkershop.png";
            default:                           return "gui_blankshop.png";
        }
    }

    /**
     * Reason the weapon shop refuses this class, or null if it may buy.
     */
    public static String getWeaponShopRefusal(int playerClass) {
        // The archer test has to run first: CLASS_ARCHER is the upper bound of the range checked
        // next, so the range check alone would let it through.
        if (playerClass == PlayerRPGData.CLASS_ARCHER) return "Bows aren't stocked yet, Archer.";
        // Any class value below CLASS_WARRIOR or above CLASS_ARCHER gets the enlistment message
        // instead of the archer one.
        if (playerClass < PlayerRPGData.CLASS_WARRIOR || playerClass > PlayerRPGData.CLASS_ARCHER)
            return "Enlist with Commander Ryan before I arm you.";
        // getEntries treats this null as permission to list the weapon tiers.
        return null;
    }

    /**
     * Builds a new list on every call, so a caller may change it freely. Entries keep the order in
     * which they are added, and a shop id with no case yields an empty list. playerClass is read
     * only by the WEAPON case.
     */
    public static List<ShopEntry> getEntries(int shop, int playerClass) {
        List<ShopEntry> e = new ArrayList<ShopEntry>();
        switch (shop) {
            case BLACKSMITH:
                // Every item entry sells exactly one unit, because ShopEntry.item fixes the count
                // at 1, at the price given here.
                e.add(ShopEntry.item("Stone", 10, ModItems.oreStone));
                e.add(ShopEntry.item("Cobalt Ore", 50, ModItems.oreCobalt));
                e.add(ShopEntry.item("Iron Ore", 150, ModItems.oreIron));
                e.add(ShopEntry.item("Titanium Ore", 350, ModItems.oreTitanium));
                e.add(ShopEntry.item("Diamond", 600, Items.field_151045_i));
                e.add(ShopEntry.item("Platinum Ore", 1100, ModItems.orePlatinum));
                e.add(ShopEntry.item("Mystic Ore", 2500, ModItems.oreMystic));
                e.add(ShopEntry.item("Coal", 25, Items.field_151044_h));
                break;
            case ALCHEMIST:
                e.add(ShopEntry.item("Sugar", 10, Items.field_151102_aT));
                e.add(ShopEntry.item("Glowstone", 50, Items.field_151114_aO));
                e.add(ShopEntry.item("Ghast Tear", 150, Items.field_151073_bk));
                e.add(ShopEntry.item("Nether Wart", 50, Items.field_151075_bm));
                e.add(ShopEntry.item("Water Bottle", 5, Items.field_151068_bn));
                break;
            case WEAPON:
                // A refused class gets no weapon entries at all, so the returned list is empty.
                if (getWeaponShopRefusal(playerClass) != null) break;
                // The tier passed to weaponFor follows the material in the label, from tier 0 wood
                // at 50 up to tier 6 platinum at 2000. For a mage, the tier 3 line resolves to
                // ModItems.staffIron at a price of 275.
                e.add(ShopEntry.item("Wood", 50, weaponFor(playerClass, 0)));
                e.add(ShopEntry.item("Stone", 95, weaponFor(playerClass, 1)));
                e.add(ShopEntry.item("Cobalt", 150, weaponFor(playerClass, 2)));
                e.add(ShopEntry.item("Iron", 275, weaponFor(playerClass, 3)));
                e.add(ShopEntry.item("Titanium", 450, weaponFor(playerClass, 4)));
                e.add(ShopEntry.item("Diamond", 1000, weaponFor(playerClass, 5)));
                e.add(ShopEntry.item("Platinum", 2000, weaponFor(playerClass, 6)));
                break;
            case ARMOR:
                // These are twenty entries grouped by material, each in helmet, chest, legs, boots
                // order. That matches ShopLayout's four ARMOR_COLUMNS across ARMOR_ROW_COUNT 5
                // materials (4 × 5 = 20).
                e.add(ShopEntry.item("Leather Helmet", 70, Items.field_151024_Q));
                e.add(ShopEntry.item("Leather Chest", 120, Items.field_151027_R));
                e.add(ShopEntry.item("Leather Legs", 100, Items.field_151026_S));
                e.add(ShopEntry.item("Leather Boots", 60, Items.field_151021_T));
                e.add(ShopEntry.item("Cobalt Helmet", 210, ModItems.cobaltHelmet));
                e.add(ShopEntry.item("Cobalt Chest", 360, ModItems.cobaltChest));
                e.add(ShopEntry.item("Cobalt Legs", 300, ModItems.cobaltLegs));
                e.add(ShopEntry.item("Cobalt Boots", 180, ModItems.cobaltBoots));
                e.add(ShopEntry.item("Iron Helmet", 399, Items.field_151028_Y));
                e.add(ShopEntry.item("Iron Chest", 684, Items.field_151030_Z));
                e.add(ShopEntry.item("Iron Legs", 570, Items.field_151165_aa));
                e.add(ShopEntry.item("Iron Boots", 342, Items.field_151167_ab));
                e.add(ShopEntry.item("Titanium Helmet", 490, ModItems.titaniumHelmet));
                e.add(ShopEntry.item("Titanium Chest", 840, ModItems.titaniumChest));
                e.add(ShopEntry.item("Titanium Legs", 700, ModItems.titaniumLegs));
                e.add(ShopEntry.item("Titanium Boots", 420, ModItems.titaniumBoots));
                e.add(ShopEntry.item("Diamond Helmet", 1050, Items.field_151161_ac));
                e.add(ShopEntry.item("Diamond Chest", 1800, Items.field_151163_ad));
                e.add(ShopEntry.item("Diamond Legs", 1500, Items.field_151173_ae));
                e.add(ShopEntry.item("Diamond Boots", 900, Items.field_151175_af));
                break;
            case MISC:
                e.add(ShopEntry.item("Steak", 15, Items.field_151083_be));
                e.add(ShopEntry.item("Chicken", 10, Items.field_151077_bg));
                e.add(ShopEntry.item("Cookie", 8, Items.field_151106_aX));
                e.add(ShopEntry.item("Stick", 5, Items.field_151055_y));
                e.add(ShopEntry.item("Leather", 20, Items.field_151116_aA));
                e.add(ShopEntry.item("Rotten Flesh", 4, Items.field_151078_bh));
                break;
            case MINING:
                e.add(ShopEntry.item("Wood Pickaxe", 25, ModItems.pickWood));
                e.add(ShopEntry.item("Stone Pickaxe", 50, ModItems.pickStone));
                e.add(ShopEntry.item("Cobalt Pickaxe", 250, ModItems.pickCobalt));
                e.add(ShopEntry.item("Iron Pickaxe", 450, ModItems.pickIron));
                e.add(ShopEntry.item("Titanium Pickaxe", 900, ModItems.pickTitanium));
                e.add(ShopEntry.item("Platinum Pickaxe", 1800, ModItems.pickPlatinum));
                e.add(ShopEntry.item("Mystic Pickaxe", 4000, ModItems.pickMystic));
                e.add(ShopEntry.item("Mining Stone", 9500, ModItems.miningStone));
                break;
            case INNKEEPER:
                // Sleep and rest carry no item. Only their type tells them apart: sleep costs 30
                // and rest costs 15.
                e.add(ShopEntry.sleep("Sleep (Day)", 30));
                e.add(ShopEntry.rest("Rest (Night)", 15));
                break;
            case TELEPORTER:
                // Each destination costs 100 and stores its target coordinates in the entry. For
                // example, Main City targets x -134, y 58, z 9.
                e.add(ShopEntry.teleport("Main City", 100, -134, 58, 9));
                e.add(ShopEntry.teleport("Snow Village", 100, -214, 134, -1094));
                e.add(ShopEntry.teleport("Jungle Huts", 100, -1010, 78, 982));
                e.add(ShopEntry.teleport("Desert Town", 100, 1015, 55, -72));
                e.add(ShopEntry.teleport("Vulcano", 100, 330, 54, -816));
                e.add(ShopEntry.teleport("Arena", 100, -238, 68, 846));
                break;
            case MOUNTS:
                // Horse is the only entry this shop offers, at 7500.
                e.add(ShopEntry.spawnHorse("Horse", 7500));
                break;
        }
        return e;
    }

    /** Class-appropriate weapon per tier: 0 wood, 1 stone, 2 cobalt, 3 iron,
        4 titanium, 5 diamond, 6 platinum. */
    private static Item weaponFor(int playerClass, int tier) {
        // Mage, assassin and berserk each have their own weapon line. Every other class reaches
        // the sword switch at the end.
        if (playerClass == PlayerRPGData.CLASS_MAGE) {
            switch (tier) {
                case 0: return ModItems.staffWood;
                case 1: return ModItems.staffStone;
                case 2: return ModItems.staffCobalt;
                case 3: return ModItems.staffIron;
                case 4: return ModItems.staffTitanium;
                case 5: return ModItems.staffDiamond;
                // Any tier outside 0 to 5, including negative values and values above 6, yields
                // the platinum item, so no tier makes this method return null.
                default: return ModItems.staffPlatinum;
            }
        }
        if (playerClass == PlayerRPGData.CLASS_ASSASSIN) {
            switch (tier) {
                case 0: return ModItems.daggerWood;
                case 1: return ModItems.daggerStone;
                case 2: return ModItems.daggerCobalt;
                case 3: return ModItems.daggerIron;
                case 4: return ModItems.daggerTitanium;
                case 5: return ModItems.daggerDiamond;
                default: return ModItems.daggerPlatinum;
            }
        }
        if (playerClass == PlayerRPGData.CLASS_BERSERK) {
            switch (tier) {
                case 0: return ModItems.hammerWood;
                case 1: return ModItems.hammerStone;
                case 2: return ModItems.hammerCobalt;
                case 3: return ModItems.hammerIron;
                case 4: return ModItems.hammerTitanium;
                case 5: return ModItems.hammerDiamond;
                default: return ModItems.hammerPlatinum;
            }
        }
        // This is the sword line for every remaining class. getEntries filters out refused classes
        // first, so here it serves CLASS_WARRIOR and any other accepted class.
        switch (tier) {
            case 0: return ModItems.swordWood;
            case 1: return ModItems.swordStone;
            case 2: return ModItems.swordCobalt;
            case 3: return ModItems.swordIron;
            case 4: return ModItems.swordTitanium;
            case 5: return ModItems.swordDiamond;
            default: return ModItems.swordPlatinum;
        }
    }
}
