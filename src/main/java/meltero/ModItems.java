/*
 * Creates the items declared here, registers each with GameRegistry, and stores each in a public
 * static field that other code reads afterwards. init() walks through the item groups in a fixed
 * order. For each item it calls one of six private helpers, which build the object, apply
 * func_77655_b with the given name, in some cases also apply func_77637_a with
 * Reincarnation.tabMeltero, and register it under that same string. Each field holds null until
 * its line in init() runs, so readers must come after that call. Tool, armor and weapon stats come
 * from ModMaterials constants and WeaponTier values, except for staffs, whose numbers are written
 * inline.
 */
package meltero;

import static meltero.ModMaterials.*;

import net.minecraft.item.Item;
import net.minecraft.item.Item.ToolMaterial;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemArmor.ArmorMaterial;
import net.minecraft.item.ItemPickaxe;
import net.minecraftforge.fml.common.registry.GameRegistry;
import meltero.ModMaterials.WeaponTier;

/**
 * Static holder with no instance state; the fields are public and non-final because init() assigns
 * them after class loading rather than at declaration.
 */
public class ModItems
{
	//debug items
	
	public static Item admin;
	public static Item cash;
		
	//orb items
	
	public static Item blankOrb;
	/**
	 * The four elemental orbs are built by orb() with an element id, whereas blankOrb is a plain
	 * item from simple().
	 */
	public static Item airOrb;
	public static Item waterOrb;
	public static Item earthOrb;
	public static Item fireOrb;
	
	//ancient artifact
	
	public static Item artifact;
	public static Item lifeCrystal;
	
	public static Item corruptedPlant;
	
	//mining
		
	public static Item miningStone;
	/**
	 * The ore entries are plain Item objects made by simple(); the pickaxe tiers later follow the
	 * same metal order of cobalt, iron, titanium, platinum and mystic.
	 */
	public static Item oreStone;
	public static Item oreCobalt;
	public static Item oreIron;
	public static Item oreTitanium;
	public static Item orePlatinum;
	public static Item oreMystic;
	
	/**
	 * Ingot fields exist only for the four metals that have materials in ModMaterials; iron has
	 * none here.
	 */
	public static Item ingotCobalt;
	public static Item ingotTitanium;
	public static Item ingotPlatinum;
	public static Item ingotMystic;
	
	//dusts
	
	public static Item dustArcane;
	public static Item dustDivine;
	public static Item dustSupernatural;
	public static Item dustApocalyptic;
	public static Item dustInfinity;
	
	//remains and crystals
	
	public static Item remainsWind;
	public static Item remainsWater;
	public static Item remainsEarth;
	public static Item remainsFire;
	public static Item remainsCorrupted;	
	public static Item remainsMagic;
	public static Item remainsWisdom;
	
	public static Item magicCrystal;
	public static Item corruptedCrystal;	
	public static Item airCrystal;
	public static Item waterCrystal;	
	public static Item earthCrystal;
	public static Item fireCrystal;	
	public static Item wisdomCrystal;
	public static Item mysticCrystal;
	
	//ogre items
	
	public static Item ogreBone;
	/**
	 * Declared as a plain Item; the only thing that sets it apart from the other simple() items is
	 * the extra call made on it in init().
	 */
	public static Item ogreClub;
	public static Item crushedOgreBone;
	
	//boar items
	
	public static Item boarTooth;
	public static Item boarFur;

	//mage items
	
	public static Item brokenStaff;
	public static Item staffTop;
	public static Item staffBottom;
	public static Item magicGem;
	public static Item blankScroll;
	public static Item mageBook;
	
	//scorpion items
	
	public static Item scorpionPoison;
	public static Item scorpionClaws;
	
	//snake items
	public static Item snakeHide;
	public static Item perfectSnakeHide;
	
	public static Item poisonousString;
	public static Item magicLeaf;
	
	//armor remains
	
	public static Item armorRemains;
	public static Item armorRemains2;
	public static Item armorRemains3;
	
	//weapon remains
	
	public static Item weaponRemains;
	public static Item weaponRemains2;
	public static Item weaponRemains3;	
	
	//creeper items
	
	public static Item creeperBone;
	
	
	//tools and weapons
	
	public static ItemPickaxe 
	pickWood, 
	pickStone, 
	pickCobalt, 
	pickIron, 
	pickTitanium, 
	pickPlatinum, 
	pickMystic;
	
	/**
	 * Swords and daggers share this declaration with the hammers below. In init() the three
	 * families differ only in the type id passed to weapon(): TYPE_WARRIOR, TYPE_ASSASSIN or
	 * TYPE_BERSERKER.
	 */
	public static ItemModWeapon
	swordWood,
	swordStone,
	swordIron,
	swordDiamond,
	swordGold,
	swordCobalt,
	swordTitanium,
	swordPlatinum,
	swordMystic,
	swordArcane,
	swordDivine,
	swordSupernatural,
	swordApocalyptic,
	swordInfinity,
	swordImmortality,
	swordElementalAir,
	swordElementalWater,
	swordElementalEarth,
	swordElementalFire,
	daggerWood,
	daggerStone,
	daggerCobalt,
	daggerIron,
	daggerTitanium,
	daggerDiamond,
	daggerPlatinum,
	daggerMystic,
	daggerArcane,
	daggerDivine,
	daggerSupernatural,
	daggerApocalyptic,
	daggerInfinity,
	daggerImmortality,
	daggerElementalAir,
	daggerElementalWater,
	daggerElementalEarth,
	daggerElementalFire;
	
	/**
	 * Staffs are not tiered through WeaponTier; every stat is passed as a literal to staff() in
	 * init().
	 */
	public static ItemModStaff 
	staffWood,
	staffStone,
	staffCobalt,
	staffIron,
	staffTitanium,
	staffDiamond,
	staffPlatinum,
	staffMystic,
	staffArcane,
	staffDivine,
	staffSupernatural,
	staffApocalyptic,
	staffInfinity,
	staffImmortality;
	
	public static ItemModWeapon
	hammerWood,
	hammerStone,
	hammerCobalt,
	hammerIron,
	hammerTitanium,
	hammerDiamond,
	hammerPlatinum,
	hammerMystic,
	hammerArcane,
	hammerDivine,
	hammerSupernatural,
	hammerApocalyptic,
	hammerInfinity,
	hammerImmortality,
	hammerElementalAir,
	hammerElementalWater,
	hammerElementalEarth,
	hammerElementalFire;
	
	//armor
	
	public static ItemArmor 
	cobaltHelmet,
	cobaltChest,
	cobaltLegs,
	cobaltBoots,
	titaniumHelmet,
	titaniumChest,
	titaniumLegs,
	titaniumBoots,
	platinumHelmet,
	platinumChest,
	platinumLegs,
	platinumBoots,
	mysticHelmet,
	mysticChest,
	mysticLegs,
	mysticBoots,
	arcaneHelmet,
	arcaneChest,
	arcaneLegs,
	arcaneBoots,
	divineHelmet,
	divineChest,
	divineLegs,
	divineBoots,
	supernaturalHelmet,
	supernaturalChest,
	supernaturalLegs,
	supernaturalBoots,
	apocalypticHelmet,
	apocalypticChest,
	apocalypticLegs,
	apocalypticBoots,
	infinityHelmet,
	infinityChest,
	infinityLegs,
	infinityBoots,
	
	elementalAirHelmet,
	elementalAirChest,
	elementalAirLegs,
	elementalAirBoots,
	elementalWaterHelmet,
	elementalWaterChest,
	elementalWaterLegs,
	elementalWaterBoots,
	elementalEarthHelmet,
	elementalEarthChest,
	elementalEarthLegs,
	elementalEarthBoots,
	elementalFireHelmet,
	elementalFireChest,
	elementalFireLegs,
	elementalFireBoots;
	
	/**
	 * Builds a plain Item, chains func_77655_b(name) and func_77637_a(Reincarnation.tabMeltero),
	 * then registers the result under the same name. Reincarnation.tabMeltero is read when this
	 * runs, so the item receives whatever value the field holds at that moment.
	 */
	private static Item simple(String name){  			   
        	Item item = new Item().func_77655_b(name).func_77637_a(Reincarnation.tabMeltero); 			
        	GameRegistry.registerItem(item, name);
        	return item;
    	}
	
	/**
	 * Wraps an ItemElementalOrb for the given element id; unlike simple(), no func_77637_a call is
	 * made.
	 */
	private static Item orb(String name, int element){  			   
        	Item item = new ItemElementalOrb(element).func_77655_b(name); 			
        	GameRegistry.registerItem(item, name);
        	return item;
    	}
	
	/**
	 * Like orb(), this sets no creative tab. Type selects the weapon kind, one of the
	 * ItemModWeapon.TYPE_ ids.
	 */
	private static ItemModWeapon weapon(String name, WeaponTier tier, int type){  			   
        	// func_77655_b is called as its own statement and its result discarded, so item keeps
        	// its ItemModWeapon type for the return. The chained form in simple() yields a value
        	// assigned to Item.
        	ItemModWeapon item = new ItemModWeapon(tier, type);
        	item.func_77655_b(name);
        	GameRegistry.registerItem(item, name);
        	return item;
    	}
	
	/**
	 * Passes all nine stats unchanged to ItemModStaff and skips func_77637_a. r, g and b are
	 * floats, but every call in init() gives whole numbers from 0 to 255 that widen exactly; for
	 * example, staffWood's 139, 69, 19 arrive as 139.0f, 69.0f, 19.0f.
	 */
	private static ItemModStaff staff(String name, int level, int mana, int spellId, int dmg, int cd, float r, float g, float b, int icon){  			   
        	ItemModStaff item = new ItemModStaff(level, mana, spellId, dmg, cd, r, g, b, icon);
        	item.func_77655_b(name);
        	GameRegistry.registerItem(item, name);
        	return item;
    	}
	
	/**
	 * Constructs an ItemModPickaxe but returns it as ItemPickaxe, so the fields expose only the
	 * base type. mat may be a vanilla ToolMaterial or one of the ModMaterials tool constants.
	 */
	private static ItemPickaxe pickaxe(String name, ToolMaterial mat){  			   
        	ItemPickaxe item = new ItemModPickaxe(mat);
        	item.func_77655_b(name).func_77637_a(Reincarnation.tabMeltero);
        	GameRegistry.registerItem(item, name);
        	return item;
    	}

	/**
	 * renderIndex and slot go straight to the ItemArmor constructor. In init() slot runs 0 to 3 in
	 * the order helmet, chest, legs, boots, and each material set gets its own renderIndex from 5
	 * to 17.
	 */
	private static ItemArmor armor(String name, ArmorMaterial mat, int renderIndex, int slot){  			   
       	 	ItemArmor item = new ItemArmor(mat, renderIndex, slot);
        	item.func_77655_b(name).func_77637_a(Reincarnation.tabMeltero);
        	GameRegistry.registerItem(item, name);
        	return item;
    	}
			
	/**
	 * Each helper registers at once, so items reach GameRegistry in exactly the order written
	 * here. Moving a line changes that order as well as when its field stops being null.
	 */
	public static void init(){
	
        	admin = simple("admin");
        	// The registry string "coin" differs from the field name cash. remainsWind, mageBook,
        	// artifact, poisonousString and the elemental armor do the same, so trace an item by
        	// the string passed here rather than by its field.
        	cash = simple("coin");
        	
		oreStone = simple("oreStone");
		oreCobalt = simple("oreCobalt");
		oreIron = simple("oreIron");
		oreTitanium = simple("oreTitanium");
		orePlatinum = simple("orePlatinum");
		oreMystic = simple("oreMystic");
		
		ingotCobalt = simple("ingotCobalt");
		ingotTitanium = simple("ingotTitanium");
		ingotPlatinum = simple("ingotPlatinum");
		ingotMystic = simple("ingotMystic");
		
		dustArcane = simple("dustArcane");
		dustDivine = simple("dustDivine");
		dustSupernatural = simple("dustSupernatural");
		dustApocalyptic = simple("dustApocalyptic");
		dustInfinity = simple("dustInfinity");
		
		// Registered as "remainsAir", following the air naming of airCrystal rather than its own
		// field name.
		remainsWind = simple("remainsAir");
		remainsWater = simple("remainsWater");
		remainsEarth = simple("remainsEarth");
		remainsFire = simple("remainsFire");
		remainsCorrupted = simple("remainsCorrupted");
		remainsMagic = simple("remainsMagic");
		remainsWisdom = simple("remainsWisdom");
		
		magicCrystal = simple("magicCrystal");
		corruptedCrystal = simple("corruptedCrystal");
		airCrystal = simple("airCrystal");
		waterCrystal = simple("waterCrystal");
		earthCrystal = simple("earthCrystal");
		fireCrystal = simple("fireCrystal");
		wisdomCrystal = simple("wisdomCrystal");
		mysticCrystal = simple("mysticCrystal");
		
		ogreBone = simple("ogreBone");
		ogreClub = simple("ogreClub");
		ogreClub.func_77664_n(); //render in full 3D when held
		crushedOgreBone = simple("crushedOgreBone");
		
		boarTooth = simple("boarTooth");
		boarFur = simple("boarFur");
		
		brokenStaff = simple("brokenStaff");
		staffTop = simple("staffTop");
		staffBottom = simple("staffBottom");
		magicGem = simple("magicGem");
		blankScroll = simple("blankScroll");
		mageBook = simple("magicBook");
		
		scorpionPoison = simple("scorpionPoison");
		scorpionClaws = simple("scorpionClaws");
		
		snakeHide = simple("snakeHide");
		perfectSnakeHide = simple("perfectSnakeHide");
		// The registry string is spelled differently from the field name, and lookups by name must
		// use it exactly as written here.
		poisonousString = simple("poisoinousString");
		magicLeaf = simple("magicLeaf");
		
		armorRemains = simple("armorRemains");
		armorRemains2 = simple("armorRemains2");
		armorRemains3 = simple("armorRemains3");
	    
		weaponRemains = simple("weaponRemains");
		weaponRemains2 = simple("weaponRemains2");
		weaponRemains3 = simple("weaponRemains3");
		
		creeperBone = simple("creeperBone");
		
		//elemental orbs
		
		blankOrb = simple("blankOrb");
		// The registry name "orbWind" does not follow the pattern of the other three names.
		airOrb = orb("orbWind", ItemElementalOrb.AIR);
		waterOrb = orb("waterOrb", ItemElementalOrb.WATER);
		earthOrb = orb("earthOrb", ItemElementalOrb.EARTH);
		fireOrb = orb("fireOrb", ItemElementalOrb.FIRE);
		
		artifact = simple("ancientArtifact");
		lifeCrystal = simple("lifeCrystal");
		
		corruptedPlant  = simple("corruptedPlant");
		
		miningStone = simple("miningStone");
		// Mixes vanilla ToolMaterial values (WOOD, STONE, IRON) with the ModMaterials constants
		// COBALT_TOOL, TITANIUM_TOOL, PLATINUM_TOOL and MYSTIC_TOOL, with cobalt placed between
		// stone and iron.
		pickWood = pickaxe("pickWood",ToolMaterial.WOOD);
		pickStone = pickaxe("pickStone",ToolMaterial.STONE);
		pickCobalt = pickaxe("pickCobalt",COBALT_TOOL);
		pickIron = pickaxe("pickIron",ToolMaterial.IRON);
		pickTitanium = pickaxe("pickTitanium",TITANIUM_TOOL);
		pickPlatinum = pickaxe("pickPlatinum",PLATINUM_TOOL);
		pickMystic = pickaxe("pickMystic", MYSTIC_TOOL);
		
		// Every sword gets TYPE_WARRIOR; only the name and WeaponTier vary from line to line.
		swordWood = weapon("swordWood",WeaponTier.WOOD,ItemModWeapon.TYPE_WARRIOR);
		swordStone = weapon("swordStone",WeaponTier.STONE,ItemModWeapon.TYPE_WARRIOR);
		swordIron = weapon("swordIron",WeaponTier.IRON,ItemModWeapon.TYPE_WARRIOR);
		// The diamond-named weapons use WeaponTier.EMERALD. The same holds for daggerDiamond and
		// hammerDiamond.
		swordDiamond = weapon("swordDiamond", WeaponTier.EMERALD,ItemModWeapon.TYPE_WARRIOR);
		// GOLD appears only in the sword list; the dagger and hammer lists have no gold entry.
		swordGold = weapon("swordGold",WeaponTier.GOLD,ItemModWeapon.TYPE_WARRIOR);
		swordCobalt = weapon("swordCobalt",WeaponTier.COBALT,ItemModWeapon.TYPE_WARRIOR);
		swordTitanium = weapon("swordTitanium",WeaponTier.TITANIUM,ItemModWeapon.TYPE_WARRIOR);
		swordPlatinum = weapon("swordPlatinum", WeaponTier.PLATINUM,ItemModWeapon.TYPE_WARRIOR);
		
		swordMystic = weapon("swordMystic", WeaponTier.MYSTIC,ItemModWeapon.TYPE_WARRIOR);
		swordArcane = weapon("swordArcane", WeaponTier.ARCANE,ItemModWeapon.TYPE_WARRIOR);
		swordDivine = weapon("swordDivine", WeaponTier.DIVINE,ItemModWeapon.TYPE_WARRIOR);
		swordSupernatural = weapon("swordSupernatural", WeaponTier.SUPERNATURAL,ItemModWeapon.TYPE_WARRIOR);
		swordApocalyptic = weapon("swordApocalyptic", WeaponTier.APOCALYPTIC,ItemModWeapon.TYPE_WARRIOR);
		swordInfinity = weapon("swordInfinity", WeaponTier.INFINITY,ItemModWeapon.TYPE_WARRIOR);
		swordImmortality = weapon("swordImmortality", WeaponTier.IMMORTALITY,ItemModWeapon.TYPE_WARRIOR);
		// The four elemental swords pass the same tier and type, so weapon() builds them
		// identically and they differ only in registry name. The elemental daggers and hammers
		// follow the same pattern.
		swordElementalAir = weapon("swordElementalAir", WeaponTier.ELEMENTAL,ItemModWeapon.TYPE_WARRIOR);
		swordElementalWater = weapon("swordElementalWater", WeaponTier.ELEMENTAL,ItemModWeapon.TYPE_WARRIOR);
		swordElementalEarth = weapon("swordElementalEarth", WeaponTier.ELEMENTAL,ItemModWeapon.TYPE_WARRIOR);
		swordElementalFire = weapon("swordElementalFire", WeaponTier.ELEMENTAL,ItemModWeapon.TYPE_WARRIOR);
		
		// Daggers use TYPE_ASSASSIN, and unlike the swords they list cobalt before iron.
		daggerWood = weapon("daggerWood",WeaponTier.WOOD,ItemModWeapon.TYPE_ASSASSIN);
		daggerStone = weapon("daggerStone",WeaponTier.STONE,ItemModWeapon.TYPE_ASSASSIN);
		daggerCobalt = weapon("daggerCobalt",WeaponTier.COBALT,ItemModWeapon.TYPE_ASSASSIN);
		daggerIron = weapon("daggerIron",WeaponTier.IRON,ItemModWeapon.TYPE_ASSASSIN);
		daggerTitanium = weapon("daggerTitanium",WeaponTier.TITANIUM,ItemModWeapon.TYPE_ASSASSIN);
		daggerDiamond = weapon("daggerDiamond", WeaponTier.EMERALD,ItemModWeapon.TYPE_ASSASSIN);
		daggerPlatinum = weapon("daggerPlatinum", WeaponTier.PLATINUM,ItemModWeapon.TYPE_ASSASSIN);
		
		daggerMystic = weapon("daggerMystic", WeaponTier.MYSTIC,ItemModWeapon.TYPE_ASSASSIN);
		daggerArcane = weapon("daggerArcane", WeaponTier.ARCANE,ItemModWeapon.TYPE_ASSASSIN);
		daggerDivine = weapon("daggerDivine", WeaponTier.DIVINE,ItemModWeapon.TYPE_ASSASSIN);
		daggerSupernatural = weapon("daggerSupernatural", WeaponTier.SUPERNATURAL,ItemModWeapon.TYPE_ASSASSIN);
		daggerApocalyptic = weapon("daggerApocalyptic", WeaponTier.APOCALYPTIC,ItemModWeapon.TYPE_ASSASSIN);
		daggerInfinity = weapon("daggerInfinity", WeaponTier.INFINITY,ItemModWeapon.TYPE_ASSASSIN);
		daggerImmortality = weapon("daggerImmortality", WeaponTier.IMMORTALITY,ItemModWeapon.TYPE_ASSASSIN);
		daggerElementalAir = weapon("daggerElementalAir", WeaponTier.ELEMENTAL,ItemModWeapon.TYPE_ASSASSIN);
		daggerElementalWater = weapon("daggerElementalWater", WeaponTier.ELEMENTAL,ItemModWeapon.TYPE_ASSASSIN);
		daggerElementalEarth = weapon("daggerElementalEarth", WeaponTier.ELEMENTAL,ItemModWeapon.TYPE_ASSASSIN);
		daggerElementalFire = weapon("daggerElementalFire", WeaponTier.ELEMENTAL,ItemModWeapon.TYPE_ASSASSIN);
		
		// Arguments follow staff(name, level, mana, spellId, dmg, cd, r, g, b, icon). staffWood is
		// therefore level 0, mana 4, spellId 24, dmg 8, cd 10, color 139/69/19 and icon 0.
		staffWood = staff("staffWood",0,4,24,8,
			10,139,69,19,0); 
			
		staffStone = staff("staffStone",3,5,21,10,
			12,82,82,82,1);
										
		staffCobalt = staff("staffCobalt",5,6,4,12,
			14,0,0,238,5);
									
		staffIron = staff("staffIron",10,7,12,15,
			18,214,214,214,2);
										
		staffTitanium = staff("staffTitanium",15,9,23,18,
			20,0,139,0,6);
									
		staffDiamond = staff("staffDiamond",20,10,6,22,
			22,0,255,255,4);

		staffPlatinum = staff("staffPlatinum",30,11,17,25,
			25,255,0,0,14);
		
		// From staffMystic onward spellId is 0 for every remaining staff, while level, mana and
		// dmg keep rising. cd peaks at 25 for platinum and then falls to 14 for infinity and 15
		// for immortality.
		staffMystic = staff("staffMystic",35,14,0,30,
			22,0,0,255,33);
			
		staffArcane = staff("staffArcane",40,18,0,35,
			20,0,230,230,34);
			
		staffDivine = staff("staffDivine",45,25,0,40,
			19,255, 0,0,35);
			
		staffSupernatural = staff("staffSupernatural", 50,30,0,50,
			17,0,90,0,36);
			
		staffApocalyptic = staff("staffApocalyptic", 55,32,0,60,
			16,40,20,10,37);
			
		staffInfinity = staff("staffInfinity", 60,40,0,72,
			14,40,0,40,38);

		// Icon values are not in staff order. Wood through platinum use 0, 1, 5, 2, 6, 4, 14, the
		// six staffs from mystic to infinity use 33 to 38 in sequence, and immortality uses 32
		// with 0, 0, 0 for r, g and b.
		staffImmortality = staff("staffImmortality", 70,45,0,100,
			15,0,0,0,32);
									
		// Hammers use TYPE_BERSERKER and otherwise mirror the dagger list, tier for tier.
		hammerWood = weapon("hammerWood",WeaponTier.WOOD,ItemModWeapon.TYPE_BERSERKER);
		hammerStone = weapon("hammerStone",WeaponTier.STONE,ItemModWeapon.TYPE_BERSERKER);
		hammerCobalt = weapon("hammerCobalt",WeaponTier.COBALT,ItemModWeapon.TYPE_BERSERKER);
		hammerIron = weapon("hammerIron",WeaponTier.IRON,ItemModWeapon.TYPE_BERSERKER);
		hammerTitanium = weapon("hammerTitanium",WeaponTier.TITANIUM,ItemModWeapon.TYPE_BERSERKER);
		hammerDiamond = weapon("hammerDiamond", WeaponTier.EMERALD,ItemModWeapon.TYPE_BERSERKER);
		hammerPlatinum = weapon("hammerPlatinum", WeaponTier.PLATINUM,ItemModWeapon.TYPE_BERSERKER);
		
		hammerMystic = weapon("hammerMystic", WeaponTier.MYSTIC,ItemModWeapon.TYPE_BERSERKER);
		hammerArcane = weapon("hammerArcane", WeaponTier.ARCANE,ItemModWeapon.TYPE_BERSERKER);
		hammerDivine = weapon("hammerDivine", WeaponTier.DIVINE,ItemModWeapon.TYPE_BERSERKER);
		hammerSupernatural = weapon("hammerSupernatural", WeaponTier.SUPERNATURAL,ItemModWeapon.TYPE_BERSERKER);
		hammerApocalyptic = weapon("hammerApocalyptic", WeaponTier.APOCALYPTIC,ItemModWeapon.TYPE_BERSERKER);
		hammerInfinity = weapon("hammerInfinity", WeaponTier.INFINITY,ItemModWeapon.TYPE_BERSERKER);
		hammerImmortality = weapon("hammerImmortality", WeaponTier.IMMORTALITY,ItemModWeapon.TYPE_BERSERKER);
		hammerElementalAir = weapon("hammerElementalAir", WeaponTier.ELEMENTAL,ItemModWeapon.TYPE_BERSERKER);
		hammerElementalWater = weapon("hammerElementalWater", WeaponTier.ELEMENTAL,ItemModWeapon.TYPE_BERSERKER);
		hammerElementalEarth = weapon("hammerElementalEarth", WeaponTier.ELEMENTAL,ItemModWeapon.TYPE_BERSERKER);
		hammerElementalFire = weapon("hammerElementalFire", WeaponTier.ELEMENTAL,ItemModWeapon.TYPE_BERSERKER);
		
		// Each set of four shares one material and one renderIndex, with slot 0 to 3 matching
		// Helmet, Chest, Legs and Boots. For example, cobalt uses COBALT_ARMOR with renderIndex 5,
		// titanium uses 6, and each later set adds one, up to infinity at 13.
		cobaltHelmet = armor("cobaltHelmet",COBALT_ARMOR, 5, 0);
		cobaltChest = armor("cobaltChest",COBALT_ARMOR, 5, 1);
		cobaltLegs = armor("cobaltLegs",COBALT_ARMOR, 5, 2);
		cobaltBoots = armor("cobaltBoots", COBALT_ARMOR, 5, 3);
		
		titaniumHelmet = armor("titaniumHelmet",TITANIUM_ARMOR, 6, 0);
		titaniumChest = armor("titaniumChest",TITANIUM_ARMOR, 6, 1);
		titaniumLegs = armor("titaniumLegs",TITANIUM_ARMOR, 6, 2);
		titaniumBoots = armor("titaniumBoots", TITANIUM_ARMOR, 6, 3);
		
		platinumHelmet = armor("platinumHelmet",PLATINUM_ARMOR, 7, 0);
		platinumChest = armor("platinumChest",PLATINUM_ARMOR, 7, 1);
		platinumLegs = armor("platinumLegs",PLATINUM_ARMOR, 7, 2);
		platinumBoots = armor("platinumBoots", PLATINUM_ARMOR, 7, 3);

		mysticHelmet = armor("mysticHelmet", MYSTIC_ARMOR, 8, 0);
		mysticChest = armor("mysticChest", MYSTIC_ARMOR, 8, 1);
		mysticLegs = armor("mysticLegs", MYSTIC_ARMOR, 8, 2);
		mysticBoots = armor("mysticBoots", MYSTIC_ARMOR, 8, 3);
		
		arcaneHelmet = armor("arcaneHelmet", ARCANE_ARMOR, 9, 0);
		arcaneChest = armor("arcaneChest", ARCANE_ARMOR, 9, 1);
		arcaneLegs = armor("arcaneLegs", ARCANE_ARMOR, 9, 2);
		arcaneBoots = armor("arcaneBoots", ARCANE_ARMOR, 9, 3);
		
		divineHelmet = armor("divineHelmet", DIVINE_ARMOR, 10, 0);
		divineChest = armor("divineChest", DIVINE_ARMOR, 10, 1);
		divineLegs = armor("divineLegs", DIVINE_ARMOR, 10, 2);
		divineBoots = armor("divineBoots", DIVINE_ARMOR, 10, 3);

		supernaturalHelmet = armor("supernaturalHelmet", SUPERNATURAL_ARMOR, 11, 0);
		supernaturalChest = armor("supernaturalChest", SUPERNATURAL_ARMOR, 11, 1);
		supernaturalLegs = armor("supernaturalLegs", SUPERNATURAL_ARMOR, 11, 2);
		supernaturalBoots = armor("supernaturalBoots", SUPERNATURAL_ARMOR, 11, 3);
		
		apocalypticHelmet = armor("apocalypticHelmet", APOCALYPTIC_ARMOR, 12, 0);
		apocalypticChest = armor("apocalypticChest", APOCALYPTIC_ARMOR, 12, 1);
		apocalypticLegs = armor("apocalypticLegs", APOCALYPTIC_ARMOR, 12, 2);
		apocalypticBoots = armor("apocalypticBoots", APOCALYPTIC_ARMOR, 12, 3);
		
		infinityHelmet = armor("infinityHelmet", INFINITY_ARMOR, 13, 0);
		infinityChest = armor("infinityChest", INFINITY_ARMOR, 13, 1);
		infinityLegs = armor("infinityLegs", INFINITY_ARMOR, 13, 2);
		infinityBoots = armor("infinityBoots", INFINITY_ARMOR, 13, 3);
		
		// All four elemental sets use ELEMENTAL_ARMOR, so renderIndex 14, 15, 16 or 17 is the only
		// constructor argument that separates air, water, earth and fire. Their registry strings
		// drop the "elemental" part of the field names.
		elementalAirHelmet = armor("airHelmet", ELEMENTAL_ARMOR, 14, 0);
		elementalAirChest = armor("airChest", ELEMENTAL_ARMOR, 14, 1);
		elementalAirLegs = armor("airLegs", ELEMENTAL_ARMOR, 14, 2);
		elementalAirBoots = armor("airBoots", ELEMENTAL_ARMOR, 14, 3);
		
		elementalWaterHelmet = armor("waterHelmet", ELEMENTAL_ARMOR, 15, 0);
		elementalWaterChest = armor("waterChest", ELEMENTAL_ARMOR, 15, 1);
		elementalWaterLegs = armor("waterLegs", ELEMENTAL_ARMOR, 15, 2);
		elementalWaterBoots = armor("waterBoots", ELEMENTAL_ARMOR, 15, 3);
		
		elementalEarthHelmet = armor("earthHelmet", ELEMENTAL_ARMOR, 16, 0);
		elementalEarthChest = armor("earthChest", ELEMENTAL_ARMOR, 16, 1);
		elementalEarthLegs = armor("earthLegs", ELEMENTAL_ARMOR, 16, 2);
		elementalEarthBoots = armor("earthBoots", ELEMENTAL_ARMOR, 16, 3);
		
		// The fire set closes init() and holds the highest renderIndex in use, 17.
		elementalFireHelmet = armor("fireHelmet", ELEMENTAL_ARMOR, 17, 0);
		elementalFireChest = armor("fireChest", ELEMENTAL_ARMOR, 17, 1);
		elementalFireLegs = armor("fireLegs", ELEMENTAL_ARMOR, 17, 2);
		elementalFireBoots = armor("fireBoots", ELEMENTAL_ARMOR, 17, 3);
	}
}
