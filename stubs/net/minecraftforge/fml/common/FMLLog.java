// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraftforge.fml.common;

/** FML's log: each line is formatted with String.format and printed with its level. */
public class FMLLog {
    public static void info(String format, Object... data) { log("INFO", format, data); }

    public static void warning(String format, Object... data) { log("WARN", format, data); }

    private static void log(String level, String format, Object... data) {
        System.out.println("[FML/" + level + "] " + String.format(format, data));
    }
}
