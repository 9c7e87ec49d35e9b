// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.command;

/** A command argument that should be a number is not one. */
public class NumberInvalidException extends CommandException {
    public NumberInvalidException(String message, Object... objects) { super(message, objects); }
}
