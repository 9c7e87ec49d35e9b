/*
 * Each mode word overwrites one field of the sender's PlayerRPGData, syncs through QuestState and
 * echoes the new value in green chat. A known mode without its value argument, an unknown word or
 * no arguments all fall through to the info printout. Senders that are not players are refused. A
 * player with no RPG data gets no output at all.
 */
package meltero;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

/**
 * Op-only command to inspect and change a player's quest state.
 *
 * <p>Examples:
 *
 * <ul>
 *   <li>{@code /reincquest step 26} — set step number.</li>
 *   <li>{@code /reincquest class Warrior} — set class (Warrior, Mage, Assassin, Berserker, Archer).</li>
 *   <li>{@code /reincquest gold 500} — set gold.</li>
 *   <li>{@code /reincquest level 5} — set level.</li>
 *   <li>{@code /reincquest info} — show current values (same as no args).</li>
 * </ul>
 */
@SuppressWarnings("WeakerAccess")
public class CommandQuest extends CommandBase
{
    @Override
    public String func_71517_b()
    {
        return "reincquest";
    }

    @Override
    public String func_71518_a(final ICommandSender sender)
    {
        return "/reincquest [step <n>|class <name>|gold <n>|level <n>|info]";
    }

    @Override
    public int func_82362_a()
    {
        // Level 2 restricts the command to operators.
        return 2;
    }

    @Override
    public List<String> func_71514_a()
    {
        final List<String> aliases = new ArrayList<String>();
        aliases.add("rq");
        return aliases;
    }

    @Override
    public void func_71515_b(final ICommandSender sender, final String[] args) throws CommandException
    {
        if (!(sender instanceof EntityPlayer))
        {
            sender.func_145747_a(new ChatComponentText("§cPlayers only."));
            return;
        }
        final EntityPlayer player = (EntityPlayer) sender;
        final PlayerRPGData data = PlayerRPGData.get(player);
        // No RPG data ends the command silently, with no reply.
        if (data == null) return;

        final String mode = args.length > 0 ? args[0].toLowerCase() : "info";

        if (mode.equals("step") && args.length > 1)
        {
            data.questStep = func_175755_a(args[1]);
            // Step 26 records the current killCount as a baseline; every other step sets -1.
            // Example: entering step 26 with killCount 40 stores questKillBase 40, so kills are
            // counted from that point.
            data.questKillBase = (data.questStep == 26)
                ? data.killCount : -1;
            QuestState.sync(player);
            reply(player, "Quest step set to " + data.questStep
                + " (" + QuestProgress.chapterName(data.questStep) + ")");
            return;
        }

        if (mode.equals("class") && args.length > 1)
        {
            // A name matching no prefix gives CLASS_HUMAN. The next lines then store its name and
            // clear hasCreatedCharacter.
            final int cls = classFromName(args[1]);
            data.playerClass = cls;
            data.playerClassString = PlayerRPGData.classNameFor(cls);
            data.hasCreatedCharacter = (cls != PlayerRPGData.CLASS_HUMAN);
            QuestState.sync(player);
            reply(player, "Class set to " + data.playerClassString);
            return;
        }

        if (mode.equals("gold") && args.length > 1)
        {
            // The parsed value is stored as given, with no clamping at zero.
            data.gold = func_175755_a(args[1]);
            QuestState.sync(player);
            reply(player, "Gold set to " + data.gold);
            return;
        }

        if (mode.equals("level") && args.length > 1)
        {
            // The level is floored at 1, so "level 0" or a negative value stores 1.
            data.currentLevel = Math.max(1, func_175755_a(args[1]));
            QuestState.sync(player);
            reply(player, "Level set to " + data.currentLevel);
            return;
        }

        // default: info
        reply(player, "Class: " + data.playerClassString
            + "   Level: " + data.currentLevel
            + "   Gold: " + data.gold);
        reply(player, "Step: " + data.questStep
            + " (" + QuestProgress.chapterName(data.questStep) + ")");
        // A null or empty task prints as "none".
        reply(player, "Kills: " + data.killCount
            + "   Task: " + (data.currentTask == null || data.currentTask.isEmpty() ? "none" : data.currentTask));
    }

    /** Maps a class name prefix to its class id, or -1 if none matches. */
    private int classFromName(final String name)
    {
        // Lower-casing first makes the prefix match case-insensitive, so "MAGE" and "mage" both
        // give CLASS_MAGE.
        final String n = name.toLowerCase();
        // Only the first three letters are matched, so "Warlock" maps to Warrior.
        if (n.startsWith("war")) return PlayerRPGData.CLASS_WARRIOR;
        if (n.startsWith("mag")) return PlayerRPGData.CLASS_MAGE;
        if (n.startsWith("ass")) return PlayerRPGData.CLASS_ASSASSIN;
        if (n.startsWith("ber")) return PlayerRPGData.CLASS_BERSERK;
        if (n.startsWith("arc")) return PlayerRPGData.CLASS_ARCHER;
        return PlayerRPGData.CLASS_HUMAN;
    }

    private void reply(final EntityPlayer player, final String message)
    {
        // Every reply is prefixed with the green code, so messages share one colour.
        player.func_145747_a(new ChatComponentText("§a" + message));
    }
}
