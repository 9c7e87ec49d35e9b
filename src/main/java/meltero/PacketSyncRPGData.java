/*
 * Carries a snapshot of a player's PlayerRPGData from the server to the client. The constructor
 * copies fields from the server-side data, toBytes writes them to the buffer, and fromBytes reads
 * them back in the same order on the receiving side. The nested Handler then copies the decoded
 * values onto the client player's PlayerRPGData on the client thread. Only the fields listed here
 * travel, so values such as magicCooldown, starterGranted and cobaltIngots are left as they are on
 * the client, and playerClassString is rebuilt from the class id instead of being sent.
 */
package meltero;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Syncs PlayerRPGData from the server to the client.
 */
public class PacketSyncRPGData implements IMessage {

    /**
     * These fields mirror PlayerRPGData. A field added here also needs a line in the constructor,
     * fromBytes, toBytes and the Handler, or it is sent as its default or never applied.
     */
    private int playerClass;
    private int currentLevel;
    private int currentExp;
    private int gold;
    private int mana;
    private int maxMana;
    private int questStep;
    /**
     * Never null after either constructor path or fromBytes, because the data constructor and
     * toBytes both turn null into an empty string.
     */
    private String currentTask;
    private boolean hasCreatedCharacter;
    private int currentAP;
    private int questKillBase;
    private int levelAttack;
    private int levelMageAttack;
    private int statStrength;
    private int statAgility;
    private int statIntellect;
    private int statStamina;
    private int killCount;
    /**
     * Sent even though PlayerRPGData marks it transient, so the client gets it although it is
     * never saved to NBT.
     */
    private boolean heldLifeCrystal;

    /**
     * The network layer creates the message through this no-arg constructor and then fills it
     * through fromBytes.
     */
    public PacketSyncRPGData() {}

    /**
     * Server-side constructor. The order of assignments here does not matter; only the order in
     * toBytes and fromBytes does.
     */
    public PacketSyncRPGData(PlayerRPGData data) {
        this.playerClass = data.playerClass;
        this.currentLevel = data.currentLevel;
        this.currentExp = data.currentExp;
        this.gold = data.gold;
        this.mana = data.mana;
        this.maxMana = data.maxMana;
        this.questStep = data.questStep;
        this.currentTask = data.currentTask == null ? "" : data.currentTask;
        this.hasCreatedCharacter = data.hasCreatedCharacter;
        this.currentAP = data.currentAP;
        this.levelAttack = data.levelAttack;
        this.levelMageAttack = data.levelMageAttack;
        this.statStrength = data.statStrength;
        this.statAgility = data.statAgility;
        this.statIntellect = data.statIntellect;
        this.statStamina = data.statStamina;
        this.killCount = data.killCount;
        this.questKillBase = data.questKillBase;
        this.heldLifeCrystal = data.heldLifeCrystal;
    }

    /**
     * Reads in exactly the order toBytes writes: 7 ints, the UTF-8 task string, a boolean, 9 ints,
     * then a boolean. Moving or adding a field on one side only shifts every later read and
     * garbles the rest of the message.
     */
    @Override
    public void fromBytes(ByteBuf buf) {
        this.playerClass = buf.readInt();
        this.currentLevel = buf.readInt();
        this.currentExp = buf.readInt();
        this.gold = buf.readInt();
        this.mana = buf.readInt();
        this.maxMana = buf.readInt();
        this.questStep = buf.readInt();
        this.currentTask = ByteBufUtils.readUTF8String(buf);
        this.hasCreatedCharacter = buf.readBoolean();
        this.currentAP = buf.readInt();
        this.levelAttack = buf.readInt();
        this.levelMageAttack = buf.readInt();
        this.statStrength = buf.readInt();
        this.statAgility = buf.readInt();
        this.statIntellect = buf.readInt();
        this.statStamina = buf.readInt();
        this.killCount = buf.readInt();
        // questKillBase comes after killCount on the wire, even though it is declared earlier in
        // the class.
        this.questKillBase = buf.readInt();
        this.heldLifeCrystal = buf.readBoolean();
    }

    /**
     * Writes the layout that fromBytes expects. A null task goes out as an empty string, so the
     * reader always gets a string.
     */
    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.playerClass);
        buf.writeInt(this.currentLevel);
        buf.writeInt(this.currentExp);
        buf.writeInt(this.gold);
        buf.writeInt(this.mana);
        buf.writeInt(this.maxMana);
        buf.writeInt(this.questStep);
        ByteBufUtils.writeUTF8String(buf, this.currentTask == null ? "" : this.currentTask);
        buf.writeBoolean(this.hasCreatedCharacter);
        buf.writeInt(this.currentAP);
        buf.writeInt(this.levelAttack);
        buf.writeInt(this.levelMageAttack);
        buf.writeInt(this.statStrength);
        buf.writeInt(this.statAgility);
        buf.writeInt(this.statIntellect);
        buf.writeInt(this.statStamina);
        buf.writeInt(this.killCount);
        buf.writeInt(this.questKillBase);
        buf.writeBoolean(this.heldLifeCrystal);
    }

    public static class Handler implements IMessageHandler<PacketSyncRPGData, IMessage> {
        @Override
        public IMessage onMessage(final PacketSyncRPGData message, MessageContext ctx) {
            // Run on the client main thread.
            Minecraft.func_71410_x().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    // If no player is present, the update is dropped, not retried.
                    if (Minecraft.func_71410_x().field_71439_g == null) {
                        return;
                    }
                    PlayerRPGData data = PlayerRPGData.get(Minecraft.func_71410_x().field_71439_g);
                    // The update is also dropped when the player has no PlayerRPGData under the
                    // identifier.
                    if (data == null) {
                        return;
                    }
                    data.playerClass = message.playerClass;
                    // The class name is not on the wire, so it is recomputed from the id; unknown
                    // ids become Human.
                    data.playerClassString = PlayerRPGData.classNameFor(message.playerClass);
                    data.currentLevel = message.currentLevel;
                    data.currentExp = message.currentExp;
                    data.gold = message.gold;
                    data.mana = message.mana;
                    data.maxMana = message.maxMana;
                    data.questStep = message.questStep;
                    data.currentTask = message.currentTask;
                    data.hasCreatedCharacter = message.hasCreatedCharacter;
                    data.currentAP = message.currentAP;
                    data.levelAttack = message.levelAttack;
                    data.levelMageAttack = message.levelMageAttack;
                    data.statStrength = message.statStrength;
                    data.statAgility = message.statAgility;
                    data.statIntellect = message.statIntellect;
                    data.statStamina = message.statStamina;
                    data.killCount = message.killCount;
                    data.questKillBase = message.questKillBase;
                    data.heldLifeCrystal = message.heldLifeCrystal;
                }
            });
            // Returns null, so no reply message goes back to the server.
            return null;
        }
    }
}
