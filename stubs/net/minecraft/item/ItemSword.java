// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.item;

/** A sword of a tool material. The mod only tests for this type. */
public class ItemSword extends Item {
    /**
     * No attack-damage modifier or blocking, unlike Minecraft's sword.
     */
    public ItemSword(Item.ToolMaterial material) {
        func_77625_d(1);
        func_77656_e(material.maxUses);
    }
}
