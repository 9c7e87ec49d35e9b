package meltero;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Main mod entry point for The Legend of Notch.
 */
@Mod(modid = Reincarnation.MODID, name = "The Legend of Notch", version = Reincarnation.VERSION,
     acceptedMinecraftVersions = "[1.8.8]")
public class Reincarnation {

    /**
     * MODID is used as the mod id, the Mod.Instance key and the texture domain in renderers;
     * changing it breaks saved registrations.
     */
    public static final String MODID   = "meltero";
    public static final String VERSION = "1.8.8-0.1.0";

    @Mod.Instance(MODID)
    public static Reincarnation instance;

    /**
     * These class names are resolved by reflection at load time, so renaming either proxy class
     * must be mirrored here.
     */
    @SidedProxy(
        clientSide = "meltero.ClientProxy",
        serverSide = "meltero.CommonProxy"
    )
    public static CommonProxy proxy;

    /** Creative tab — shows the mystic sword once it exists. */
    public static CreativeTabs tabMeltero = new CreativeTabs("tabMeltero") {
        // The icon is read when the tab is drawn, so before items are created it falls back to a
        // stick instead of returning null.
        @Override public net.minecraft.item.Item func_78016_d() {
            return ModItems.swordMystic != null
                    ? ModItems.swordMystic
                    : net.minecraft.init.Items.field_151055_y; // stick fallback
        }
    };

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Forge event bus — for EntityEvent.EntityConstructing and PlayerEvent.Clone
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.register(this);
        // FML event bus  — for PlayerRespawnEvent / PlayerLoggedInEvent
        net.minecraftforge.fml.common.FMLCommonHandler.instance().bus().register(this);

        // Spawn control
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.register(new ModSpawnControl());
        // Combat handling
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.register(new ModCombatHandler());
        // Coin pickup
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.register(new ModCoinPickup());
        // Quest item pickup
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.register(new ModQuestPickup());
        // Death handler, listening on both buses
        ModDeathHandler deathHandler = new ModDeathHandler();
        // The death handler has subscribers on both buses; registering it on only one would
        // silently drop half its events.
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.register(deathHandler);
        net.minecraftforge.fml.common.FMLCommonHandler.instance().bus().register(deathHandler);
        // Quest ticker
        net.minecraftforge.fml.common.FMLCommonHandler.instance().bus().register(new ModQuestTicker());
        // NPC keeper, listening on both buses
        ModNpcKeeper npcKeeper = new ModNpcKeeper();
        // Same as the death handler: the keeper listens to both Forge and FML events and needs
        // both registrations.
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.register(npcKeeper);
        net.minecraftforge.fml.common.FMLCommonHandler.instance().bus().register(npcKeeper);
        // Player upkeep
        net.minecraftforge.fml.common.FMLCommonHandler.instance().bus().register(new ModPlayerUpkeep());

        // Touching the class forces its static initialiser to run before items that use its
        // materials are built.
        ModMaterials.class.getClass(); // references ModMaterials before the items are set up
        // Items come before blocks, entities and network setup; the creative tab icon and later
        // steps may depend on items existing.
        ModItems.init();
        ModBlocks.init();
        ModEntities.init();
        ModNetwork.init();
        GameRegistry.registerTileEntity(
                TileEntitySell.class, "melteroSellBlock");
        // The proxy runs last so client-side setup sees all items, blocks and entities already
        // registered.
        proxy.preInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.registerRenderers();
        ModRecipes.init();
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new ModGuiHandler());
    }

    /**
     * Run in postInit so monster spawn entries added by vanilla and other mods during init are
     * already present to purge.
     */
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        // Purge vanilla monster spawn entries.
        ModSpawnControl.purgeVanillaMonsterSpawns();
    }

    @Mod.EventHandler
    public void onServerStarting(net.minecraftforge.fml.common.event.FMLServerStartingEvent event) {
        event.registerServerCommand(new CommandSpawnNPCs());
        event.registerServerCommand(new CommandQuest());
        event.registerServerCommand(new CommandGold());
        event.registerServerCommand(new CommandTravel());
    }

    // ── Extended properties ───────────────────────────────────────────────────

    /**
     * Attach PlayerRPGData to every player entity as it is constructed.
     * This is a Forge event-bus event, so we listen on the Forge bus (the same
     * instance returned by MinecraftForge.EVENT_BUS used in preInit).
     */
    @net.minecraftforge.fml.common.eventhandler.SubscribeEvent
    public void onEntityConstructing(net.minecraftforge.event.entity.EntityEvent.EntityConstructing event) {
        if (event.entity instanceof net.minecraft.entity.player.EntityPlayer) {
            // The null check keeps a second registration under the same key from replacing data
            // already attached.
            if (event.entity.getExtendedProperties(PlayerRPGData.IDENTIFIER) == null) {
                event.entity.registerExtendedProperties(PlayerRPGData.IDENTIFIER, new PlayerRPGData());
            }
        }
    }

    /**
     * Copy RPG data from old player to new player on respawn/dimension change.
     */
    @net.minecraftforge.fml.common.eventhandler.SubscribeEvent
    public void onPlayerClone(net.minecraftforge.event.entity.player.PlayerEvent.Clone event) {
        // Copying goes through an NBT round trip for the fields that saveNBTData writes; the
        // transient death state is carried over by hand so the respawn can act on it.
        PlayerRPGData oldProps = PlayerRPGData.get(event.original);
        PlayerRPGData newProps = PlayerRPGData.get(event.entityPlayer);
        // Either side may lack the properties if attachment failed; then nothing is copied.
        if (oldProps != null && newProps != null) {
            net.minecraft.nbt.NBTTagCompound tag = new net.minecraft.nbt.NBTTagCompound();
            oldProps.saveNBTData(tag);
            newProps.loadNBTData(tag);
            newProps.respawnMode = oldProps.respawnMode;
            newProps.deathX = oldProps.deathX;
            newProps.deathY = oldProps.deathY;
            newProps.deathZ = oldProps.deathZ;
            newProps.heldLifeCrystal = oldProps.heldLifeCrystal;
        }
    }

    /**
     * Sync RPG data to the client whenever a player (re-)spawns.
     */
    @net.minecraftforge.fml.common.eventhandler.SubscribeEvent
    public void onPlayerRespawn(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent event) {
        // Only the server side can send a packet to the player; client-side respawn events are
        // skipped.
        if (event.player instanceof net.minecraft.entity.player.EntityPlayerMP) {
            net.minecraft.entity.player.EntityPlayerMP mp =
                    (net.minecraft.entity.player.EntityPlayerMP) event.player;
            PlayerRPGData data = PlayerRPGData.get(mp);
            if (data != null) {
                ModNetwork.INSTANCE.sendTo(new PacketSyncRPGData(data), mp);
            }
        }
    }

    /**
     * On first login: grant starting gold (75) and notify the player.
     * On every login: top up owed attribute points, start the prologue for a
     * new character and sync the data to the client.
     */
    @net.minecraftforge.fml.common.eventhandler.SubscribeEvent
    public void onPlayerLoggedIn(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.player instanceof net.minecraft.entity.player.EntityPlayerMP)) return;
        net.minecraft.entity.player.EntityPlayerMP mp = (net.minecraft.entity.player.EntityPlayerMP) event.player;
        PlayerRPGData data = PlayerRPGData.get(mp);
        if (data == null) return;

        // The flag is set before the gold check, so a player who already has 75 or more gold still
        // never gets the grant later.
        if (!data.starterGranted) {
            data.starterGranted = true;
            if (data.gold < 75) {
                data.gold = 75;
                mp.func_145747_a(new net.minecraft.util.ChatComponentText(
                        "§eYou received your starting purse of §f75§e gold."));
            }
        }

        // Grant any attribute points owed for levels gained but not yet spent.
        int earnedAP = (data.currentLevel - 1) * 3;
        // Points already spent are the sum of all stats and both attack levels; e.g. 9 total minus
        // 6 spent leaves 3 owed.
        int spentAP = data.statStrength + data.statAgility + data.statIntellect
                    + data.statStamina + data.levelAttack + data.levelMageAttack;
        int owed = earnedAP - spentAP;
        // currentAP is only raised, never lowered, so unspent points above the owed amount are
        // kept; a negative owed does nothing.
        if (owed > data.currentAP) {
            data.currentAP = owed;
            mp.func_145747_a(new net.minecraft.util.ChatComponentText(
                    "§aYou have §f" + owed + "§a" + " attribute points to spend (K / J)."));
        }

        // Brand-new character: kick off the tutorial prologue.
        // The questStep == 0 check keeps a prologue already in progress from
        // being restarted.
        if (!data.hasCreatedCharacter && data.questStep == 0) {
            // Delay before the prologue proceeds, counted elsewhere in ticks.
            data.prologueDelay  = 40;
            data.questStep      = 5;    // step 5 = "Talk to Commander Ryan" (prologue)
            data.currentTask    = "Talk to Commander Ryan in Port Juno";
            mp.func_145747_a(new net.minecraft.util.ChatComponentText(
                    "§aWelcome to §6The Legend of Notch§a! Find Commander Ryan to begin."));
            mp.func_145747_a(new net.minecraft.util.ChatComponentText(
                    "§ePress §fH§e for the tutorial, §fL§e for quests, §fK§e for attributes, §fJ§e for skills."));
        }

        // Always sync so the client has current data.
        ModNetwork.INSTANCE.sendTo(new PacketSyncRPGData(data), mp);
    }
}
