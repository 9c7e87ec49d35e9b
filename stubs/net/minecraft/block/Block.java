// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * A kind of block: material, hardness, a name, random ticking, one state
 * (func_176223_P), and the right-click hook.
 */
public class Block {
    private final Material material;
    private final IBlockState defaultState;
    private float hardness;
    private String unlocalizedName;
    private boolean tickRandomly;

    public Block(Material material) {
        this.material = material;
        this.defaultState = new State(this);
    }

    /** Sets the hardness; -1 means unbreakable. */
    public Block func_149711_c(float value) {
        // Unlike the game, this leaves blast resistance alone; the game raises it to at least five
        // times the hardness.
        this.hardness = value;
        return this;
    }

    /** Sets the blast resistance; not kept (the stand-in's explosions go by hardness only). */
    public Block func_149752_b(float value) {
        // The game keeps three times this value as the resistance.
        return this;
    }

    /** Sets the unlocalized name. */
    public Block func_149663_c(String name) {
        this.unlocalizedName = name;
        return this;
    }

    /** Whether the block gets random ticks (func_180650_b). */
    public Block func_149675_a(boolean value) {
        this.tickRandomly = value;
        return this;
    }

    /** Ticks between scheduled updates. */
    public int func_149738_a(World world) { return 10; }

    /** An update tick; random ticks call it on blocks that tick randomly. */
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) { }

    /** The block's state. */
    public IBlockState func_176223_P() { return defaultState; }

    /** The material. */
    public Material func_149688_o() { return material; }

    /** The colour the block shows on a map: its material's. */
    public MapColor func_180659_g(IBlockState state) { return material.getMapColor(); }

    /** Whether the block fills its space (a solid material). */
    public boolean func_149721_r() { return material.isSolid(); }

    /** A player right-clicks the block; true means the click was used. */
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side,
                                 float hitX, float hitY, float hitZ) {
        return false;
    }

    /** Host side: whether the block gets random ticks. */
    public boolean ticksRandomly() { return tickRandomly; }

    /** Host side: the hardness. */
    public float getHardness() { return hardness; }

    @Override public String toString() { return unlocalizedName != null ? "Block[" + unlocalizedName + "]" : super.toString(); }

    /** The one state of a block. */
    private static final class State implements IBlockState {
        private final Block block;

        State(Block block) { this.block = block; }

        @Override public Block func_177230_c() { return block; }

        @Override public String toString() { return block.toString(); }
    }
}
