/*
 * Formatting-code constants prepended to chat strings to colour or style them; NPC is two codes
 * joined so names appear green and bold.
 */
package meltero;

public class Col {
	/** Chat formatting codes. */
	public static final String GREEN     = "§a";
	public static final String RED       = "§c";
	public static final String YELLOW    = "§e";
	public static final String BLUE      = "§b";
	public static final String DGREEN    = "§2";
	public static final String ORANGE    = "§6";
	public static final String WHITE     = "§f";
	public static final String ITALIC    = "§o";
	public static final String BOLD      = "§l";
	public static final String UNDERLINED = "§n";
	/** NPC name prefix: green + bold. */
	public static final String NPC       = "§a§l";
}
