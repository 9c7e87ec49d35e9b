// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.client.settings;

/** The client's options, as the mod reads them. */
public class GameSettings {
    /** The debug screen is shown. */
    public boolean field_74330_P;
    /** The HUD is hidden. */
    public boolean field_74319_N;
}
