// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraftforge.client.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;

/** Keeps the model each item (and metadata) is to be shown with. */
public class ModelLoader {
    private static final Map<Item, Map<Integer, ModelResourceLocation>> MODELS =
            new LinkedHashMap<Item, Map<Integer, ModelResourceLocation>>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        Map<Integer, ModelResourceLocation> byMeta = MODELS.get(item);
        if (byMeta == null) {
            byMeta = new LinkedHashMap<Integer, ModelResourceLocation>();
            MODELS.put(item, byMeta);
        }
        byMeta.put(metadata, model);
    }

    /** Host side: the model set for this item and metadata, or null. */
    public static ModelResourceLocation customModel(Item item, int metadata) {
        Map<Integer, ModelResourceLocation> byMeta = MODELS.get(item);
        return byMeta == null ? null : byMeta.get(metadata);
    }
}
