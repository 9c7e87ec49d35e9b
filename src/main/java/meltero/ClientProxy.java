/*
 * Client-side setup for the mod. In preInit it registers key bindings and several HUD and screen
 * handlers on the Forge event buses, then assigns inventory models to the mod's items.
 * registerRenderers binds each mod entity class to a renderer. Most creatures and bosses use
 * RenderModMob with a model, a size value and a texture name; four mobs have dedicated renderer
 * classes; every NPC class shares one RenderModNPC. Both methods override no-op hooks in
 * CommonProxy.
 */
package meltero;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.registry.GameData;

public class ClientProxy extends CommonProxy {

	@Override
	public void preInit()
	{
		// The static init runs before any handler instance is registered.
		ModKeyBindings.init();
		// Each bus gets its own ModKeyBindings instance, so any instance state is not shared
		// between the Forge bus and the FML bus.
		MinecraftForge.EVENT_BUS.register(new ModKeyBindings());
		FMLCommonHandler.instance().bus().register(new ModKeyBindings());
		// HUD overlay with level/class/xp/gold/stats.
		MinecraftForge.EVENT_BUS.register(new GuiRpgOverlay());
		// Minimap.
		MinecraftForge.EVENT_BUS.register(new GuiMinimap());
		// Guide towards the active quest objective.
		MinecraftForge.EVENT_BUS.register(new ModQuestGuide());
		// Vanilla HUD control.
		MinecraftForge.EVENT_BUS.register(new ModHudControl());
		// Death screen replacement.
		MinecraftForge.EVENT_BUS.register(new ModDeathScreenSwap());
		// Item models are assigned during preInit, which is the stage at which Forge's ModelLoader
		// accepts custom model locations.
		registerItemModels();
	}

	/**
	 * Tells Forge's ModelLoader to use the "inventory" model for every
	 * registered item in the "meltero" namespace.
	 */
	private void registerItemModels()
	{
		// Every item in the registry is visited, including vanilla and other mods; only names in
		// the "meltero" namespace get a custom model.
		for (final Item item : GameData.getItemRegistry()) {
			// Items without a registry name yield null and are skipped by the check below.
			final ResourceLocation loc = GameData.getItemRegistry().getNameForObject(item);
			// The namespace part of the name must equal "meltero"; vanilla items and other mods'
			// items fall through to continue.
			if (loc == null || !loc.func_110624_b().equals("meltero")) continue;
			// Only metadata 0 is mapped, so an item with subtypes gets this model for its first
			// variant only.
			ModelLoader.setCustomModelResourceLocation(item, 0,
				new ModelResourceLocation(loc, "inventory"));
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void registerRenderers() {
		// The float scales with creature size. Penguin and wisp use 0.3F, most mobs 0.5F–0.7F,
		// bosses 1.0F, the guardian 1.2F and BossHerobrine 1.5F.
		RenderingRegistry.registerEntityRenderingHandler(EntityModBoar.class, new RenderModMob(Minecraft.func_71410_x().func_175598_ae(), new ModelModBoar(), 0.7F, "mob_boar"));
		RenderingRegistry.registerEntityRenderingHandler(EntityModPenguin.class, new RenderModMob(Minecraft.func_71410_x().func_175598_ae(), new ModelModPenguin(), 0.3F, "mob_penguin"));
		RenderingRegistry.registerEntityRenderingHandler(EntityModScorpion.class, new RenderModMob(Minecraft.func_71410_x().func_175598_ae(), new ModelModScorpion(), 0.7F, "mob_scorpion"));
		// Creeper, enderman, spider and zombie use dedicated renderer classes that take only the
		// render manager.
		RenderingRegistry.registerEntityRenderingHandler(EntityModCreeper.class, new RenderModCreeper(Minecraft.func_71410_x().func_175598_ae()));
		RenderingRegistry.registerEntityRenderingHandler(EntityModEnderman.class, new RenderModEnderman(Minecraft.func_71410_x().func_175598_ae()));
		RenderingRegistry.registerEntityRenderingHandler(EntityModSpider.class, new RenderModSpider(Minecraft.func_71410_x().func_175598_ae()));
		RenderingRegistry.registerEntityRenderingHandler(EntityModZombie.class, new RenderModZombie(Minecraft.func_71410_x().func_175598_ae()));
		// Humanoid mobs share the ModelBiped shape and differ only by texture name. Each line
		// builds its own ModelBiped instance.
		RenderingRegistry.registerEntityRenderingHandler(EntityModHuman.class, new RenderModMob(Minecraft.func_71410_x().func_175598_ae(), new ModelBiped(), 0.5F, "mob_outlaw"));
		RenderingRegistry.registerEntityRenderingHandler(EntityModWarrior.class, new RenderModMob(Minecraft.func_71410_x().func_175598_ae(), new ModelBiped(), 0.5F, "mob_warriorwind"));
		// The ogre passes the same argument set as RenderModMob but uses its own renderer class.
		RenderingRegistry.registerEntityRenderingHandler(EntityModOgre.class, new RenderModOgre(Minecraft.func_71410_x().func_175598_ae(), new ModelBiped(), 0.5F, "mob_ogre"));
		RenderingRegistry.registerEntityRenderingHandler(EntityModMage.class, new RenderModMob(Minecraft.func_71410_x().func_175598_ae(), new ModelBiped(), 0.5F, "mob_archmage"));
		RenderingRegistry.registerEntityRenderingHandler(EntityModWisp.class, new RenderModMob(Minecraft.func_71410_x().func_175598_ae(), new ModelModWisp(), 0.3F, "mob_wispgreen"));
		// Bosses
		RenderingRegistry.registerEntityRenderingHandler(BossAir.class, new RenderModMob(Minecraft.func_71410_x().func_175598_ae(), new ModelBiped(), 1.0F, "boss_air"));
		RenderingRegistry.registerEntityRenderingHandler(BossEarth.class, new RenderModMob(Minecraft.func_71410_x().func_175598_ae(), new ModelBiped(), 1.0F, "boss_earth"));
		RenderingRegistry.registerEntityRenderingHandler(BossFire.class, new RenderModMob(Minecraft.func_71410_x().func_175598_ae(), new ModelBiped(), 1.0F, "boss_fire"));
		RenderingRegistry.registerEntityRenderingHandler(BossWater.class, new RenderModMob(Minecraft.func_71410_x().func_175598_ae(), new ModelBiped(), 1.0F, "boss_water"));
		RenderingRegistry.registerEntityRenderingHandler(BossAncientGuardian.class, new RenderModMob(Minecraft.func_71410_x().func_175598_ae(), new ModelBiped(), 1.2F, "mob_guardian"));
		RenderingRegistry.registerEntityRenderingHandler(BossIceKnight.class, new RenderModMob(Minecraft.func_71410_x().func_175598_ae(), new ModelBiped(), 1.0F, "mob_iceknight"));
		RenderingRegistry.registerEntityRenderingHandler(BossPharaoh.class, new RenderModMob(Minecraft.func_71410_x().func_175598_ae(), new ModelBiped(), 1.0F, "mob_mummy"));
		RenderingRegistry.registerEntityRenderingHandler(BossHerobrine.class, new RenderModMob(Minecraft.func_71410_x().func_175598_ae(), new ModelBiped(), 1.5F, "boss_king"));

		// Spell projectiles are drawn by vanilla RenderSnowball as a flat sprite of the magicGem
		// item, which needs the client's item renderer as well.
		RenderingRegistry.registerEntityRenderingHandler(EntityModSpell.class, new RenderSnowball(Minecraft.func_71410_x().func_175598_ae(), ModItems.magicGem, Minecraft.func_71410_x().func_175599_af()));

		// NPCs
		registerNpcRenderers();
	}

	/**
	 * Registers the RenderModNPC renderer for every NPC entity class. Each class
	 * gets the same renderer instance.
	 */
	@SuppressWarnings("unchecked")
	private void registerNpcRenderers() {
		// One renderer object serves every NPC class below.
		RenderModNPC npcRenderer = new RenderModNPC(Minecraft.func_71410_x().func_175598_ae());
		// A raw Class array is used so that the unchecked cast in the loop is needed, hence the
		// suppression. A new NPC type must be added here or it gets no renderer.
		Class[] npcClasses = new Class[] {
			ModNPCs.Blacksmith.class, ModNPCs.Alchemist.class, ModNPCs.Weaponshop.class, ModNPCs.Armorshop.class,
			ModNPCs.GeneralStore.class, ModNPCs.Miner.class, ModNPCs.Innkeeper.class, ModNPCs.Teleporter.class,
			ModNPCs.Mountshop.class, ModNPCs.Merchant.class, ModNPCs.Aldor.class, ModNPCs.King.class,
			ModNPCs.Commander.class, ModNPCs.Woodcutter.class, ModNPCs.Miller.class, ModNPCs.Hunter.class,
			ModNPCs.JungleLeader.class, ModNPCs.Bill.class, ModNPCs.AlSalir.class, ModNPCs.Guard.class,
			ModNPCs.Notch.class, ModNPCs.Citizen.class
		};
		for (Class cls : npcClasses) {
			RenderingRegistry.registerEntityRenderingHandler((Class<? extends Entity>) cls, npcRenderer);
		}
	}
}
