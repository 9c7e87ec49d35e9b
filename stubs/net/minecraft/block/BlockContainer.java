// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/** A block with a tile entity (see ITileEntityProvider). */
public abstract class BlockContainer extends Block implements ITileEntityProvider {
    /**
     * Unlike the game's, this sets no container flag.
     */
    protected BlockContainer(Material material) { super(material); }
}
