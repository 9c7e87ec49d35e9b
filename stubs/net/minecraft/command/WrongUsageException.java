// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.command;

/** A command was typed wrongly; the message is usually the usage line. */
public class WrongUsageException extends CommandException {
    public WrongUsageException(String message, Object... objects) { super(message, objects); }
}
