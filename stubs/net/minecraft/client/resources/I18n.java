// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.client.resources;

import java.util.IllegalFormatException;

/** Text lookup. The stand-in has no translation table: the key itself is formatted with the arguments. */
public class I18n {
    public static String func_135052_a(String key, Object... args) {
        if (args == null || args.length == 0) return key;
        try {
            return String.format(key, args);
        } catch (IllegalFormatException e) {
            // Minecraft returns "Format error: " plus the key.
            return key;
        }
    }
}
