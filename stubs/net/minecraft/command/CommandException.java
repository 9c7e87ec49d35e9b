// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.command;

/**
 * A command failed. The message may hold %s places that the arguments fill; the command manager
 * shows the result to the sender as a red chat line.
 */
public class CommandException extends Exception {
    private final Object[] errorObjects;

    public CommandException(String message, Object... objects) {
        super(message);
        this.errorObjects = objects;
    }

    /** The arguments of the message. */
    public Object[] func_74844_a() { return errorObjects; }

    /** Host side: the message with its arguments filled in. */
    public String getFormattedMessage() {
        if (errorObjects == null || errorObjects.length == 0) return getMessage();
        try {
            return String.format(getMessage(), errorObjects);
        } catch (java.util.IllegalFormatException e) {
            return getMessage();
        }
    }
}
