package meltero;

import net.minecraft.entity.player.EntityPlayer;

/** Resolves a region name for a player based on map areas and biome. */
public class MapRegions {

    /** Human-readable region label the player is standing in. */
    public static String nameAt(EntityPlayer player) {
        // A fixed box by position, checked before the biome and taking priority over it.
        if (player.field_70165_t > -240d && player.field_70165_t < -95d && player.field_70161_v > -175d && player.field_70161_v < 45d) {
            return "Port Juno";
        }

        // The raw biome name is returned when no rule matches.
        String biome = ModMobUtil.getBiomeName(player);

        if (ModMobUtil.isIceBiome(biome)) {
            return "Frozen North";
        } else if (biome.equals("Jungle")) {
            return "The Jungle";
        } else if (biome.equals("Desert")) {
            return "The Desert";
        } else if (biome.equals("Hell")) {
            return "The Vulcano";
        } else if (biome.equals("Swampland")) {
            return "The Swamp";
        } else if (ModMobUtil.isGreenBiome(biome)) {
            // Green biomes are split by map area.
            switch (MapAreas.getArea(player)) {
                case MapAreas.AREA_MID :
                    return "The Midlands";
                case MapAreas.AREA_HIGH :
                    return "Highlands";
                default :
                    return "Juno Valley";
            }
        }

        return biome;
    }
}
