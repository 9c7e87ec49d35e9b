// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package org.lwjgl.input;

/** Key codes as plain constants (keyboard scan codes). */
public final class Keyboard {
    public static final int KEY_G = 34;
    public static final int KEY_H = 35;
    public static final int KEY_J = 36;
    public static final int KEY_K = 37;
    public static final int KEY_L = 38;

    private Keyboard() {}
}
