/*
 * Registers the mod's crafting and furnace recipes with GameRegistry. init is the only public
 * entry point, and its private helpers hold no state; each helper adds a batch of recipes that
 * share one shape. The progression runs like this: ores smelt to ingots, remains are packed into
 * crystals and orbs, crystals and ingots become dusts, and dust lifts each armor piece and weapon
 * one tier at a time from mystic to infinity. init reads ModItems' static fields at the moment it
 * runs, so those fields must be assigned before it is called.
 */
package meltero;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ModRecipes {

    /**
     * Each addRecipe call takes the output stack, then one to three pattern rows, then pairs of a
     * pattern character and the item it stands for. A space in a row is an empty slot, and each
     * call adds exactly one shaped recipe.
     */
    public static void init() {
        
        // ── Orbs ──
        GameRegistry.addRecipe(new ItemStack(ModItems.airOrb), "AAA", "ABA", "AAA", 'A', ModItems.remainsWind, 'B', ModItems.blankOrb);
        // The air orb recipe above sets the pattern for all four orbs: eight remains ring one
        // blankOrb in the centre. Only the remains item changes for each element.
        GameRegistry.addRecipe(new ItemStack(ModItems.waterOrb), "AAA", "ABA", "AAA", 'A', ModItems.remainsWater, 'B', ModItems.blankOrb);
        GameRegistry.addRecipe(new ItemStack(ModItems.earthOrb), "AAA", "ABA", "AAA", 'A', ModItems.remainsEarth, 'B', ModItems.blankOrb);
        GameRegistry.addRecipe(new ItemStack(ModItems.fireOrb), "AAA", "ABA", "AAA", 'A', ModItems.remainsFire, 'B', ModItems.blankOrb);
        
        // The grid is a checkerboard: five remainsMagic on the corners and centre, and four
        // remainsCorrupted on the edges.
        GameRegistry.addRecipe(new ItemStack(ModItems.lifeCrystal), "AXA", "XAX", "AXA", 'A', ModItems.remainsMagic, 'X', ModItems.remainsCorrupted);
        
        // ── Ores tiers ──
        addArmorSet(ModItems.cobaltHelmet, ModItems.cobaltChest, ModItems.cobaltLegs, ModItems.cobaltBoots, ModItems.ingotCobalt);
        // Each addArmorSet call adds four recipes that all use one ingot, so the three metal tiers
        // differ only by the ingot passed in.
        addArmorSet(ModItems.titaniumHelmet, ModItems.titaniumChest, ModItems.titaniumLegs, ModItems.titaniumBoots, ModItems.ingotTitanium);
        addArmorSet(ModItems.platinumHelmet, ModItems.platinumChest, ModItems.platinumLegs, ModItems.platinumBoots, ModItems.ingotPlatinum);
        
        // A sword is two of the ingot stacked over one Items.field_151055_y in the middle column,
        // so it costs two ingots and one Items.field_151055_y.
        GameRegistry.addRecipe(new ItemStack(ModItems.swordCobalt), " A ", " A ", " X ", 'A', ModItems.ingotCobalt, 'X', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(ModItems.swordTitanium), " A ", " A ", " X ", 'A', ModItems.ingotTitanium, 'X', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(ModItems.swordPlatinum), " A ", " A ", " X ", 'A', ModItems.ingotPlatinum, 'X', Items.field_151055_y);
        
        // ── Daggers ──
        GameRegistry.addRecipe(new ItemStack(ModItems.daggerStone), " A ", " X ", 'A', ModItems.oreStone, 'X', Items.field_151055_y);
        // The stone sword sits among the daggers but uses the three-row sword shape. The daggers
        // use a two-row pattern with one material over one Items.field_151055_y.
        GameRegistry.addRecipe(new ItemStack(ModItems.swordStone), " A ", " A ", " X ", 'A', ModItems.oreStone, 'X', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(ModItems.daggerCobalt), " A ", " X ", 'A', ModItems.ingotCobalt, 'X', Items.field_151055_y);
        // The iron and diamond entries take the vanilla Items.field_151042_j and
        // Items.field_151045_i where the other tiers take a mod ingot.
        GameRegistry.addRecipe(new ItemStack(ModItems.daggerIron), " A ", " X ", 'A', Items.field_151042_j, 'X', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(ModItems.daggerTitanium), " A ", " X ", 'A', ModItems.ingotTitanium, 'X', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(ModItems.daggerDiamond), " A ", " X ", 'A', Items.field_151045_i, 'X', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(ModItems.daggerPlatinum), " A ", " X ", 'A', ModItems.ingotPlatinum, 'X', Items.field_151055_y);

        // ── Staffs ──
        GameRegistry.addRecipe(new ItemStack(ModItems.staffStone), " A ", " X ", " A ", 'A', ModItems.oreStone, 'X', Items.field_151055_y);
        // A staff puts Items.field_151055_y between two of the material, so each staff costs two
        // material and one Items.field_151055_y.
        GameRegistry.addRecipe(new ItemStack(ModItems.staffCobalt), " A ", " X ", " A ", 'A', ModItems.ingotCobalt, 'X', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(ModItems.staffIron), " A ", " X ", " A ", 'A', Items.field_151042_j, 'X', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(ModItems.staffTitanium), " A ", " X ", " A ", 'A', ModItems.ingotTitanium, 'X', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(ModItems.staffDiamond), " A ", " X ", " A ", 'A', Items.field_151045_i, 'X', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(ModItems.staffPlatinum), " A ", " X ", " A ", 'A', ModItems.ingotPlatinum, 'X', Items.field_151055_y);

        // ── Hammers ──
        GameRegistry.addRecipe(new ItemStack(ModItems.hammerStone), "AXA", "AXA", " X ", 'A', ModItems.oreStone, 'X', Items.field_151055_y);
        // A hammer costs four material and three Items.field_151055_y, with the X column running
        // down the middle.
        GameRegistry.addRecipe(new ItemStack(ModItems.hammerCobalt), "AXA", "AXA", " X ", 'A', ModItems.ingotCobalt, 'X', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(ModItems.hammerIron), "AXA", "AXA", " X ", 'A', Items.field_151042_j, 'X', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(ModItems.hammerTitanium), "AXA", "AXA", " X ", 'A', ModItems.ingotTitanium, 'X', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(ModItems.hammerDiamond), "AXA", "AXA", " X ", 'A', Items.field_151045_i, 'X', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(ModItems.hammerPlatinum), "AXA", "AXA", " X ", 'A', ModItems.ingotPlatinum, 'X', Items.field_151055_y);

        // ── Elemental weapons ──
        elementalWeaponSet(ModItems.swordElementalAir, ModItems.daggerElementalAir, ModItems.hammerElementalAir, ModItems.airCrystal);
        // Each elementalWeaponSet call adds a sword, a dagger and a hammer. All of them use the
        // matching element crystal in place of the ingot.
        elementalWeaponSet(ModItems.swordElementalWater, ModItems.daggerElementalWater, ModItems.hammerElementalWater, ModItems.waterCrystal);
        elementalWeaponSet(ModItems.swordElementalEarth, ModItems.daggerElementalEarth, ModItems.hammerElementalEarth, ModItems.earthCrystal);
        elementalWeaponSet(ModItems.swordElementalFire, ModItems.daggerElementalFire, ModItems.hammerElementalFire, ModItems.fireCrystal);
        
        // ── Mystic Armor ──
        addArmorSetWithCrystal(ModItems.mysticHelmet, ModItems.mysticChest, ModItems.mysticLegs, ModItems.mysticBoots, ModItems.ingotMystic, ModItems.mysticCrystal);
        
        // ── Crystal Recipes ──
        GameRegistry.addRecipe(new ItemStack(ModItems.magicCrystal), "AAA", "AAA", "AAA", 'A', ModItems.remainsMagic);
        // Each crystal packs nine of one remains item into a full grid, so every crystal costs
        // nine remains.
        GameRegistry.addRecipe(new ItemStack(ModItems.corruptedCrystal), "AAA", "AAA", "AAA", 'A', ModItems.remainsCorrupted);
        GameRegistry.addRecipe(new ItemStack(ModItems.airCrystal), "AAA", "AAA", "AAA", 'A', ModItems.remainsWind);
        GameRegistry.addRecipe(new ItemStack(ModItems.waterCrystal), "AAA", "AAA", "AAA", 'A', ModItems.remainsWater);
        GameRegistry.addRecipe(new ItemStack(ModItems.earthCrystal), "AAA", "AAA", "AAA", 'A', ModItems.remainsEarth);
        GameRegistry.addRecipe(new ItemStack(ModItems.fireCrystal), "AAA", "AAA", "AAA", 'A', ModItems.remainsFire);
        GameRegistry.addRecipe(new ItemStack(ModItems.wisdomCrystal), "AAA", "AAA", "AAA", 'A', ModItems.remainsWisdom);
        // mysticCrystal packs nine magicCrystal, and each magicCrystal takes nine remainsMagic, so
        // one mysticCrystal costs 81 remainsMagic.
        GameRegistry.addRecipe(new ItemStack(ModItems.mysticCrystal), "AAA", "AAA", "AAA", 'A', ModItems.magicCrystal);
        
        // =====================================================================
        //  UPGRADE SYSTEM RECIPES — ARMOR PATH
        // =====================================================================
        
        // Step 1: Mystic armor + Arcane Dust + Armor Remains -> Arcane Armor
        upgradeArmorSet(ModItems.arcaneHelmet, ModItems.arcaneChest, ModItems.arcaneLegs, ModItems.arcaneBoots,
            ModItems.mysticHelmet, ModItems.mysticChest, ModItems.mysticLegs, ModItems.mysticBoots, ModItems.dustArcane);
        
        // Step 2: Arcane armor + Divine Dust + Armor Remains -> Divine Armor
        upgradeArmorSet(ModItems.divineHelmet, ModItems.divineChest, ModItems.divineLegs, ModItems.divineBoots,
            ModItems.arcaneHelmet, ModItems.arcaneChest, ModItems.arcaneLegs, ModItems.arcaneBoots, ModItems.dustDivine);
        
        // Step 3: Divine armor + Supernatural Dust + Armor Remains -> Supernatural Armor
        upgradeArmorSet(ModItems.supernaturalHelmet, ModItems.supernaturalChest, ModItems.supernaturalLegs, ModItems.supernaturalBoots,
            ModItems.divineHelmet, ModItems.divineChest, ModItems.divineLegs, ModItems.divineBoots, ModItems.dustSupernatural);
        
        // Step 4: Supernatural armor + Apocalyptic Dust + Armor Remains -> Apocalyptic Armor
        upgradeArmorSet(ModItems.apocalypticHelmet, ModItems.apocalypticChest, ModItems.apocalypticLegs, ModItems.apocalypticBoots,
            ModItems.supernaturalHelmet, ModItems.supernaturalChest, ModItems.supernaturalLegs, ModItems.supernaturalBoots, ModItems.dustApocalyptic);
        
        // Step 5: Apocalyptic armor + Infinity Dust + Armor Remains -> Infinity Armor
        upgradeArmorSet(ModItems.infinityHelmet, ModItems.infinityChest, ModItems.infinityLegs, ModItems.infinityBoots,
            ModItems.apocalypticHelmet, ModItems.apocalypticChest, ModItems.apocalypticLegs, ModItems.apocalypticBoots, ModItems.dustInfinity);
        
        // =====================================================================
        //  UPGRADE DUSTS
        // =====================================================================
        GameRegistry.addRecipe(new ItemStack(ModItems.dustArcane), "XAX", "AXA", "XAX", 'A', ModItems.magicCrystal, 'X', Items.field_151114_aO);
        // The dust pattern puts X on the five corner and centre slots and A on the four edges. For
        // example, dustDivine costs five platinum ingots and four remainsFire.
        GameRegistry.addRecipe(new ItemStack(ModItems.dustDivine), "XAX", "AXA", "XAX", 'A', ModItems.remainsFire, 'X', ModItems.ingotPlatinum);
        // The five corruptedCrystal come to 45 remainsCorrupted (5 × 9), on top of the four
        // creeperBone.
        GameRegistry.addRecipe(new ItemStack(ModItems.dustApocalyptic), "XAX", "AXA", "XAX", 'A', ModItems.creeperBone, 'X', ModItems.corruptedCrystal);
        // The five mysticCrystal come to 405 remainsMagic (5 × 81) through the nine-to-one crystal
        // chain.
        GameRegistry.addRecipe(new ItemStack(ModItems.dustInfinity), "XAX", "AXA", "XAX", 'A', ModItems.magicLeaf, 'X', ModItems.mysticCrystal);
        
        // =====================================================================
        //  UPGRADE SYSTEM RECIPES — WEAPON PATH (SWORDS + DAGGERS + STAFFS + HAMMERS)
        // =====================================================================
        
        // Mystic weapons from Mystic Ingots + Mystic Crystal
        upgradeWeaponSet(ModItems.swordMystic, ModItems.daggerMystic, ModItems.staffMystic, ModItems.hammerMystic, ModItems.ingotMystic, ModItems.mysticCrystal);
        
        // Arcane weapons: Mystic + Arcane Dust
        upgradeWeaponTier(ModItems.swordArcane, ModItems.swordMystic, ModItems.dustArcane);
        // Each tier step surrounds the previous-tier weapon with eight of the dust. With four
        // weapons per tier, upgrading a full set takes 32 dust.
        upgradeWeaponTier(ModItems.daggerArcane, ModItems.daggerMystic, ModItems.dustArcane);
        upgradeWeaponTier(ModItems.staffArcane, ModItems.staffMystic, ModItems.dustArcane);
        upgradeWeaponTier(ModItems.hammerArcane, ModItems.hammerMystic, ModItems.dustArcane);
        
        // Divine weapons: Arcane + Divine Dust
        upgradeWeaponTier(ModItems.swordDivine, ModItems.swordArcane, ModItems.dustDivine);
        // Each step takes the weapon the previous step produced. A divine sword therefore needs an
        // arcane sword, which in turn needs the mystic sword made by upgradeWeaponSet.
        upgradeWeaponTier(ModItems.daggerDivine, ModItems.daggerArcane, ModItems.dustDivine);
        upgradeWeaponTier(ModItems.staffDivine, ModItems.staffArcane, ModItems.dustDivine);
        upgradeWeaponTier(ModItems.hammerDivine, ModItems.hammerArcane, ModItems.dustDivine);
        
        // Supernatural weapons: Divine + Supernatural Dust
        upgradeWeaponTier(ModItems.swordSupernatural, ModItems.swordDivine, ModItems.dustSupernatural);
        // The supernatural step follows the same eight-dust ring; only the dust item and the input
        // tier change.
        upgradeWeaponTier(ModItems.daggerSupernatural, ModItems.daggerDivine, ModItems.dustSupernatural);
        upgradeWeaponTier(ModItems.staffSupernatural, ModItems.staffDivine, ModItems.dustSupernatural);
        upgradeWeaponTier(ModItems.hammerSupernatural, ModItems.hammerDivine, ModItems.dustSupernatural);
        
        // Apocalyptic weapons: Supernatural + Apocalyptic Dust
        upgradeWeaponTier(ModItems.swordApocalyptic, ModItems.swordSupernatural, ModItems.dustApocalyptic);
        // The apocalyptic weapons take supernatural weapons as input, so they can only be reached
        // after the supernatural step.
        upgradeWeaponTier(ModItems.daggerApocalyptic, ModItems.daggerSupernatural, ModItems.dustApocalyptic);
        upgradeWeaponTier(ModItems.staffApocalyptic, ModItems.staffSupernatural, ModItems.dustApocalyptic);
        upgradeWeaponTier(ModItems.hammerApocalyptic, ModItems.hammerSupernatural, ModItems.dustApocalyptic);
        
        // Infinity weapons: Apocalyptic + Infinity Dust
        upgradeWeaponTier(ModItems.swordInfinity, ModItems.swordApocalyptic, ModItems.dustInfinity);
        // Infinity is the last tier in the chain. Nothing in init uses these weapons as an
        // ingredient.
        upgradeWeaponTier(ModItems.daggerInfinity, ModItems.daggerApocalyptic, ModItems.dustInfinity);
        upgradeWeaponTier(ModItems.staffInfinity, ModItems.staffApocalyptic, ModItems.dustInfinity);
        upgradeWeaponTier(ModItems.hammerInfinity, ModItems.hammerApocalyptic, ModItems.dustInfinity);
        
        // ── Smelting ──
        GameRegistry.addSmelting(ModItems.oreCobalt, new ItemStack(ModItems.ingotCobalt), 0.0f);
        // Each smelting recipe turns one ore item into one ingot and awards no experience (the
        // 0.0f). oreIron yields the vanilla Items.field_151042_j rather than a mod ingot.
        GameRegistry.addSmelting(ModItems.oreIron, new ItemStack(Items.field_151042_j), 0.0f);
        GameRegistry.addSmelting(ModItems.oreTitanium, new ItemStack(ModItems.ingotTitanium), 0.0f);
        GameRegistry.addSmelting(ModItems.orePlatinum, new ItemStack(ModItems.ingotPlatinum), 0.0f);
        // This is the only recipe in this file that produces ingotMystic. That ingot feeds both
        // the mystic armor and upgradeWeaponSet.
        GameRegistry.addSmelting(ModItems.oreMystic, new ItemStack(ModItems.ingotMystic), 0.0f);
    }
    
    /**
     * Pieces cost five ingots for the helmet, eight for the chest, seven for the legs and four for
     * the boots, so a full set takes 24 ingots. The helmet and boots patterns are only two rows
     * tall.
     */
    private static void addArmorSet(Item helmet, Item chest, Item legs, Item boots, Object ingot) {
        GameRegistry.addRecipe(new ItemStack(helmet), "AAA", "A A", 'A', ingot);
        GameRegistry.addRecipe(new ItemStack(chest), "A A", "AAA", "AAA", 'A', ingot);
        GameRegistry.addRecipe(new ItemStack(legs), "AAA", "A A", "A A", 'A', ingot);
        GameRegistry.addRecipe(new ItemStack(boots), "A A", "A A", 'A', ingot);
    }
    
    /**
     * The helmet costs five ingots and one crystal, the chest six ingots and two crystals, and the
     * legs seven ingots and one crystal. The boots recipe maps only 'A', so it takes four ingots
     * and no crystal.
     */
    private static void addArmorSetWithCrystal(Item helmet, Item chest, Item legs, Item boots, Object ingot, Object crystal) {
        GameRegistry.addRecipe(new ItemStack(helmet), "AAA", "AXA", 'A', ingot, 'X', crystal);
        GameRegistry.addRecipe(new ItemStack(chest), "A A", "AXA", "AXA", 'A', ingot, 'X', crystal);
        GameRegistry.addRecipe(new ItemStack(legs), "AXA", "A A", "A A", 'A', ingot, 'X', crystal);
        GameRegistry.addRecipe(new ItemStack(boots), "A A", "A A", 'A', ingot);
    }
    
    /**
     * Upgrade armor set: old armor + dust + armor remains -> new armor
     * Every piece uses the same pattern: dust in the two top corners, old piece in the center,
     * armor remains below it.
     */
    private static void upgradeArmorSet(Item newHelmet, Item newChest, Item newLegs, Item newBoots,
            Item oldHelmet, Item oldChest, Item oldLegs, Item oldBoots, Object dust) {
        
        // Each piece costs two dust, the old piece and one ModItems.armorRemains. Upgrading a
        // whole set therefore takes eight dust and four armorRemains.
        GameRegistry.addRecipe(new ItemStack(newHelmet),
            "A A", " X ", " N ",
            'X', oldHelmet, 'A', dust, 'N', ModItems.armorRemains);
        
        // The X slot must hold the exact old-tier item passed in, so a piece can only move up one
        // tier per craft.
        GameRegistry.addRecipe(new ItemStack(newChest),
            "A A", " X ", " N ",
            'X', oldChest, 'A', dust, 'N', ModItems.armorRemains);
        
        GameRegistry.addRecipe(new ItemStack(newLegs),
            "A A", " X ", " N ",
            'X', oldLegs, 'A', dust, 'N', ModItems.armorRemains);
        
        GameRegistry.addRecipe(new ItemStack(newBoots),
            "A A", " X ", " N ",
            'X', oldBoots, 'A', dust, 'N', ModItems.armorRemains);
    }
    
    /**
     * The crystal fills the X slot that the metal tiers use for Items.field_151055_y. The sword
     * costs two ingots and one crystal, the dagger one and one, the staff two and one, and the
     * hammer four ingots and one crystal. This hammer uses the "A A" shape rather than the "AXA"
     * shape of the metal hammers.
     */
    private static void upgradeWeaponSet(Item sword, Item dagger, Item staff, Item hammer, Object ingot, Object crystal) {
        GameRegistry.addRecipe(new ItemStack(sword), " A ", " A ", " X ", 'A', ingot, 'X', crystal);
        GameRegistry.addRecipe(new ItemStack(dagger), " A ", " X ", 'A', ingot, 'X', crystal);
        GameRegistry.addRecipe(new ItemStack(staff), " A ", " X ", " A ", 'A', ingot, 'X', crystal);
        GameRegistry.addRecipe(new ItemStack(hammer), "A A", "A A", " X ", 'A', ingot, 'X', crystal);
    }
    
    /**
     * A single 3×3 recipe: eight dust ring the old weapon. The old weapon is consumed and the new
     * one is produced.
     */
    private static void upgradeWeaponTier(Item newWeapon, Item oldWeapon, Object dust) {
        GameRegistry.addRecipe(new ItemStack(newWeapon),
            "AAA", "AXA", "AAA",
            'A', dust, 'X', oldWeapon);
    }
    
    /**
     * Only a sword, a dagger and a hammer are registered here. The sword takes two crystals and
     * the dagger one, each with one Items.field_151055_y; the hammer takes four crystals and three
     * Items.field_151055_y.
     */
    private static void elementalWeaponSet(Item sword, Item dagger, Item hammer, Object eleCrystal) {
        GameRegistry.addRecipe(new ItemStack(sword), " A ", " A ", " X ", 'A', eleCrystal, 'X', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(dagger), " A ", " X ", 'A', eleCrystal, 'X', Items.field_151055_y);
        GameRegistry.addRecipe(new ItemStack(hammer), "AXA", "AXA", " X ", 'A', eleCrystal, 'X', Items.field_151055_y);
    }
}
