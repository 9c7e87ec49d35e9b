/*
 * Registers the custom mob, boss, spell and NPC entities with Forge and adds natural spawn entries
 * for several of them. One static counter hands out registration ids, so each id follows from call
 * order: mobs take 1 to 12, bosses 13 to 20, the magic bolt 21 and NPCs 22 to 43. init runs these
 * registrations first, then the NPCs, then the spawn rules.
 */
package meltero;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class ModEntities {
    /**
     * Shared by init and npc and advanced after each use, so inserting or reordering one
     * registration shifts the id of every entity registered after it.
     */
    private static int nextEntityId = 1;

    /**
     * The last three arguments are tracking range, update frequency and velocity updates. Mobs and
     * NPCs are tracked at 64 blocks and bosses at 128. The magic bolt uses update frequency 10
     * instead of 3.
     */
    public static void init() {
        // Mobs
        EntityRegistry.registerModEntity(EntityModBoar.class, "modBoar", nextEntityId++, Reincarnation.instance, 64, 3, true);
        EntityRegistry.registerModEntity(EntityModPenguin.class, "modPenguin", nextEntityId++, Reincarnation.instance, 64, 3, true);
        EntityRegistry.registerModEntity(EntityModScorpion.class, "modScorpion", nextEntityId++, Reincarnation.instance, 64, 3, true);
        EntityRegistry.registerModEntity(EntityModCreeper.class, "modCreeper", nextEntityId++, Reincarnation.instance, 64, 3, true);
        EntityRegistry.registerModEntity(EntityModEnderman.class, "modEnderman", nextEntityId++, Reincarnation.instance, 64, 3, true);
        EntityRegistry.registerModEntity(EntityModSpider.class, "modSpider", nextEntityId++, Reincarnation.instance, 64, 3, true);
        EntityRegistry.registerModEntity(EntityModZombie.class, "modZombie", nextEntityId++, Reincarnation.instance, 64, 3, true);
        EntityRegistry.registerModEntity(EntityModHuman.class, "modHuman", nextEntityId++, Reincarnation.instance, 64, 3, true);
        EntityRegistry.registerModEntity(EntityModWarrior.class, "modWarrior", nextEntityId++, Reincarnation.instance, 64, 3, true);
        EntityRegistry.registerModEntity(EntityModOgre.class, "modOgre", nextEntityId++, Reincarnation.instance, 64, 3, true);
        EntityRegistry.registerModEntity(EntityModMage.class, "modMage", nextEntityId++, Reincarnation.instance, 64, 3, true);
        EntityRegistry.registerModEntity(EntityModWisp.class, "modWisp", nextEntityId++, Reincarnation.instance, 64, 3, true);

        // Bosses
        EntityRegistry.registerModEntity(BossAir.class, "bossAir", nextEntityId++, Reincarnation.instance, 128, 3, true);
        EntityRegistry.registerModEntity(BossEarth.class, "bossEarth", nextEntityId++, Reincarnation.instance, 128, 3, true);
        EntityRegistry.registerModEntity(BossFire.class, "bossFire", nextEntityId++, Reincarnation.instance, 128, 3, true);
        EntityRegistry.registerModEntity(BossWater.class, "bossWater", nextEntityId++, Reincarnation.instance, 128, 3, true);
        EntityRegistry.registerModEntity(BossAncientGuardian.class, "bossAncientGuardian", nextEntityId++, Reincarnation.instance, 128, 3, true);
        EntityRegistry.registerModEntity(BossIceKnight.class, "bossIceKnight", nextEntityId++, Reincarnation.instance, 128, 3, true);
        EntityRegistry.registerModEntity(BossPharaoh.class, "bossPharaoh", nextEntityId++, Reincarnation.instance, 128, 3, true);
        EntityRegistry.registerModEntity(BossHerobrine.class, "bossHerobrine", nextEntityId++, Reincarnation.instance, 128, 3, true);

        // Spells
        EntityRegistry.registerModEntity(EntityModSpell.class, "magicBolt", nextEntityId++, Reincarnation.instance, 64, 10, true);

        // NPCs
        registerNpcs();

        // Spawn rules
        registerSpawns();
    }

    /**
     * Registers the 22 NPC classes in a fixed order, each through npc, so they continue the shared
     * id sequence.
     */
    private static void registerNpcs() {
        npc(ModNPCs.Blacksmith.class, "npcBlacksmith");
        npc(ModNPCs.Alchemist.class, "npcAlchemist");
        npc(ModNPCs.Weaponshop.class, "npcWeaponshop");
        npc(ModNPCs.Armorshop.class, "npcArmorshop");
        npc(ModNPCs.GeneralStore.class, "npcGeneralStore");
        npc(ModNPCs.Miner.class, "npcMiner");
        npc(ModNPCs.Innkeeper.class, "npcInnkeeper");
        npc(ModNPCs.Teleporter.class, "npcTeleporter");
        npc(ModNPCs.Mountshop.class, "npcMountshop");
        npc(ModNPCs.Merchant.class, "npcMerchant");
        npc(ModNPCs.Aldor.class, "npcAldor");
        npc(ModNPCs.King.class, "npcKing");
        npc(ModNPCs.Commander.class, "npcCommander");
        npc(ModNPCs.Woodcutter.class, "npcWoodcutter");
        npc(ModNPCs.Miller.class, "npcMiller");
        npc(ModNPCs.Hunter.class, "npcHunter");
        npc(ModNPCs.JungleLeader.class, "npcJungleLeader");
        npc(ModNPCs.Bill.class, "npcBill");
        npc(ModNPCs.AlSalir.class, "npcAlSalir");
        npc(ModNPCs.Guard.class, "npcGuard");
        npc(ModNPCs.Notch.class, "npcNotch");
        npc(ModNPCs.Citizen.class, "npcCitizen");
    }

    /**
     * Uses the same settings as the regular mobs: 64-block tracking range, update frequency 3,
     * velocity updates on.
     */
    private static void npc(Class<? extends Entity> cls, String name) {
        EntityRegistry.registerModEntity(cls, name, nextEntityId++, Reincarnation.instance, 64, 3, true);
    }

    /**
     * Monster and creature entries go to the filtered list of all biomes; the boar alone is
     * limited to two biomes.
     */
    private static void registerSpawns() {
        List<BiomeGenBase> nonNullBiomes = new ArrayList<BiomeGenBase>();
        // Null slots in the game's biome array are dropped so that only real biomes are passed to
        // addSpawn.
        for (BiomeGenBase biome : BiomeGenBase.func_150565_n()) {
            if (biome != null) {
                nonNullBiomes.add(biome);
            }
        }
        BiomeGenBase[] allBiomes = nonNullBiomes.toArray(new BiomeGenBase[0]);

        // Monster spawns
        EntityRegistry.addSpawn(EntityModZombie.class, 9, 1, 3, EnumCreatureType.MONSTER, allBiomes);
        // After the class come spawn weight and minimum and maximum group size: spiders spawn
        // singly at weight 7, against zombies at weight 9 in groups of 1 to 3.
        EntityRegistry.addSpawn(EntityModSpider.class, 7, 1, 1, EnumCreatureType.MONSTER, allBiomes);
        EntityRegistry.addSpawn(EntityModWisp.class, 1, 1, 1, EnumCreatureType.MONSTER, allBiomes);
        EntityRegistry.addSpawn(EntityModHuman.class, 2, 1, 3, EnumCreatureType.MONSTER, allBiomes);
        EntityRegistry.addSpawn(EntityModWarrior.class, 2, 1, 1, EnumCreatureType.MONSTER, allBiomes);
        EntityRegistry.addSpawn(EntityModOgre.class, 6, 1, 2, EnumCreatureType.MONSTER, allBiomes);
        EntityRegistry.addSpawn(EntityModMage.class, 4, 1, 1, EnumCreatureType.MONSTER, allBiomes);
        EntityRegistry.addSpawn(EntityModScorpion.class, 6, 1, 3, EnumCreatureType.MONSTER, allBiomes);

        // Creature / peaceful spawns
        EntityRegistry.addSpawn(EntityModHuman.class, 10, 1, 3, EnumCreatureType.CREATURE, allBiomes);
        EntityRegistry.addSpawn(EntityModPenguin.class, 1, 2, 4, EnumCreatureType.CREATURE, allBiomes);
        // Human and scorpion sit in both the monster and the creature pools with separate weights;
        // the human has weight 2 as a monster but 10 as a creature.
        EntityRegistry.addSpawn(EntityModScorpion.class, 6, 1, 3, EnumCreatureType.CREATURE, allBiomes);

        // Boar in forest and plains
        EntityRegistry.addSpawn(EntityModBoar.class, 4, 1, 3, EnumCreatureType.MONSTER, BiomeGenBase.field_76767_f);
        EntityRegistry.addSpawn(EntityModBoar.class, 4, 1, 3, EnumCreatureType.CREATURE, BiomeGenBase.field_76767_f);
        // Boar is likewise added to both pools in each biome, with weight 6 here against 4 in the
        // first biome.
        EntityRegistry.addSpawn(EntityModBoar.class, 6, 1, 3, EnumCreatureType.MONSTER, BiomeGenBase.field_76772_c);
        EntityRegistry.addSpawn(EntityModBoar.class, 6, 1, 3, EnumCreatureType.CREATURE, BiomeGenBase.field_76772_c);
    }
}
