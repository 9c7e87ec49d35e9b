/*
 * A block that ticks itself and, when its random roll hits the value 5, sets the position directly
 * above it to the default state of the configured block, replacing whatever is there.
 */
package meltero;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class BlockOreSpawner extends Block {

    private final Block blockToSpawn;
    /**
     * Used as the bound for rand.nextInt, so it must be positive or the roll throws.
     */
    private final int rarity; 

    public BlockOreSpawner(Block blockToSpawn, int rarity) {
        super(Material.field_151576_e);
        this.blockToSpawn = blockToSpawn;
        this.rarity = rarity;
        this.func_149675_a(true);
    }

    @Override
    public int func_149738_a(World world) {
        return 1; // Tick rate
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        // Places the block above on a 1 in rarity roll
        if (rand.nextInt(rarity) == 5) {
            // func_177984_a gives the position one block up; the new state overwrites any block
            // already at that spot.
            world.func_175656_a(pos.func_177984_a(), blockToSpawn.func_176223_P());
        }
    }
}
