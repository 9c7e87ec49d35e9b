package meltero;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * The sell block: it holds a TileEntitySell and, right-clicked, opens the sell screen (GUI 0) on it.
 */
public class BlockSell extends BlockContainer {

    public BlockSell() {
        super(Material.field_151576_e);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        // Each placed block gets its own TileEntitySell; meta is ignored.
        return new TileEntitySell();
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side,
                                 float hitX, float hitY, float hitZ) {
        // The container is opened on the server, which then shows the screen on the client.
        if (!world.field_72995_K) {
            // The coordinates are passed as three ints, and the open is skipped on the client, so
            // a click never opens a screen there without its server container.
            player.openGui(Reincarnation.instance, ModGuiHandler.SELL_BLOCK, world,
                    pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        // Returns true on both sides, so the click counts as handled whether or not a screen was
        // opened.
        return true;
    }
}
