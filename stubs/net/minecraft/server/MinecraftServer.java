// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/**
 * The server: the overworld, the players logged in and the command manager. As a command sender it
 * is the server console (permission level 4).
 */
public class MinecraftServer implements ICommandSender {
    private static MinecraftServer instance;

    /** Host side: the overworld. */
    public final WorldServer overworld;
    /** Host side: the players logged in. */
    public final List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();

    public MinecraftServer(WorldServer overworld) {
        this.overworld = overworld;
        instance = this;
    }

    public static MinecraftServer func_71276_C() { return instance; }

    public String[] func_71213_z() {
        String[] names = new String[players.size()];
        for (int i = 0; i < names.length; i++) names[i] = players.get(i).func_70005_c_();
        return names;
    }

    /** Host side: the logged-in player of that name, or null. */
    public EntityPlayerMP playerByName(String name) {
        for (EntityPlayerMP p : players) if (p.func_70005_c_().equalsIgnoreCase(name)) return p;
        return null;
    }

    // ---- Command manager -------------------------------------------------------------------

    private final java.util.Map<String, ICommand> commands = new java.util.LinkedHashMap<String, ICommand>();
    /** Host side: the name of the single-player owner; null means the first player logged in. */
    public String ownerName;
    /** Host side: the permission level of the single-player owner. */
    public int ownerPermissionLevel = 2;
    /** Host side: every chat line the server console has received, in order. */
    public final List<IChatComponent> consoleReceived = new ArrayList<IChatComponent>();

    /** Host side: registers a command under its name and aliases (an existing name is kept). */
    public ICommand registerCommand(ICommand command) {
        List<String> names = new ArrayList<String>();
        names.add(command.func_71517_b());
        if (command.func_71514_a() != null) names.addAll(command.func_71514_a());
        for (String name : names) {
            String key = name.toLowerCase();
            // A name already taken is kept; Minecraft lets a command's own name replace an earlier
            // entry.
            if (!commands.containsKey(key)) commands.put(key, command);
        }
        return command;
    }

    /** Host side: the command registered under that name or alias, or null. */
    public ICommand getCommand(String name) { return commands.get(name.toLowerCase()); }

    /**
     * Host side: the permission level of a sender: 4 for a non-player (the console), the owner's
     * level for the single-player owner, 0 for other players.
     */
    public int getPermissionLevel(ICommandSender sender) {
        if (!(sender instanceof EntityPlayerMP)) return 4;
        String owner = ownerName != null ? ownerName : players.isEmpty() ? null : players.get(0).func_70005_c_();
        return owner != null && owner.equalsIgnoreCase(sender.func_70005_c_()) ? ownerPermissionLevel : 0;
    }

    /**
     * Host side: runs a typed command line ("/name args...") for the sender: finds the command by
     * name or alias, checks func_71519_b, runs func_71515_b. An unknown command, a refused
     * permission or a CommandException/WrongUsageException becomes a red chat line to the sender.
     * Returns whether the command ran without error.
     */
    public boolean executeCommand(ICommandSender sender, String line) {
        String text = line.trim();
        if (text.startsWith("/")) text = text.substring(1);
        // The -1 limit keeps trailing empty words, so "give a " gives args ["a", ""]; Minecraft
        // splits without it and drops them.
        String[] words = text.split(" ", -1);
        String[] args = new String[words.length - 1];
        System.arraycopy(words, 1, args, 0, args.length);
        ICommand command = getCommand(words[0]);
        if (command == null) {
            // Sent as plain text; Minecraft sends a translated component instead.
            sender.func_145747_a(new ChatComponentText("\u00a7cUnknown command. Try /help for a list of commands"));
            return false;
        }
        if (!command.func_71519_b(sender)) {
            sender.func_145747_a(new ChatComponentText("\u00a7cYou do not have permission to use this command."));
            return false;
        }
        try {
            command.func_71515_b(sender, args);
            return true;
        } catch (CommandException e) {
            sender.func_145747_a(new ChatComponentText("\u00a7c" + e.getFormattedMessage()));
            return false;
        } catch (RuntimeException e) {
            e.printStackTrace();
            sender.func_145747_a(new ChatComponentText("\u00a7cAn unknown error occurred while attempting to perform this command"));
            return false;
        }
    }

    @Override public String func_70005_c_() { return "Server"; }

    @Override public void func_145747_a(IChatComponent message) { consoleReceived.add(message); }

    @Override public World func_130014_f_() { return overworld; }
}
