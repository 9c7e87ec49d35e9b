// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package host;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The game's part around the mod, in one process on one thread: loads the mod once (FML), then
 * per game creates the overworld and starts the server, logs players in and out, runs server ticks,
 * respawns dead players, reloads an entity's chunk and crafts. In single player (Side.CLIENT) the
 * client's player and world follow the server's.
 */
public class Game {
    private static ModLoader loader;
    private static Side loadedSide;

    public final Side side;
    public final WorldServer overworld;
    public final MinecraftServer server;
    /** Where players log in and plainly respawn. */
    public BlockPos spawn = new BlockPos(0, 64, 0);
    /** What each player who logged out left saved, by name: its extended properties' saveNBTData. */
    private final Map<String, NBTTagCompound> savedPlayers = new HashMap<String, NBTTagCompound>();

    /** Loads the mod (once per process, as FML does), then creates the overworld and starts the server. */
    public static Game start(Class<?> modClass, Side side) {
        if (loader == null) {
            loader = new ModLoader(modClass, side);
            loadedSide = side;
            loader.fire(new FMLPreInitializationEvent());
            loader.fire(new FMLInitializationEvent());
            loader.fire(new FMLPostInitializationEvent());
        } else if (loadedSide != side || loader.mod.getClass() != modClass) {
            throw new IllegalStateException("The mod is already loaded as " + loader.mod.getClass().getName() + " on " + loadedSide);
        }
        return new Game(side);
    }

    private Game(Side side) {
        this.side = side;
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71462_r = null;
        mc.field_71439_g = null;
        mc.field_71441_e = null;
        overworld = new WorldServer(0);
        server = new MinecraftServer(overworld);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(overworld));
        loader.fire(new FMLServerStartingEvent(server));
        EntityPlayerSP.respawnHook = new Runnable() {
            public void run() {
                EntityPlayerSP me = Minecraft.func_71410_x().field_71439_g;
                EntityPlayerMP mp = me == null ? null : server.playerByName(me.func_70005_c_());
                if (mp != null) respawn(mp);
            }
        };
    }

    /**
     * Logs a player in: a player who logged out before gets its saved data back (each extended
     * property's loadNBTData); it joins the world at the spawn (and, in single player, the client
     * gets its player), then PlayerLoggedInEvent.
     */
    public EntityPlayerMP login(String name) {
        EntityPlayerMP player = new EntityPlayerMP(overworld, name);
        NBTTagCompound saved = savedPlayers.get(name);
        if (saved != null) for (IExtendedEntityProperties props : player.allExtendedProperties()) props.loadNBTData(saved);
        place(player);
        server.players.add(player);
        if (side == Side.CLIENT) makeClientPlayer(name);
        FMLCommonHandler.instance().bus().post(new net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** Logs a player out: its extended properties are saved under its name, then it leaves the world and the player list. */
    public void logout(EntityPlayerMP player) {
        NBTTagCompound saved = new NBTTagCompound();
        for (IExtendedEntityProperties props : player.allExtendedProperties()) props.saveNBTData(saved);
        savedPlayers.put(player.func_70005_c_(), saved);
        overworld.field_72996_f.remove(player);
        server.players.remove(player);
    }

    /**
     * Crafts as a crafting table does: the grid (nine stacks or nulls, row by row) is matched
     * against the shaped recipes registered with GameRegistry.addRecipe; one of each grid item
     * leaves the player's inventory and a copy of the output goes in. Returns the output, or null
     * (no recipe matches, or an item is missing from the inventory) when nothing is crafted.
     */
    public ItemStack craft(EntityPlayerMP player, ItemStack... grid) {
        for (GameRegistry.ShapedRecipe recipe : GameRegistry.getRecipes()) {
            if (!recipe.matches(grid)) continue;
            ItemStack[] slots = player.field_71071_by.field_70462_a;
            int[] taken = new int[slots.length];
            for (ItemStack wanted : grid) {
                if (wanted == null) continue;
                int slot = 0;
                while (slot < slots.length && (slots[slot] == null || slots[slot].field_77994_a <= taken[slot] || !slots[slot].isItemEqual(wanted))) slot++;
                if (slot == slots.length) return null;
                taken[slot]++;
            }
            for (int slot = 0; slot < slots.length; slot++) if (taken[slot] > 0) player.field_71071_by.func_70298_a(slot, taken[slot]);
            // No ItemCraftedEvent is posted, unlike Forge, which posts
            // PlayerEvent.ItemCraftedEvent when the output is taken from the crafting slot.
            ItemStack output = recipe.output.func_77946_l();
            ItemStack given = output.func_77946_l();
            if (!player.field_71071_by.func_70441_a(given)) player.func_71019_a(given, false);
            return output;
        }
        return null;
    }

    /**
     * The entity's chunk unloads and loads again, as over a save and a restart: the entity is
     * written with func_70014_b and leaves the world; a new one of its class, made through its
     * (World) constructor, reads that back with func_70037_a and joins the world. Returns the new one.
     */
    public Entity reload(Entity entity) {
        NBTTagCompound saved = new NBTTagCompound();
        entity.func_70014_b(saved);
        overworld.field_72996_f.remove(entity);
        try {
            Entity loaded = entity.getClass().getConstructor(World.class).newInstance(overworld);
            loaded.func_70037_a(saved);
            overworld.func_72838_d(loaded);
            return loaded;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(entity.getClass() + " has no (World) constructor", e);
        }
    }

    /**
     * Respawns a player: a new EntityPlayerMP, PlayerEvent.Clone (old, new, wasDeath), the old one
     * leaves and the new one joins at the spawn, then PlayerRespawnEvent; the client player is
     * replaced likewise.
     */
    public EntityPlayerMP respawn(EntityPlayerMP old) {
        // The new player gets none of the old one's inventory, unlike the game, which copies it
        // over when the respawn was not a death.
        EntityPlayerMP player = new EntityPlayerMP(overworld, old.func_70005_c_());
        boolean wasDeath = old.func_110143_aJ() <= 0.0F;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, wasDeath));
        old.func_70106_y();
        overworld.field_72996_f.remove(old);
        server.players.set(server.players.indexOf(old), player);
        place(player);
        if (side == Side.CLIENT) makeClientPlayer(player.func_70005_c_());
        FMLCommonHandler.instance().bus().post(new net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent(player));
        return player;
    }

    private EntityPlayerMP place(EntityPlayerMP player) {
        player.func_70012_b(spawn.func_177958_n() + 0.5D, spawn.func_177956_o(), spawn.func_177952_p() + 0.5D, 0.0F, 0.0F);
        overworld.func_72838_d(player);
        return player;
    }

    private void makeClientPlayer(String name) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71441_e == null) mc.field_71441_e = new ClientWorld(overworld);
        mc.field_71439_g = new EntityPlayerSP(mc.field_71441_e, name);
        updateClientPlayer();
    }

    /**
     * Single player: the client's player takes its server player's position, rotation, health,
     * food level and saturation, as the game's packets carry them.
     */
    private void updateClientPlayer() {
        EntityPlayerSP me = Minecraft.func_71410_x().field_71439_g;
        EntityPlayerMP mp = me == null ? null : server.playerByName(me.func_70005_c_());
        if (mp == null) return;
        me.func_70012_b(mp.field_70165_t, mp.field_70163_u, mp.field_70161_v, mp.field_70177_z, mp.field_70125_A);
        me.func_70606_j(mp.func_110143_aJ());
        me.func_71024_bL().func_75114_a(mp.func_71024_bL().func_75116_a());
        me.func_71024_bL().func_75119_b(mp.func_71024_bL().func_75115_e());
    }

    /** The logged-in player of that name, or null. */
    public EntityPlayerMP player(String name) { return server.playerByName(name); }

    /** Runs a typed command line for a player, as the server does between two ticks. */
    public boolean command(EntityPlayerMP player, String line) { return server.executeCommand(player, line); }

    /**
     * One server tick: ServerTickEvent START, each player's PlayerTickEvent START and END, every
     * loaded entity's update (dead ones leave), random block ticks, natural spawning, world time,
     * each player's open container's func_75142_b, ServerTickEvent END; then, in single player,
     * the client's player follows its server player and the client's open screen ticks.
     */
    public void tick() {
        FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        for (EntityPlayerMP p : new ArrayList<EntityPlayerMP>(server.players)) {
            // Both phases go out back to back, before any entity updates; in the game they come at
            // the start and end of the player's own update.
            FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
            FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
        }
        // No WorldTickEvent is posted, unlike the game, which posts one before and after each
        // world's tick.
        overworld.tickEntities();
        overworld.tickRandomBlocks();
        spawnNaturally();
        overworld.advanceTime();
        for (EntityPlayerMP p : new ArrayList<EntityPlayerMP>(server.players)) {
            Container open = p.openContainer;
            if (open != null) open.func_75142_b();
        }
        FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        if (side == Side.CLIENT) {
            updateClientPlayer();
            // No ClientTickEvent is posted, unlike the game, which posts START and END around each
            // client tick.
            Minecraft.func_71410_x().tickScreen();
        }
    }

    /**
     * Natural spawning: for each player, one MONSTER try while fewer than 70 monsters are loaded,
     * and every 400 ticks one CREATURE try while fewer than 10 creatures are loaded; each at a
     * random point 24 to 32 blocks from the player horizontally, at its height.
     */
    private void spawnNaturally() {
        boolean creatures = overworld.func_82737_E() % 400L == 0L;
        for (EntityPlayerMP p : new ArrayList<EntityPlayerMP>(server.players)) {
            // The caps are flat counts for the whole world; the game scales 70 and 10 by the
            // chunks loaded around players.
            if (loaded(IMob.class) < 70) spawnNear(p, EnumCreatureType.MONSTER);
            if (creatures && loaded(EntityAnimal.class) < 10) spawnNear(p, EnumCreatureType.CREATURE);
        }
    }

    private int loaded(Class<?> kind) {
        int n = 0;
        for (Entity e : overworld.field_72996_f) if (kind.isInstance(e) && e.func_70089_S()) n++;
        return n;
    }

    private void spawnNear(EntityPlayerMP player, EnumCreatureType type) {
        Random rand = overworld.field_73012_v;
        double angle = rand.nextDouble() * 2.0D * Math.PI, distance = 24.0D + rand.nextDouble() * 8.0D;
        overworld.spawnNaturally(type, player.field_70165_t + Math.cos(angle) * distance, player.field_70163_u,
                player.field_70161_v + Math.sin(angle) * distance, rand);
    }

    public void ticks(int count) {
        for (int i = 0; i < count; i++) tick();
    }

    /** The client's view of the overworld: its blocks and entity list, not a copy. */
    static class ClientWorld extends World {
        ClientWorld(World server) { super(server); }
    }
}
