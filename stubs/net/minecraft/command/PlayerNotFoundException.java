// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.command;

/** A command names a player who is not there, or needs a player sender and has none. */
public class PlayerNotFoundException extends CommandException {
    public PlayerNotFoundException(String message, Object... objects) { super(message, objects); }
}
