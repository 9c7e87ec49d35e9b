// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemSword;
import net.minecraftforge.fml.common.registry.FMLControlledNamespacedRegistry;

/** The vanilla items the mod names, as plain items (swords and armor of their kind). */
public class Items {
    private static final Item.ToolMaterial DIAMOND_TOOL = new Item.ToolMaterial("EMERALD", 3, 1561, 8.0F, 3.0F, 10);
    private static final ItemArmor.ArmorMaterial LEATHER = new ItemArmor.ArmorMaterial("LEATHER", "leather", 5, new int[] {1, 3, 2, 1}, 15);
    private static final ItemArmor.ArmorMaterial IRON = new ItemArmor.ArmorMaterial("IRON", "iron", 15, new int[] {2, 6, 5, 2}, 9);
    private static final ItemArmor.ArmorMaterial DIAMOND = new ItemArmor.ArmorMaterial("DIAMOND", "diamond", 33, new int[] {3, 8, 6, 3}, 10);

    /** Stick. */
    public static final Item field_151055_y = new Item().func_77655_b("stick");
    /** Iron ingot. */
    public static final Item field_151042_j = new Item().func_77655_b("ingotIron");
    /** Diamond. */
    public static final Item field_151045_i = new Item().func_77655_b("diamond");
    /** Coal. */
    public static final Item field_151044_h = new Item().func_77655_b("coal");
    /** String. */
    public static final Item field_151007_F = new Item().func_77655_b("string");
    /** Glowstone dust. */
    public static final Item field_151114_aO = new Item().func_77655_b("yellowDust");
    /** Sugar. */
    public static final Item field_151102_aT = new Item().func_77655_b("sugar");
    /** Ghast tear. */
    public static final Item field_151073_bk = new Item().func_77655_b("ghastTear");
    /** Nether wart. */
    public static final Item field_151075_bm = new Item().func_77655_b("netherStalkSeeds");
    /** Potion (a water bottle at damage 0). */
    public static final Item field_151068_bn = new Item().func_77625_d(1).func_77655_b("potion");
    /** Steak. */
    public static final Item field_151083_be = new Item().func_77655_b("cookedBeef");
    /** Cooked chicken. */
    public static final Item field_151077_bg = new Item().func_77655_b("chickenCooked");
    /** Cookie. */
    public static final Item field_151106_aX = new Item().func_77655_b("cookie");
    /** Leather. */
    public static final Item field_151116_aA = new Item().func_77655_b("leather");
    /** Rotten flesh. */
    public static final Item field_151078_bh = new Item().func_77655_b("rottenFlesh");
    /** Wooden sword. */
    public static final Item field_151041_m = new ItemSword(Item.ToolMaterial.WOOD).func_77655_b("swordWood");
    /** Stone sword. */
    public static final Item field_151052_q = new ItemSword(Item.ToolMaterial.STONE).func_77655_b("swordStone");
    /** Iron sword. */
    public static final Item field_151040_l = new ItemSword(Item.ToolMaterial.IRON).func_77655_b("swordIron");
    /** Diamond sword. */
    public static final Item field_151048_u = new ItemSword(DIAMOND_TOOL).func_77655_b("swordDiamond");
    /** Leather helmet. */
    public static final Item field_151024_Q = new ItemArmor(LEATHER, 0, 0).func_77655_b("helmetCloth");
    /** Leather chestplate. */
    public static final Item field_151027_R = new ItemArmor(LEATHER, 0, 1).func_77655_b("chestplateCloth");
    /** Leather leggings. */
    public static final Item field_151026_S = new ItemArmor(LEATHER, 0, 2).func_77655_b("leggingsCloth");
    /** Leather boots. */
    public static final Item field_151021_T = new ItemArmor(LEATHER, 0, 3).func_77655_b("bootsCloth");
    /** Iron helmet. */
    public static final Item field_151028_Y = new ItemArmor(IRON, 0, 0).func_77655_b("helmetIron");
    /** Iron chestplate. */
    public static final Item field_151030_Z = new ItemArmor(IRON, 0, 1).func_77655_b("chestplateIron");
    /** Iron leggings. */
    public static final Item field_151165_aa = new ItemArmor(IRON, 0, 2).func_77655_b("leggingsIron");
    /** Iron boots. */
    public static final Item field_151167_ab = new ItemArmor(IRON, 0, 3).func_77655_b("bootsIron");
    /** Diamond helmet. */
    public static final Item field_151161_ac = new ItemArmor(DIAMOND, 0, 0).func_77655_b("helmetDiamond");
    /** Diamond chestplate. */
    public static final Item field_151163_ad = new ItemArmor(DIAMOND, 0, 1).func_77655_b("chestplateDiamond");
    /** Diamond leggings. */
    public static final Item field_151173_ae = new ItemArmor(DIAMOND, 0, 2).func_77655_b("leggingsDiamond");
    /** Diamond boots. */
    public static final Item field_151175_af = new ItemArmor(DIAMOND, 0, 3).func_77655_b("bootsDiamond");

    /** Host side: registers these items under the "minecraft" domain. */
    public static void register(FMLControlledNamespacedRegistry<Item> registry) {
        // Only the items below are registered under the minecraft domain, unlike the game, which
        // registers every vanilla item at startup.
        registry.register("minecraft:stick", field_151055_y);
        registry.register("minecraft:iron_ingot", field_151042_j);
        registry.register("minecraft:diamond", field_151045_i);
        registry.register("minecraft:coal", field_151044_h);
        registry.register("minecraft:string", field_151007_F);
        registry.register("minecraft:glowstone_dust", field_151114_aO);
        registry.register("minecraft:sugar", field_151102_aT);
        registry.register("minecraft:ghast_tear", field_151073_bk);
        registry.register("minecraft:nether_wart", field_151075_bm);
        // The potion here is a plain Item with a stack size of 1, unlike the game's ItemPotion,
        // whose damage value carries potion effects and which the player drinks.
        registry.register("minecraft:potion", field_151068_bn);
        registry.register("minecraft:cooked_beef", field_151083_be);
        registry.register("minecraft:cooked_chicken", field_151077_bg);
        registry.register("minecraft:cookie", field_151106_aX);
        registry.register("minecraft:leather", field_151116_aA);
        registry.register("minecraft:rotten_flesh", field_151078_bh);
        registry.register("minecraft:wooden_sword", field_151041_m);
        registry.register("minecraft:stone_sword", field_151052_q);
        registry.register("minecraft:iron_sword", field_151040_l);
        registry.register("minecraft:diamond_sword", field_151048_u);
        registry.register("minecraft:leather_helmet", field_151024_Q);
        registry.register("minecraft:leather_chestplate", field_151027_R);
        registry.register("minecraft:leather_leggings", field_151026_S);
        registry.register("minecraft:leather_boots", field_151021_T);
        registry.register("minecraft:iron_helmet", field_151028_Y);
        registry.register("minecraft:iron_chestplate", field_151030_Z);
        registry.register("minecraft:iron_leggings", field_151165_aa);
        registry.register("minecraft:iron_boots", field_151167_ab);
        registry.register("minecraft:diamond_helmet", field_151161_ac);
        registry.register("minecraft:diamond_chestplate", field_151163_ad);
        registry.register("minecraft:diamond_leggings", field_151173_ae);
        registry.register("minecraft:diamond_boots", field_151175_af);
    }
}
