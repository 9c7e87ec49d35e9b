/*
 * Defines the mod's gear stats as static constants: tool and armor materials are created through
 * Forge's EnumHelper when the class is first loaded, and WeaponTier holds a separate table of
 * per-tier weapon stats read through getters. No method calls are needed, because referencing any
 * field initializes every material in declaration order. Several WeaponTier rows repeat the
 * harvest level, durability, efficiency and damage of the tool material with the same name, so
 * editing one set leaves the other unchanged.
 */
package meltero;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;

/**
 * Custom tool and armor material definitions, plus the weapon tier table.
 */
public class ModMaterials {

    // --------------------------------------------------------------
    // TOOL MATERIALS
    // --------------------------------------------------------------

    public static final Item.ToolMaterial COBALT = EnumHelper.addToolMaterial(
        "COBALT",
        2,       // harvest level
        318,     // durability
        5.1f,    // efficiency
        2.0f,    // attack damage
        5        // enchantability
    );

    public static final Item.ToolMaterial TITANIUM = EnumHelper.addToolMaterial(
        "TITANIUM",
        3,       // harvest level
        1202,    // durability
        6.9f,    // efficiency
        4.0f,    // attack damage
        15       // enchantability
    );

    /**
     * Arguments follow the same order as COBALT above: harvest level, durability, efficiency,
     * attack damage, enchantability. Harvest level 3 mines everything diamond can, and a vanilla
     * ItemSword adds this damage to a base of 4, so a platinum sword hits for 10.
     */
    public static final Item.ToolMaterial PLATINUM = EnumHelper.addToolMaterial(
        "PLATINUM",
        3,
        2500,
        9.6f,
        6.0f,
        30
    );

    public static final Item.ToolMaterial MYSTIC = EnumHelper.addToolMaterial(
        "MYSTIC",
        3,
        3000,
        13.0f,
        13.0f,
        35
    );

    // --------------------------------------------------------------
    // TOOL MATERIAL TIERS
    // --------------------------------------------------------------

    public static final Item.ToolMaterial COBALT_TOOL = EnumHelper.addToolMaterial(
        "COBALT_TOOL", 1, 198, 5.0f, 1.0f, 5);

    /**
     * The *_TOOL entries are separate enum constants from COBALT, TITANIUM and the rest, each with
     * lower durability, so items built from them never share stats with the unsuffixed materials.
     */
    public static final Item.ToolMaterial TITANIUM_TOOL = EnumHelper.addToolMaterial(
        "TITANIUM_TOOL", 2, 500, 7.0f, 2.0f, 14);

    public static final Item.ToolMaterial PLATINUM_TOOL = EnumHelper.addToolMaterial(
        "PLATINUM_TOOL", 3, 1300, 8.5f, 3.0f, 10);

    public static final Item.ToolMaterial MYSTIC_TOOL = EnumHelper.addToolMaterial(
        "MYSTIC_TOOL", 3, 2500, 10.0f, 3.0f, 10);

    // --------------------------------------------------------------
    // ARMOR MATERIALS
    // --------------------------------------------------------------
    // Arguments: name, texture, durability factor, damage reduction per
    // slot, enchantability.

    public static final ItemArmor.ArmorMaterial COBALT_ARMOR = EnumHelper.addArmorMaterial(
        "COBALT",
        "meltero:cobalt",
        10,
        new int[]{1, 5, 4, 1},
        0
    );

    /**
     * The durability factor multiplies vanilla's per-slot base values of 11, 16, 15 and 13, so
     * titanium gives a helmet 220 uses and a chestplate 320; the reduction array runs helmet,
     * chestplate, leggings, boots.
     */
    public static final ItemArmor.ArmorMaterial TITANIUM_ARMOR = EnumHelper.addArmorMaterial(
        "TITANIUM",
        "meltero:titanium",
        20,
        new int[]{2, 7, 6, 2},
        0
    );

    public static final ItemArmor.ArmorMaterial PLATINUM_ARMOR = EnumHelper.addArmorMaterial(
        "PLATINUM",
        "meltero:platinum",
        35,
        new int[]{4, 9, 7, 4},
        0
    );

    public static final ItemArmor.ArmorMaterial MYSTIC_ARMOR = EnumHelper.addArmorMaterial(
        "MYSTIC",
        "meltero:mystic",
        40,
        new int[]{5, 10, 8, 4},
        0
    );

    public static final ItemArmor.ArmorMaterial ARCANE_ARMOR = EnumHelper.addArmorMaterial(
        "ARCANE",
        "meltero:arcane",
        45,
        new int[]{6, 10, 8, 5},
        0
    );

    public static final ItemArmor.ArmorMaterial DIVINE_ARMOR = EnumHelper.addArmorMaterial(
        "DIVINE",
        "meltero:divine",
        50,
        new int[]{7, 11, 9, 6},
        0
    );

    public static final ItemArmor.ArmorMaterial SUPERNATURAL_ARMOR = EnumHelper.addArmorMaterial(
        "SUPERNATURAL",
        "meltero:supernatural",
        55,
        new int[]{8, 12, 10, 7},
        0
    );

    public static final ItemArmor.ArmorMaterial APOCALYPTIC_ARMOR = EnumHelper.addArmorMaterial(
        "APOCALYPTIC",
        "meltero:apocalyptic",
        65,
        new int[]{9, 13, 11, 8},
        0
    );

    public static final ItemArmor.ArmorMaterial INFINITY_ARMOR = EnumHelper.addArmorMaterial(
        "INFINITY",
        "meltero:infinity",
        75,
        new int[]{10, 15, 12, 10},
        0
    );

    /**
     * ELEMENTAL is listed last, but its factor of 30 and its reductions fall between TITANIUM and
     * PLATINUM; like every armor material here, its enchantability is 0.
     */
    public static final ItemArmor.ArmorMaterial ELEMENTAL_ARMOR = EnumHelper.addArmorMaterial(
        "ELEMENTAL",
        "meltero:elemental",
        30,
        new int[]{3, 8, 6, 3},
        0
    );

    /**
     * Columns follow the constructor order: harvest level, max uses, efficiency, damage,
     * enchantability, level to wear, and integer efficiencies widen to float. So TITANIUM reports
     * getEnchantability 0 and getLevelToWear 15. The rows are not sorted by strength, since
     * ELEMENTAL and GOLD come after IMMORTALITY.
     */
    public enum WeaponTier {
        WOOD     (0, 95,      2, 0, 0,  0),
        STONE    (1, 191,     4, 1, 0,  3),
        COBALT   (2, 318,     5.1f, 2, 0,  5),
        IRON     (2, 450,     6, 3, 0,  10),
        TITANIUM (3, 1202,    6.9f, 4, 0,  15),
        EMERALD  (3, 1961,    8, 5, 0,  20),
        PLATINUM (3, 2500,    9.6f, 6, 0,  30),
        MYSTIC   (3, 3000,    13, 13, 0,  35),
        ARCANE   (3, 3500,    14, 17, 0,  40),
        DIVINE   (3, 4500,    15, 20, 0,  45),
        SUPERNATURAL(3, 6000, 15, 25, 0,  50),
        APOCALYPTIC(3, 9000,  20, 30, 0,  55),
        INFINITY (3, 15000,   25, 40, 0,  60),
        IMMORTALITY(3, 100000, 50, 60, 0, 70),
        ELEMENTAL(3, 2500,    12, 15, 0, 40),
		/**
		 * GOLD is the only row with a nonzero enchantability, 22, and it pairs harvest level 0 and
		 * 32 uses with efficiency 12 and a level to wear of 50.
		 */
		GOLD     (0, 32,      12, 0, 22, 50);

        private final int harvestLevel;
        private final int maxUses;
        private final float efficiency;
        private final int damageVsEntity;
        private final int enchantability;
        private final int levelToWear;

        WeaponTier(int harvestLevel, int maxUses, float efficiency,
                   int damageVsEntity, int enchantability, int levelToWear) {
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiency = efficiency;
            this.damageVsEntity = damageVsEntity;
            this.enchantability = enchantability;
            this.levelToWear = levelToWear;
        }

        public int getMaxUses() { return maxUses; }
        public float getEfficiency() { return efficiency; }
        public int getDamageVsEntity() { return damageVsEntity; }
        public int getHarvestLevel() { return harvestLevel; }
        public int getEnchantability() { return enchantability; }
		
        /**
         * Returns the sixth constructor column; nothing in this enum compares it with a player's
         * level.
         */
        public int getLevelToWear() { return levelToWear; }
    }
	
}
