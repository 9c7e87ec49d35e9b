// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.block.state;

import net.minecraft.block.Block;

/** A block in one of its states; the stand-in's blocks have one state each. */
public interface IBlockState {
    /** The block. */
    Block func_177230_c();
}
