// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

/** The item and block registries. Vanilla items and blocks sit under the "minecraft" domain. */
public class GameData {
    private static final FMLControlledNamespacedRegistry<Item> ITEMS = new FMLControlledNamespacedRegistry<Item>();
    private static final FMLControlledNamespacedRegistry<Block> BLOCKS = new FMLControlledNamespacedRegistry<Block>();

    public static FMLControlledNamespacedRegistry<Item> getItemRegistry() {
        loadVanilla();
        return ITEMS;
    }

    /** Host side: the block registry. */
    public static FMLControlledNamespacedRegistry<Block> getBlockRegistry() {
        loadVanilla();
        return BLOCKS;
    }

    private static boolean vanillaLoaded;

    /** Makes sure the vanilla items and blocks are registered before anything reads a registry. */
    private static void loadVanilla() {
        if (vanillaLoaded) return;
        vanillaLoaded = true;
        Items.register(ITEMS);
        Blocks.register(BLOCKS);
    }
}
