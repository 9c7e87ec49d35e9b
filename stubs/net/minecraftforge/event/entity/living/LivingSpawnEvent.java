// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/** Events about a mob spawning at a position. */
public class LivingSpawnEvent extends LivingEvent {
    /**
     * Unlike Forge, world and x, y, z are not kept.
     */
    public LivingSpawnEvent(EntityLiving entity, World world, float x, float y, float z) {
        super(entity);
    }

    /**
     * Posted by natural spawning before the mob's own spawn check: DENY stops the spawn, ALLOW
     * spawns it without asking the mob, DEFAULT leaves it to the mob's func_70601_bi.
     */
    public static class CheckSpawn extends LivingSpawnEvent {
        public CheckSpawn(EntityLiving entity, World world, float x, float y, float z) {
            super(entity, world, x, y, z);
        }
    }
}
