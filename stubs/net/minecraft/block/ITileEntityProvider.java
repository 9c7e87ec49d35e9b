// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/** A block that comes with a tile entity: the world makes one with func_149915_a when it is set. */
public interface ITileEntityProvider {
    /** A new tile entity for this block (meta is always 0 in the stand-in). */
    TileEntity func_149915_a(World world, int meta);
}
