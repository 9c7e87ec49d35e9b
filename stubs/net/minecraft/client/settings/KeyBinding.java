// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.client.settings;

/** A named key (description, key code, category) that counts its presses until they are used up. */
public class KeyBinding {
    private final int keyCode;
    private int pendingPresses;

    /**
     * Minecraft keeps description and category; this drops them.
     */
    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    /** Whether a counted press is waiting; uses one up. */
    public boolean func_151468_f() {
        if (pendingPresses == 0) return false;
        pendingPresses--;
        return true;
    }

    /** Host side: counts one press of this binding's key. */
    public void press() { pendingPresses++; }

    /** Host side: the key code this binding listens to. */
    public int keyCode() { return keyCode; }
}
