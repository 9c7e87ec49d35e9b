/*
 * Builds a fixed table from items to sell prices once, when the class is first loaded, and answers
 * lookups from it. The static block first names each base price as a local, then stores items
 * through put, which skips null items. Many weapon prices are computed from those locals rather
 * than written out. getPrice returns the stored price, or 0 for any item without one, including
 * null. The ModItems fields are read only at class load, so they need to be set before anything
 * touches this class, or their entries are skipped for good.
 */
package meltero;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.Item;

/**
 * Central sell price table for Reincarnation items. Items without an entry
 * are worth 0.
 */
public class ItemSellPrices {

    /**
     * Filled only by the static block; the HashMap keys on the Item objects themselves.
     */
    private static final Map<Item, Integer> PRICES = new HashMap<Item, Integer>();

    static {
        /* === Raw ore === */
        int oreStone     = 5;
        // Raw ore, listed by tier; these same locals also price the wood and stone weapons below.
        int oreCobalt    = 10;
        int oreIron      = 20;
        int oreTitanium  = 40;
        int orePlatinum  = 60;
        int oreMystic    = 100;

        /* === Ingots === */
        int ingotCobalt     = 15;
        // ingotIron and ingotDiamond serve as bases for weapon prices below, for example swordIron
        // = 30 × 2 = 60.
        int ingotIron       = 30;
        int ingotTitanium   = 50;
        int ingotDiamond    = 55;
        int ingotPlatinum   = 75;
        int ingotMystic     = 120;

        /* === Dusts === */
        int dustArcane      = 50;
        // Dust prices rise by 50 per step, from 50 for arcane to 250 for infinity.
        int dustDivine      = 100;
        int dustSupernatural = 150;
        int dustApocalyptic = 200;
        int dustInfinity    = 250;

        /* === Remains === */
        int remainsWind     = 3;
        // Remains are the base for the crystals below: most crystals are worth nine times the
        // remains of the same name.
        int remainsWater    = 6;
        int remainsEarth    = 10;
        int remainsFire     = 14;
        int remainsCorrupted = 20;
        int remainsMagic    = 2;
        int remainsWisdom   = 40;

        /* === Crystals === */
        int magicCrystal    = 18;
        // Each of these except mysticCrystal is nine times its remains: airCrystal 27 = 9 ×
        // remainsWind 3, fireCrystal 126 = 9 × 14, wisdomCrystal 360 = 9 × 40.
        int corruptedCrystal = 180;
        int airCrystal      = 27;
        int waterCrystal    = 54;
        int earthCrystal    = 90;
        int fireCrystal     = 126;
        int wisdomCrystal   = 360;
        int mysticCrystal   = 162;

        /* === Pickaxes, quest and special items === */
        int pickaxeWood     = 5;
        // Pickaxe prices double per tier, from wood 5 to mystic 320; the wood and stone values
        // also price swordWood and swordStone.
        int pickaxeStone    = 10;
        int pickaxeCobalt   = 20;
        int pickaxeIron     = 40;
        int pickaxeTitanium = 80;
        int pickaxePlatinum = 160;
        int pickaxeMystic   = 320;
        int ogreBone        = 100;
        int ogreClub        = 300;
        int crushedOgreBone = 20;
        int boarTooth       = 5;
        int boarFur         = 19;
        int brokenStaff     = 20;
        int staffTop        = 40;
        int staffBottom     = 40;
        int blankScroll     = 50;
        int magicGem        = 100;
        int mageBook        = 140;
        int scorpionPoison  = 30;
        int scorpionClaws   = 50;
        int snakeHide       = 20;
        int perfectSnakeHide = 200;
        int poisonousString = 30;
        int magicLeaf       = 300;
        int armorRemains    = 100;
        // Both remains lines go 100, 200, 800 across their three grades.
        int armorRemains2   = 200;
        int armorRemains3   = 800;
        int weaponRemains   = 100;
        int weaponRemains2  = 200;
        int weaponRemains3  = 800;
        int creeperBone     = 400;
        // These vanilla locals are used only for the Items fields stored further down.
        int ironIngot       = 30;
        int vanillaSwordWood    = 5;
        int vanillaSwordStone   = 10;
        int vanillaSwordIron    = 60;
        int vanillaSwordDiamond = 110;

        /* --- Ore by tier --- */
        put(ModItems.oreStone, oreStone);
        put(ModItems.oreCobalt, oreCobalt);
        put(ModItems.oreIron, oreIron);
        put(ModItems.oreTitanium, oreTitanium);
        put(ModItems.orePlatinum, orePlatinum);
        put(ModItems.oreMystic, oreMystic);

        /* --- Mid-tier ingots --- */
        put(ModItems.ingotCobalt, ingotCobalt);
        put(ModItems.ingotTitanium, ingotTitanium);
        put(ModItems.ingotPlatinum, ingotPlatinum);
        put(ModItems.ingotMystic, ingotMystic);

        /* --- The five dusts --- */
        put(ModItems.dustArcane, dustArcane);
        put(ModItems.dustDivine, dustDivine);
        put(ModItems.dustSupernatural, dustSupernatural);
        put(ModItems.dustApocalyptic, dustApocalyptic);
        put(ModItems.dustInfinity, dustInfinity);

        /* --- Remains --- */
        put(ModItems.remainsWind, remainsWind);
        put(ModItems.remainsWater, remainsWater);
        put(ModItems.remainsEarth, remainsEarth);
        put(ModItems.remainsFire, remainsFire);
        put(ModItems.remainsCorrupted, remainsCorrupted);
        put(ModItems.remainsMagic, remainsMagic);
        put(ModItems.remainsWisdom, remainsWisdom);

        /* --- Crystals --- */
        put(ModItems.magicCrystal, magicCrystal);
        put(ModItems.corruptedCrystal, corruptedCrystal);
        put(ModItems.airCrystal, airCrystal);
        put(ModItems.waterCrystal, waterCrystal);
        put(ModItems.earthCrystal, earthCrystal);
        put(ModItems.fireCrystal, fireCrystal);
        put(ModItems.wisdomCrystal, wisdomCrystal);
        put(ModItems.mysticCrystal, mysticCrystal);

        /* --- Pickaxes and misc quest / loot drops --- */
        put(ModItems.pickWood, pickaxeWood);
        put(ModItems.pickStone, pickaxeStone);
        put(ModItems.pickCobalt, pickaxeCobalt);
        put(ModItems.pickIron, pickaxeIron);
        put(ModItems.pickTitanium, pickaxeTitanium);
        put(ModItems.pickPlatinum, pickaxePlatinum);
        put(ModItems.pickMystic, pickaxeMystic);
        put(ModItems.ogreBone, ogreBone);
        put(ModItems.ogreClub, ogreClub);
        put(ModItems.crushedOgreBone, crushedOgreBone);
        put(ModItems.boarTooth, boarTooth);
        put(ModItems.boarFur, boarFur);
        put(ModItems.brokenStaff, brokenStaff);
        put(ModItems.staffTop, staffTop);
        put(ModItems.staffBottom, staffBottom);
        put(ModItems.blankScroll, blankScroll);
        put(ModItems.magicGem, magicGem);
        put(ModItems.mageBook, mageBook);
        put(ModItems.scorpionPoison, scorpionPoison);
        put(ModItems.scorpionClaws, scorpionClaws);
        put(ModItems.snakeHide, snakeHide);
        put(ModItems.perfectSnakeHide, perfectSnakeHide);
        put(ModItems.poisonousString, poisonousString);
        put(ModItems.magicLeaf, magicLeaf);
        put(ModItems.armorRemains, armorRemains);
        put(ModItems.armorRemains2, armorRemains2);
        put(ModItems.armorRemains3, armorRemains3);
        put(ModItems.weaponRemains, weaponRemains);
        put(ModItems.weaponRemains2, weaponRemains2);
        put(ModItems.weaponRemains3, weaponRemains3);
        put(ModItems.creeperBone, creeperBone);

        /* === Vanilla items === */
        put(Items.field_151042_j, ironIngot);
        put(Items.field_151041_m, vanillaSwordWood);
        put(Items.field_151052_q, vanillaSwordStone);
        put(Items.field_151040_l, vanillaSwordIron);
        put(Items.field_151048_u, vanillaSwordDiamond);

        /* === Swords === */
        put(ModItems.swordWood, pickaxeWood);
        put(ModItems.swordStone, pickaxeStone);
        put(ModItems.swordIron, ingotIron * 2);
        put(ModItems.swordDiamond, ingotDiamond * 2);

        /* === Tiered mage + melee weapons === */
        /* Wood */
        put(ModItems.daggerWood, oreStone);
        put(ModItems.staffWood, oreStone);
        put(ModItems.hammerWood, oreStone);
        /* Stone */
        put(ModItems.daggerStone, oreStone);
        put(ModItems.staffStone, oreCobalt);
        put(ModItems.hammerStone, oreStone * 5);
        /* Cobalt */
        put(ModItems.daggerCobalt, ingotCobalt);
        put(ModItems.staffCobalt, ingotCobalt * 2);
        // For example, hammerCobalt = 15 × 5 = 75 and staffCobalt = 15 × 2 = 30.
        put(ModItems.hammerCobalt, ingotCobalt * 5);
        put(ModItems.swordCobalt, ingotCobalt * 2);
        /* Iron */
        put(ModItems.daggerIron, ingotIron);
        put(ModItems.staffIron, ingotIron * 2);
        put(ModItems.hammerIron, ingotIron * 5);
        /* Titanium */
        put(ModItems.daggerTitanium, ingotTitanium);
        put(ModItems.staffTitanium, ingotTitanium * 2);
        put(ModItems.hammerTitanium, ingotTitanium * 5);
        put(ModItems.swordTitanium, ingotTitanium * 2);
        /* Diamond */
        put(ModItems.daggerDiamond, ingotTitanium + 5);
        put(ModItems.staffDiamond, ingotDiamond * 2);
        put(ModItems.hammerDiamond, ingotDiamond * 5);
        /* Platinum */
        put(ModItems.daggerPlatinum, ingotPlatinum);
        put(ModItems.staffPlatinum, ingotPlatinum * 2);
        put(ModItems.hammerPlatinum, ingotPlatinum * 5);
        put(ModItems.swordPlatinum, ingotPlatinum * 2);
        /* Mystic */
        put(ModItems.daggerMystic, ingotMystic);
        put(ModItems.staffMystic, ingotMystic * 2);
        put(ModItems.hammerMystic, ingotMystic * 5);
        put(ModItems.swordMystic, ingotMystic * 2);
        /* Arcane */
        put(ModItems.daggerArcane, 30);
        put(ModItems.staffArcane, 60);
        put(ModItems.hammerArcane, 90);
        put(ModItems.swordArcane, 60);
        /* Divine */
        put(ModItems.daggerDivine, 45);
        put(ModItems.staffDivine, 75);
        put(ModItems.hammerDivine, 105);
        put(ModItems.swordDivine, 75);
        /* Supernatural */
        put(ModItems.daggerSupernatural, 60);
        put(ModItems.staffSupernatural, 90);
        put(ModItems.hammerSupernatural, 120);
        put(ModItems.swordSupernatural, 90);
        /* Apocalyptic */
        put(ModItems.daggerApocalyptic, 75);
        put(ModItems.staffApocalyptic, 105);
        put(ModItems.hammerApocalyptic, 135);
        put(ModItems.swordApocalyptic, 105);
        /* Infinity */
        put(ModItems.daggerInfinity, 105);
        put(ModItems.staffInfinity, 135);
        put(ModItems.hammerInfinity, 165);
        put(ModItems.swordInfinity, 135);
    }

    private static void put(Item item, int price) {
        // Without this check a null item would become the HashMap's null key, and getPrice(null)
        // would return its price instead of 0.
        if (item != null) {
            // A second put for the same item replaces the first price.
            PRICES.put(item, price);
        }
    }

    public static int getPrice(Item item) {
        // Missing items, and null, come back from get as null and turn into 0.
        Integer value = PRICES.get(item);
        return value != null ? value.intValue() : 0;
    }
}
