/*
 * Server command reincgold (alias gold) that adds to, subtracts from or overwrites a player's gold
 * in PlayerRPGData. Gold is then clamped at zero and synced, and the result is reported. The mode
 * word is optional and defaults to give. The target player is optional and defaults to the sender.
 */
package meltero;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;

public class CommandGold extends CommandBase
{
    @Override
    public String func_71517_b() { return "reincgold"; }

    @Override
    public String func_71518_a(ICommandSender sender) { return "/reincgold [give|take|set] <amount> [player]"; }

    /**
     * Permission level 2 limits the command to operators.
     */
    @Override
    public int func_82362_a() { return 2; }

    @Override
    public List<String> func_71514_a()
    {
        final List<String> aliases = new ArrayList<String>();
        aliases.add("gold");
        return aliases;
    }

    @Override
    public List<String> func_180525_a(ICommandSender sender, String[] args, BlockPos pos)
    {
        // Completion offers modes for the first word and online player names for the third. If the
        // mode is omitted, the player name sits in the second slot and gets no completion.
        if (args.length == 1) return func_71530_a(args, new String[] {"give", "take", "set"});
        if (args.length == 3) return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
        return null;
    }

    @Override
    public void func_71515_b(final ICommandSender sender, final String[] args) throws CommandException
    {
        if (args.length == 0)
            throw new WrongUsageException(this.func_71518_a(sender), new Object[0]);

        String mode = "give";
        int argIndex = 0;
        final String first = args[0].toLowerCase();
        if (first.equals("give") || first.equals("add") || first.equals("take")
                || first.equals("remove") || first.equals("set"))
        {
            // "add" and "remove" are folded into "give" and "take", so only three modes reach the
            // arithmetic below.
            mode = first.equals("add") ? "give" : first.equals("remove") ? "take" : first;
            argIndex = 1;
        }

        if (args.length <= argIndex)
            throw new WrongUsageException(this.func_71518_a(sender), new Object[0]);

        // Example: "/gold take 50 Steve" gives mode take and argIndex 1, so amount comes from
        // args[1] and target from args[2]. "/gold 50" keeps give with argIndex 0 and targets the
        // sender.
        final int amount = func_175755_a(args[argIndex]);
        final EntityPlayer target = args.length > argIndex + 1
            ? func_82359_c(sender, args[argIndex + 1])
            : func_71521_c(sender);

        final PlayerRPGData data = PlayerRPGData.get(target);
        if (data == null)
            throw new CommandException("No RPG data for " + target.func_70005_c_(), new Object[0]);

        if (mode.equals("give"))
            data.gold += amount;
        else if (mode.equals("take"))
            data.gold -= amount;
        else
            data.gold = amount;
        // Example: with 30 gold, "take 50" gives -20, which is raised to 0. A negative "set" also
        // ends at 0.
        if (data.gold < 0) data.gold = 0;
        // The changed value must be synced or the client display keeps the old amount.
        QuestState.sync(target);

        target.func_145747_a(new ChatComponentText(Col.YELLOW + "Gold: " + Col.WHITE + data.gold));
        // Identity check: when a player targets themselves they get only the "Gold:" line, not the
        // confirmation.
        if (sender != target)
            sender.func_145747_a(new ChatComponentText(
                Col.GREEN + target.func_70005_c_() + " now has " + data.gold + " gold."));
    }
}
