package meltero;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/** Client → Server: player pressed Continue in the dialogue GUI — advance the active cutscene. */
public class PacketDialogueAdvance implements IMessage {

    private int dialogueId;

    public PacketDialogueAdvance() {}
    public PacketDialogueAdvance(int dialogueId) { this.dialogueId = dialogueId; }

    public void fromBytes(ByteBuf buf) { this.dialogueId = buf.readInt(); }
    public void toBytes(ByteBuf buf)   { buf.writeInt(this.dialogueId); }

    public static class Handler implements IMessageHandler<PacketDialogueAdvance, IMessage> {
        public IMessage onMessage(PacketDialogueAdvance message, MessageContext ctx) {
            final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            player.func_71121_q().func_152344_a(new Runnable() { public void run() {
                PlayerRPGData data = PlayerRPGData.get(player);
                if (data == null) return;
                // Advance only if this dialogue is valid at the player's current step.
                if (Dialogues.getScene(message.dialogueId, data.questStep) == null) return;
                // The step advances before effects run, so applySceneEffects sees the new
                // questStep. A resent id advances again only if getScene also has a scene for the
                // new step.
                data.questStep++;
                // Apply effects of the scene the player just read (by the id they were on).
                Dialogues.applySceneEffects(message.dialogueId, player, data);
                ModNetwork.INSTANCE.sendTo(new PacketSyncRPGData(data), player);
            }});
            return null;
        }
    }
}
