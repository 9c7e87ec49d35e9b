// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;

/**
 * The mods' entities: each registered class under its name and network id, and the spawns the
 * mods add to biome spawn lists.
 */
public class EntityRegistry {
    private static final Map<String, Registration> BY_NAME = new LinkedHashMap<String, Registration>();

    /** One registered entity class. */
    private static class Registration {
        public final Class<? extends Entity> entityClass;
        public final String name;
        public final int id;
        public final Object mod;

        Registration(Class<? extends Entity> entityClass, String name, int id, Object mod) {
            this.entityClass = entityClass;
            this.name = name;
            this.id = id;
            this.mod = mod;
        }
    }

    /** Registers an entity class under a name and a network id; a name, id or class used twice is refused. */
    public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod,
                                         int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        for (Registration r : BY_NAME.values()) {
            if (r.name.equals(entityName) || r.entityClass == entityClass || (r.id == id && r.mod == mod))
                throw new IllegalArgumentException("Entity " + entityClass.getName() + " as " + entityName + " (id " + id
                        + ") clashes with " + r.entityClass.getName() + " as " + r.name + " (id " + r.id + ")");
        }
        // Unlike Forge, this stub ignores trackingRange, updateFrequency and sendsVelocityUpdates;
        // Forge uses them to track the entity for clients.
        BY_NAME.put(entityName, new Registration(entityClass, entityName, id, mod));
    }

    /**
     * Adds the class to each biome's spawn list of that creature type; an entry of the same class
     * already in a list gets the new weight and group sizes instead.
     */
    public static void addSpawn(Class<? extends EntityLiving> entityClass, int weightedProb, int min, int max,
                                EnumCreatureType typeOfCreature, BiomeGenBase... biomes) {
        for (BiomeGenBase biome : biomes) {
            List<BiomeGenBase.SpawnListEntry> list = biome.func_76747_a(typeOfCreature);
            boolean updated = false;
            for (BiomeGenBase.SpawnListEntry entry : list) {
                if (entry.field_76300_b == entityClass) {
                    entry.weight = weightedProb;
                    entry.minGroupCount = min;
                    entry.maxGroupCount = max;
                    updated = true;
                }
            }
            if (!updated) list.add(new BiomeGenBase.SpawnListEntry(entityClass, weightedProb, min, max));
        }
    }

    /** Host side: the registered name of the class, or null. */
    public static String nameOf(Class<? extends Entity> entityClass) {
        for (Registration r : BY_NAME.values()) if (r.entityClass == entityClass) return r.name;
        return null;
    }
}
