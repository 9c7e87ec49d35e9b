// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;

/**
 * A biome: its name (field_76791_y, as the mod compares it) and its spawn lists, one live list
 * per creature type. Every biome starts with the plain monsters (zombie, spider, skeleton,
 * creeper, enderman) in its monster list and an empty creature list.
 */
public class BiomeGenBase {
    private static final BiomeGenBase[] BIOMES = new BiomeGenBase[256];

    public static final BiomeGenBase OCEAN = new BiomeGenBase(0, "Ocean");
    public static final BiomeGenBase field_76772_c = new BiomeGenBase(1, "Plains");
    public static final BiomeGenBase DESERT = new BiomeGenBase(2, "Desert");
    public static final BiomeGenBase EXTREME_HILLS = new BiomeGenBase(3, "Extreme Hills");
    public static final BiomeGenBase field_76767_f = new BiomeGenBase(4, "Forest");
    public static final BiomeGenBase TAIGA = new BiomeGenBase(5, "Taiga");
    public static final BiomeGenBase SWAMPLAND = new BiomeGenBase(6, "Swampland");
    public static final BiomeGenBase RIVER = new BiomeGenBase(7, "River");
    public static final BiomeGenBase HELL = new BiomeGenBase(8, "Hell");
    public static final BiomeGenBase SKY = new BiomeGenBase(9, "The End");
    /**
     * The game gives Ice Plains id 12, Ice Mountains 13, Beach 16, TaigaHills 19 and Jungle 21.
     */
    public static final BiomeGenBase ICE_PLAINS = new BiomeGenBase(10, "Ice Plains");
    public static final BiomeGenBase ICE_MOUNTAINS = new BiomeGenBase(11, "Ice Mountains");
    public static final BiomeGenBase BEACH = new BiomeGenBase(12, "Beach");
    public static final BiomeGenBase TAIGA_HILLS = new BiomeGenBase(13, "TaigaHills");
    public static final BiomeGenBase JUNGLE = new BiomeGenBase(14, "Jungle");

    /** The biome's name. */
    public final String field_76791_y;
    private final List<SpawnListEntry> monsters = new ArrayList<SpawnListEntry>();
    private final List<SpawnListEntry> creatures = new ArrayList<SpawnListEntry>();

    protected BiomeGenBase(int id, String name) {
        this.field_76791_y = name;
        BIOMES[id] = this;
        // The game's monster list also holds slime and witch, and its creature list holds farm
        // animals.
        monsters.add(new SpawnListEntry(EntityZombie.class, 100, 4, 4));
        monsters.add(new SpawnListEntry(EntitySpider.class, 100, 4, 4));
        monsters.add(new SpawnListEntry(EntitySkeleton.class, 100, 4, 4));
        monsters.add(new SpawnListEntry(EntityCreeper.class, 100, 4, 4));
        monsters.add(new SpawnListEntry(EntityEnderman.class, 10, 1, 4));
    }

    /** Every biome by id; ids without a biome are null. */
    public static BiomeGenBase[] func_150565_n() { return BIOMES; }

    /** The biome's own spawn list for the creature type; changes to it change what spawns. */
    public List<SpawnListEntry> func_76747_a(EnumCreatureType type) {
        switch (type) {
            case MONSTER: return monsters;
            case CREATURE: return creatures;
            default: return Collections.emptyList();
        }
    }

    @Override
    public String toString() { return field_76791_y; }

    /** One entry of a spawn list: the entity class (field_76300_b), its weight and group size. */
    public static class SpawnListEntry {
        public final Class<? extends EntityLiving> field_76300_b;
        /** Host side: how likely it is picked, relative to the list's other weights. */
        public int weight;
        /** Host side: the group size, from min to max. */
        public int minGroupCount, maxGroupCount;

        public SpawnListEntry(Class<? extends EntityLiving> entityClass, int weight, int minGroupCount, int maxGroupCount) {
            this.field_76300_b = entityClass;
            this.weight = weight;
            this.minGroupCount = minGroupCount;
            this.maxGroupCount = maxGroupCount;
        }

        @Override
        public String toString() { return field_76300_b.getSimpleName() + "*" + weight + "(" + minGroupCount + "-" + maxGroupCount + ")"; }
    }
}
