// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraftforge.common.util;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

/** Makes new tool and armor materials at run time; a name can be used once per kind. */
public class EnumHelper {
    /** A new tool material: name, harvest level, durability, efficiency, attack damage, enchantability. */
    public static Item.ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency,
                                                    float damage, int enchantability) {
        return new Item.ToolMaterial(name, harvestLevel, maxUses, efficiency, damage, enchantability);
    }

    /** A new armor material: name, texture, durability factor, armor points per slot, enchantability. */
    public static ItemArmor.ArmorMaterial addArmorMaterial(String name, String textureName, int durability,
                                                          int[] reductionAmounts, int enchantability) {
        return new ItemArmor.ArmorMaterial(name, textureName, durability, reductionAmounts, enchantability);
    }
}
