// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.item;

/** A pickaxe of a tool material: one per stack, the material's durability. */
public class ItemPickaxe extends Item {
    /**
     * Mining speed stays 1.0, unlike Minecraft's pickaxe, which digs stone faster.
     */
    public ItemPickaxe(Item.ToolMaterial material) {
        func_77625_d(1);
        func_77656_e(material.maxUses);
    }
}
