/*
 * Creates and registers the mod's ore blocks, ore spawner blocks and sell block, keeping each in a
 * static field for other code to read. init sets every field; before it runs, they are all null.
 * Each block is registered with GameRegistry under the same string passed to func_149663_c.
 */
package meltero;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ModBlocks {

    public static Block cobaltOre;
    public static Block titaniumOre;
    public static Block platinumOre;
    public static Block mysticOre;

    public static Block spawnerBlockCoal, spawnerBlockIron, spawnerBlockCobalt, spawnerBlockTitanium, spawnerBlockPlatinum, spawnerBlockMystic;

    /*
     * Sellblock.
     */
    public static Block sellBlock;

    /**
     * Builds one block with the given hardness and resistance, and registers it before returning
     * it.
     */
    private static Block ore(String name, float hardness, float resistance) {
        final Block block = new Block(Material.field_151576_e).func_149711_c(hardness).func_149752_b(resistance).func_149663_c(name);
        GameRegistry.registerBlock(block, name);
        return block;
    }

    public static void init() {
        /*
         * Ores.
         */
        cobaltOre = ore("cobaltOre", 4F, 2000F);
        titaniumOre = ore("titaniumOre", 5F, 2000F);
        platinumOre = ore("platinumOre", 7F, 2000F);
        mysticOre = ore("mysticOre", 11F, 2000F);

        /*
         * Spawners.
         */
        spawnerBlockCoal = registerSpawner("oreSpawnerCoal", Blocks.field_150365_q, 50);
        spawnerBlockIron = registerSpawner("oreSpawnerIron", Blocks.field_150366_p, 115);
        spawnerBlockCobalt = registerSpawner("oreSpawnerCobalt", cobaltOre, 80);
        spawnerBlockTitanium = registerSpawner("oreSpawnerTitanium", titaniumOre, 250);
        spawnerBlockPlatinum = registerSpawner("oreSpawnerPlatinum", platinumOre, 400);
        spawnerBlockMystic = registerSpawner("oreSpawnerMystic", mysticOre, 800);

        /*
         * Sell block.
         */
        sellBlock = new BlockSell().func_149663_c("sellBlock");
        GameRegistry.registerBlock(sellBlock, "sellBlock");
    }

    private static Block registerSpawner(String name, Block target, int rarity) {
        // Hardness -1 makes the spawner unbreakable by normal mining, and its resistance is set
        // very high at 60000.
        final Block block = new BlockOreSpawner(target, rarity).func_149711_c(-1.0F).func_149752_b(60000F).func_149663_c(name);
        GameRegistry.registerBlock(block, name);
        return block;
    }

}
