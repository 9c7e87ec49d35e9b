/*
 * Spends one attribute point on the server for the stat or skill that the client names by id. When
 * the player has no points left, the handler refuses with a chat message. Otherwise it raises the
 * chosen stat or skill by one, and only then removes the point and syncs the data back. Intellect
 * also raises maximum mana by 3.
 */
package meltero;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/** Client → Server: player spent one Attribute Point/AP on a stat or skill. */
public class PacketSpendPoint implements IMessage {

    // What stat/skill to improve
    public static final int STAT_STRENGTH  = 0;
    public static final int STAT_AGILITY   = 1;
    public static final int STAT_INTELLECT = 2;
    public static final int STAT_STAMINA   = 3;
    /**
     * Skill ids start at 10, so ids 4 to 9 match no case and are ignored.
     */
    public static final int SKILL_ATTACK   = 10;
    public static final int SKILL_MAGIC    = 11;

    private int what;

    public PacketSpendPoint() {}

    public PacketSpendPoint(int what) {
        this.what = what;
    }

    public void fromBytes(ByteBuf buf) {
        this.what = buf.readInt();
    }

    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.what);
    }

    public static class Handler implements IMessageHandler<PacketSpendPoint, IMessage> {
        public IMessage onMessage(PacketSpendPoint message, MessageContext ctx) {
            final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            player.func_71121_q().func_152344_a(new Runnable() {
                public void run() {
                    PlayerRPGData data = PlayerRPGData.get(player);
                    if (data == null) return;
                    // A count of zero or below blocks spending, so points cannot go negative
                    // through this path.
                    if (data.currentAP <= 0) {
                        player.func_145747_a(new ChatComponentText(
                            EnumChatFormatting.GOLD + "No attribute points to spend. "
                            + "You gain 3 each level."));
                        return;
                    }
                    switch (message.what) {
                        case STAT_STRENGTH:  data.statStrength++;  break;
                        case STAT_AGILITY:   data.statAgility++;   break;
                        case STAT_INTELLECT:
                            data.statIntellect++;
                            // Each intellect point adds 3 maximum mana, so two points take 20 to
                            // 26.
                            data.maxMana += 3;
                            break;
                        case STAT_STAMINA:   data.statStamina++;   break;
                        case SKILL_ATTACK:   data.levelAttack++;   break;
                        case SKILL_MAGIC:    data.levelMageAttack++; break;
                        // Unknown ids return before the decrement, so the player keeps the point.
                        default: return;
                    }
                    // The point is taken only after a recognised case has run, so one packet costs
                    // exactly one point.
                    data.currentAP--;
                    ModNetwork.INSTANCE.sendTo(new PacketSyncRPGData(data), player);
                }
            });
            return null;
        }
    }
}
