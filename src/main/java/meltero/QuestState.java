package meltero;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;

/**
 * Central quest-state advancement for the step-based storyline: step
 * changes, the current task text and syncing to the client.
 */
public class QuestState {

    /**
     * Sets the quest step to an absolute value (never moves backwards) and
     * shows the new task in chat.
     */
    public static void advance(EntityPlayer player, int step, String task) {
        PlayerRPGData data = PlayerRPGData.get(player);
        if (data == null) return;
        // The step only ever moves forward here, although the task text and sync still happen when
        // the step is not raised.
        if (step > data.questStep) {
            data.questStep = step;
        }
        if (task != null) {
            data.currentTask = task;
            player.func_145747_a(new ChatComponentText("\u00A7eNew objective: \u00A7f" + task));
        }
        sync(player);
    }

    /** Adds a relative number of steps and syncs. */
    public static void addSteps(EntityPlayer player, int steps) {
        PlayerRPGData data = PlayerRPGData.get(player);
        if (data == null) return;
        // Unlike advance, this step count is unguarded; a negative value moves the step backwards.
        data.questStep += steps;
        sync(player);
    }

    /** Updates the current task text, shows it in chat and syncs to the client. */
    public static void setTask(EntityPlayer player, String task) {
        PlayerRPGData data = PlayerRPGData.get(player);
        if (data == null) return;
        data.currentTask = task;
        player.func_145747_a(new ChatComponentText("\u00A7eNew objective: \u00A7f" + task));
        sync(player);
    }

    public static void sync(EntityPlayer player) {
        PlayerRPGData data = PlayerRPGData.get(player);
        // Only the server-side player has a connection; on the client this does nothing.
        if (data != null && player instanceof EntityPlayerMP) {
            ModNetwork.INSTANCE.sendTo(new PacketSyncRPGData(data), (EntityPlayerMP) player);
        }
    }
}
