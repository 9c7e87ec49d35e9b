// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

/** A tab of the creative inventory: a label and an icon item. */
public abstract class CreativeTabs {
    public CreativeTabs(String label) { }

    /** The item whose icon the tab shows. */
    public abstract Item func_78016_d();
}
