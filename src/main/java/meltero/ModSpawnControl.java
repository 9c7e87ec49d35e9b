/*
 * Limits hostile mobs to this mod's own through three layers. purgeVanillaMonsterSpawns edits each
 * biome's MONSTER spawn list once, when it is called. onCheckSpawn denies the spawn check for any
 * other IMob, and onEntityJoinWorld cancels such mobs as they join a world whose field_72995_K is
 * false, sparing EntityWither and EntityDragon. The two handlers are instance methods marked
 * @SubscribeEvent, so an instance has to be registered on the event bus for them to run.
 */
package meltero;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.IMob;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ModSpawnControl {

    /**
     * Membership is tested with instanceof, so subclasses of these eight classes count too. The
     * purge, by contrast, matches on class-name prefixes.
     */
    private static boolean isModEntity(Entity entity) {
        return entity instanceof EntityModMobBase
            || entity instanceof EntityModHostileBase
            || entity instanceof EntityModNPC
            || entity instanceof EntityModWisp
            || entity instanceof EntityModCreeper
            || entity instanceof EntityModSpider
            || entity instanceof EntityModZombie
            || entity instanceof EntityModEnderman;
    }

    // Removes every monster spawn entry whose entity class lies outside the "meltero." package.
    public static void purgeVanillaMonsterSpawns() {
        // Null slots in the biome array are skipped.
        for (BiomeGenBase biome : BiomeGenBase.func_150565_n()) {
            if (biome == null) continue;
            List<BiomeGenBase.SpawnListEntry> list =
                biome.func_76747_a(EnumCreatureType.MONSTER);
            Iterator<BiomeGenBase.SpawnListEntry> it = list.iterator();
            while (it.hasNext()) {
                BiomeGenBase.SpawnListEntry entry = it.next();
                // getName returns the full binary name, so classes in meltero or any of its
                // subpackages pass the prefix test.
                String className = entry.field_76300_b.getName();
                // Only keep this mod's own entries
                if (!className.startsWith("meltero.")) {
                    // Removing through the iterator lets the list change while it is being walked.
                    // A direct list.remove would make the usual java.util lists throw
                    // ConcurrentModificationException on the next step.
                    it.remove();
                }
            }
        }
    }

    @SubscribeEvent
    public void onCheckSpawn(LivingSpawnEvent.CheckSpawn event) {
        EntityLivingBase entity = event.entityLiving;
        if (entity == null) return;

        // Allow mod entities
        if (isModEntity(entity)) return;

        // Block all other hostile monsters
        if (entity instanceof IMob) {
            // DENY vetoes this spawn. Entities that are not IMob fall through with the result
            // untouched, leaving the normal decision in place.
            event.setResult(Event.Result.DENY);
            return;
        }
    }

    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event) {
        // Returns early when there is no world or its field_72995_K flag is set.
        if (event.world == null || event.world.field_72995_K) return;

        Entity entity = event.entity;
        if (!(entity instanceof IMob)) return;

        // Allow mod entities
        if (isModEntity(entity)) return;

        // Let the Wither and the Ender Dragon through
        if (entity instanceof EntityWither || entity instanceof EntityDragon) {
            return;
        }

        // Cancelling stops the entity from being added. This also catches IMob entities that
        // arrive by routes that never raise CheckSpawn.
        event.setCanceled(true);
    }
}
