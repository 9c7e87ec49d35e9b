// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.command;

import java.util.List;

import net.minecraft.util.BlockPos;

/** A chat command: name, usage, aliases, who may run it, what it does and its tab completion. */
public interface ICommand extends Comparable<ICommand> {
    /** The name typed after the slash. */
    String func_71517_b();

    /** The usage line. */
    String func_71518_a(ICommandSender sender);

    /** Other names the command answers to. */
    List<String> func_71514_a();

    /** Runs the command with the words after its name. */
    void func_71515_b(ICommandSender sender, String[] args) throws CommandException;

    /** Whether the sender may run it. */
    boolean func_71519_b(ICommandSender sender);

    /** Completions of the last argument, or null. */
    List<String> func_180525_a(ICommandSender sender, String[] args, BlockPos pos);
}
