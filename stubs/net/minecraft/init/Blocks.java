// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.common.registry.FMLControlledNamespacedRegistry;

/** The vanilla blocks the mod names, as plain blocks. */
public class Blocks {
    /** Host side: air, the block at every unset position. */
    public static final Block air = new Block(Material.air).func_149663_c("air");
    /** Obsidian. */
    public static final Block field_150343_Z = new Block(Material.field_151576_e).func_149711_c(50.0F).func_149752_b(2000.0F).func_149663_c("obsidian");
    /** Coal ore. */
    public static final Block field_150365_q = new Block(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(5.0F).func_149663_c("oreCoal");
    /** Iron ore. */
    public static final Block field_150366_p = new Block(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(5.0F).func_149663_c("oreIron");

    /** Host side: registers these blocks under the "minecraft" domain. */
    public static void register(FMLControlledNamespacedRegistry<Block> registry) {
        registry.register("minecraft:air", air);
        registry.register("minecraft:obsidian", field_150343_Z);
        registry.register("minecraft:coal_ore", field_150365_q);
        registry.register("minecraft:iron_ore", field_150366_p);
    }
}
