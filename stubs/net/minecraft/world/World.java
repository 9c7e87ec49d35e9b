// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * A world: its loaded entities, blocks (unset positions are air), tile entities, biomes, time,
 * saved data and dimension. Chunks are always loaded; sounds and particles do nothing.
 * A client world (isRemote) built over a server world shares that world's state rather than
 * copying it.
 *
 * <p>Light: a position has sky light 15 unless a solid block is at or above it in its column
 * (then 0); the stand-in's blocks give no light of their own. Night darkens the sky by 11.
 */
public abstract class World {
    /** Height of the world: block positions run from y 0 to 255. */
    private static final int HEIGHT = 256;
    /** A day lasts this many ticks; the first half of it is daytime. */
    private static final long DAY_LENGTH = 24000L;

    public final boolean field_72995_K;
    public final List<Entity> field_72996_f;
    public final Random field_73012_v;
    public final WorldProvider field_73011_w;
    private final MapStorage mapStorage;
    private final State state;

    /** What a client world shares with its server world. */
    private static final class State {
        final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
        final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();
        BiomeGenBase defaultBiome = BiomeGenBase.field_76772_c;
        long totalTime;
        long worldTime;
        int skylightSubtracted;
    }

    protected World(int dimension) {
        this.field_72995_K = false;
        this.field_72996_f = new ArrayList<Entity>();
        this.field_73012_v = new Random();
        this.field_73011_w = new WorldProvider(dimension);
        this.mapStorage = new MapStorage();
        this.state = new State();
    }

    /** The client's view of a server world. */
    protected World(World server) {
        this.field_72995_K = true;
        this.field_72996_f = server.field_72996_f;
        this.field_73012_v = new Random();
        this.field_73011_w = server.field_73011_w;
        this.mapStorage = server.mapStorage;
        this.state = server.state;
    }

    // ---------------------------------------------------------------- entities

    /** Adds the entity unless an EntityJoinWorldEvent handler cancels it. */
    public boolean func_72838_d(Entity entity) {
        // A cancelled join stops a player here too; Forge's world still adds a player whose join
        // event is cancelled.
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
        entity.field_70170_p = this;
        if (!field_72996_f.contains(entity)) field_72996_f.add(entity);
        return true;
    }

    /**
     * Host step: runs func_70071_h_ (onUpdate) on every loaded entity (over a copy of the list;
     * one already flagged dead is skipped), then removes from field_72996_f every entity that is
     * no longer alive. A dead player stays (it waits for its respawn) unless func_70106_y flagged it.
     */
    public void tickEntities() {
        for (Entity e : new ArrayList<Entity>(field_72996_f)) {
            if (!e.isFlaggedDead() && field_72996_f.contains(e)) e.func_70071_h_();
        }
        List<Entity> gone = new ArrayList<Entity>();
        for (Entity e : field_72996_f) {
            boolean keptDeadPlayer = e instanceof EntityPlayer && !e.isFlaggedDead();
            if (!e.func_70089_S() && !keptDeadPlayer) gone.add(e);
        }
        field_72996_f.removeAll(gone);
    }

    /**
     * Host step, natural spawning at a position: picks an entry of the biome's spawn list for the
     * creature type (by weight, with rand), makes that entity through its (World) constructor at
     * the position, posts LivingSpawnEvent.CheckSpawn (DENY stops it; ALLOW skips the mob's own
     * check), then asks func_70601_bi and spawns it with func_72838_d. Returns the entity spawned,
     * or null (empty list, denied, refused by the mob, or cancelled on joining). One entity per call.
     */
    public EntityLiving spawnNaturally(EnumCreatureType type, double x, double y, double z, Random rand) {
        List<BiomeGenBase.SpawnListEntry> list = func_180494_b(new BlockPos(x, y, z)).func_76747_a(type);
        int total = 0;
        for (BiomeGenBase.SpawnListEntry e : list) total += Math.max(0, e.weight);
        if (total <= 0) return null;
        int pick = rand.nextInt(total);
        BiomeGenBase.SpawnListEntry chosen = null;
        for (BiomeGenBase.SpawnListEntry e : list) {
            pick -= Math.max(0, e.weight);
            if (pick < 0) {
                chosen = e;
                break;
            }
        }
        EntityLiving entity;
        try {
            entity = chosen.field_76300_b.getConstructor(World.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + chosen.field_76300_b.getName(), e);
        }
        entity.func_70012_b(x, y, z, rand.nextFloat() * 360.0F, 0.0F);
        LivingSpawnEvent.CheckSpawn check = new LivingSpawnEvent.CheckSpawn(entity, this, (float) x, (float) y, (float) z);
        MinecraftForge.EVENT_BUS.post(check);
        if (check.getResult() == Event.Result.DENY) return null;
        if (check.getResult() == Event.Result.DEFAULT && !entity.func_70601_bi()) return null;
        return func_72838_d(entity) ? entity : null;
    }

    /**
     * An explosion of the given strength at a point. Strength 0 or less does nothing. Otherwise
     * every living entity but the exploder within 2 x strength blocks (of its middle) is hurt, by
     * up to 4 x strength next to the blast, less with distance; when breakBlocks is true the
     * breakable blocks (hardness not below 0) within strength blocks become air.
     */
    public void func_72876_a(Entity exploder, double x, double y, double z, float strength, boolean breakBlocks) {
        if (strength <= 0.0F) return;
        double radius = 2.0D * strength;
        for (Entity e : new ArrayList<Entity>(field_72996_f)) {
            if (e == exploder || !(e instanceof EntityLivingBase) || !e.func_70089_S()) continue;
            double dx = e.field_70165_t - x, dy = e.field_70163_u + e.field_70131_O / 2.0D - y, dz = e.field_70161_v - z;
            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (dist >= radius) continue;
            // Linear falloff up to 4 x strength; the game also scales damage by how exposed the
            // entity is, on a different curve.
            e.func_70097_a(DamageSource.explosion(exploder), (float) ((1.0D - dist / radius) * 4.0D * strength));
        }
        if (!breakBlocks) return;
        int r = (int) Math.ceil(strength);
        BlockPos centre = new BlockPos(x, y, z);
        for (int bx = -r; bx <= r; bx++) {
            for (int by = -r; by <= r; by++) {
                for (int bz = -r; bz <= r; bz++) {
                    if (bx * bx + by * by + bz * bz > strength * strength) continue;
                    BlockPos p = new BlockPos(centre.func_177958_n() + bx, centre.func_177956_o() + by, centre.func_177952_p() + bz);
                    Block block = func_180495_p(p).func_177230_c();
                    if (block != Blocks.air && block.getHardness() >= 0.0F) func_175656_a(p, Blocks.air.func_176223_P());
                }
            }
        }
    }

    /** Plays a sound at the entity; the stand-in plays none. */
    public void func_72956_a(Entity entity, String sound, float volume, float pitch) { }

    // ---------------------------------------------------------------- blocks

    /** The block state at the position; air where nothing was set. */
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState s = state.blocks.get(key(pos));
        return s != null ? s : Blocks.air.func_176223_P();
    }

    /**
     * Sets the block at the position (air clears it) and returns true. A block that provides a tile
     * entity gets a new one there unless the same block already stood there; any other change
     * removes the old tile entity.
     */
    public boolean func_175656_a(BlockPos pos, IBlockState newState) {
        BlockPos p = key(pos);
        Block old = func_180495_p(p).func_177230_c();
        Block block = newState.func_177230_c();
        if (block == Blocks.air) state.blocks.remove(p);
        else state.blocks.put(p, newState);
        if (old != block || !state.tileEntities.containsKey(p)) {
            state.tileEntities.remove(p);
            if (block instanceof ITileEntityProvider) {
                TileEntity te = ((ITileEntityProvider) block).func_149915_a(this, 0);
                if (te != null) {
                    te.setWorldAndPos(this, p);
                    state.tileEntities.put(p, te);
                }
            }
        }
        // Always true here, even outside y 0-255 or when nothing changed; the game returns false
        // then.
        return true;
    }

    /** The tile entity at the position, or null. */
    public TileEntity func_175625_s(BlockPos pos) { return state.tileEntities.get(key(pos)); }

    /** Host side: whether the block at the position is solid (fills its space). */
    public boolean isSolidBlock(BlockPos pos) { return func_180495_p(pos).func_177230_c().func_149721_r(); }

    /** The position just above the highest block of the column (y 0 when the column is empty). */
    public BlockPos func_175645_m(BlockPos pos) {
        for (int y = HEIGHT - 1; y >= 0; y--) {
            // Any stored block counts here; the game's height map skips blocks that let light
            // through.
            if (state.blocks.containsKey(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()))) {
                return new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p());
            }
        }
        return new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p());
    }

    /** Whether the chunk holding the position is loaded: always. */
    public boolean func_175667_e(BlockPos pos) { return true; }

    /** Loads the chunk holding the position; chunks are always loaded in the stand-in. */
    public void func_175726_f(BlockPos pos) { }

    /**
     * Host step, once a server tick: every block that ticks randomly gets its random tick
     * (func_180650_b) with a chance of 3 in 4096, the game's 3 random positions per 16x16x16
     * section, rolled with the world's Random.
     */
    public void tickRandomBlocks() {
        for (Map.Entry<BlockPos, IBlockState> e : new ArrayList<Map.Entry<BlockPos, IBlockState>>(state.blocks.entrySet())) {
            Block block = e.getValue().func_177230_c();
            if (block.ticksRandomly() && field_73012_v.nextInt(4096) < 3) block.func_180650_b(this, e.getKey(), e.getValue(), field_73012_v);
        }
    }

    private static BlockPos key(BlockPos pos) {
        return pos.getClass() == BlockPos.class ? pos : new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    // ---------------------------------------------------------------- light

    /** Sky light at the position: 15 when no solid block is at or above it, else 0. */
    public int func_175642_b(EnumSkyBlock type, BlockPos pos) {
        for (int y = Math.max(pos.func_177956_o(), 0); y < HEIGHT; y++) {
            // Only solid blocks count and light never spreads sideways; the game's sky light
            // spreads and dims through blocks.
            if (isSolidBlock(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()))) return 0;
        }
        return 15;
    }

    /** The light at the position: its sky light less the sky darkening (never below 0). */
    public int func_175671_l(BlockPos pos) {
        return Math.max(0, func_175642_b(EnumSkyBlock.SKY, pos) - state.skylightSubtracted);
    }

    /** How much the sky is darkened now (0 by day, 11 at night). */
    public int func_175657_ab() { return state.skylightSubtracted; }

    /** Sets the sky darkening (until the time next changes it). */
    public void func_175692_b(int value) { state.skylightSubtracted = value; }

    // ---------------------------------------------------------------- time and weather

    /** Ticks the world has run. */
    public long func_82737_E() { return state.totalTime; }

    /** Sets the time of day (0 is morning, 12000 dusk). */
    public void func_72877_b(long time) {
        state.worldTime = time;
        updateSkyDarkening();
    }

    /** Host side: the time of day as set or advanced. */
    public long worldTime() { return state.worldTime; }

    /** Whether it is day: the first half of each 24000-tick day. */
    public boolean func_72935_r() { return Math.floorMod(state.worldTime, DAY_LENGTH) < DAY_LENGTH / 2; }

    /** Host step: one tick of time passes (total time and time of day). */
    public void advanceTime() {
        state.totalTime++;
        state.worldTime++;
        updateSkyDarkening();
    }

    /**
     * Jumps straight between 0 and 11; the game's darkening changes gradually through dusk and
     * dawn and with rain.
     */
    private void updateSkyDarkening() { state.skylightSubtracted = func_72935_r() ? 0 : 11; }

    /** Whether it rains: the stand-in has no weather. */
    public boolean func_72896_J() { return false; }

    /** Whether it thunders: the stand-in has no weather. */
    public boolean func_72911_I() { return false; }

    // ---------------------------------------------------------------- biomes

    /** The biome of the position's column: the world's one biome. */
    public BiomeGenBase func_180494_b(BlockPos pos) { return state.defaultBiome; }

    /** Host side: the biome of every column (Plains at first). */
    public void setBiome(BiomeGenBase biome) { state.defaultBiome = biome; }

    // ---------------------------------------------------------------- saved data

    public MapStorage func_175693_T() { return mapStorage; }
}
