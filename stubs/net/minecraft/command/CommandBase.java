// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;

/** Base of a command: default aliases, permission and tab completion, and argument helpers. */
public abstract class CommandBase implements ICommand {
    /** The permission level needed to run the command (default 4). */
    public int func_82362_a() { return 4; }

    /** No aliases by default. */
    @Override
    public List<String> func_71514_a() { return Collections.<String>emptyList(); }

    /** By default: the sender's permission level reaches func_82362_a. */
    @Override
    public boolean func_71519_b(ICommandSender sender) {
        MinecraftServer server = MinecraftServer.func_71276_C();
        return server != null && server.getPermissionLevel(sender) >= func_82362_a();
    }

    /** No completions by default. */
    @Override
    public List<String> func_180525_a(ICommandSender sender, String[] args, BlockPos pos) { return null; }

    /** Orders commands by name. */
    @Override
    public int compareTo(ICommand other) { return func_71517_b().compareTo(other.func_71517_b()); }

    /** The argument as a whole number; throws NumberInvalidException when it is not one. */
    public static int func_175755_a(String input) throws NumberInvalidException {
        try {
            return Integer.parseInt(input);
        } catch (NumberFormatException e) {
            // Minecraft throws with the key commands.generic.num.invalid, not English text.
            throw new NumberInvalidException("'%s' is not a valid number", input);
        }
    }

    /** The sender as a player; throws PlayerNotFoundException when the sender is not one. */
    public static EntityPlayerMP func_71521_c(ICommandSender sender) throws PlayerNotFoundException {
        if (sender instanceof EntityPlayerMP) return (EntityPlayerMP) sender;
        throw new PlayerNotFoundException("You must specify which player you wish to perform this action on.");
    }

    /** The logged-in player of that name; throws PlayerNotFoundException when there is none. */
    public static EntityPlayerMP func_82359_c(ICommandSender sender, String name) throws PlayerNotFoundException {
        MinecraftServer server = MinecraftServer.func_71276_C();
        // Exact name only; Minecraft also accepts selectors such as @p and UUIDs.
        EntityPlayerMP player = server == null ? null : server.playerByName(name);
        if (player == null) throw new PlayerNotFoundException("Player '%s' cannot be found", name);
        return player;
    }

    /** The options that start with the last argument (ignoring case). */
    public static List<String> func_71530_a(String[] args, String... options) {
        return func_175762_a(args, Arrays.asList(options));
    }

    /** The options (as strings) that start with the last argument (ignoring case). */
    public static List<String> func_175762_a(String[] args, Collection<?> options) {
        String last = args.length == 0 ? "" : args[args.length - 1].toLowerCase();
        List<String> out = new ArrayList<String>();
        for (Object o : options) {
            String s = String.valueOf(o);
            if (s.toLowerCase().startsWith(last)) out.add(s);
        }
        return out;
    }
}
