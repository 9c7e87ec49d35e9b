// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.player;

/** What a player may do. */
public class PlayerCapabilities {
    /** Creative mode. */
    public boolean field_75098_d;
}
