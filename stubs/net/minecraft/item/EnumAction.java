// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.item;

/** What holding right click with an item does. */
public enum EnumAction {
    /**
     * Only two of Minecraft's actions; EAT, DRINK and BLOCK are absent here.
     */
    NONE, BOW
}
