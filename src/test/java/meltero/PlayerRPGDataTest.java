/*
 * Exercises PlayerRPGData alone, with no game running: levelling around the experience threshold
 * and at the cap, which fields survive a save to NBT and a load back, and what an empty tag loads.
 */
package meltero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import net.minecraft.nbt.NBTTagCompound;
import org.junit.Test;

public class PlayerRPGDataTest {

    @Test
    public void levelsUpOnceAtTheThresholdAndStopsAtTheCap() {
        PlayerRPGData data = new PlayerRPGData();
        data.currentLevel = 10;
        data.maxMana = 40;
        // At level 10 the next level costs 1250, so an experience of 1249 stays one short and the
        // level must not move.
        assertEquals(1250, data.expForNextLevel());

        data.currentExp = 1249;
        assertEquals(0, data.applyLevelUps());
        assertEquals(10, data.currentLevel);

        // 5000 is four times the cost, yet one call grants one level only: the surplus is dropped
        // to 0, currentAP reads 3 and mana is refilled to maxMana.
        data.currentExp = 5000;
        assertEquals(1, data.applyLevelUps());
        assertEquals(11, data.currentLevel);
        assertEquals(0, data.currentExp);
        assertEquals(3, data.currentAP);
        assertEquals(40, data.mana);

        // At MAX_LEVEL the cost reads 1, but no level follows and the stored experience is wiped
        // to 0 instead.
        data.currentLevel = PlayerRPGData.MAX_LEVEL;
        data.currentExp = 99999;
        assertEquals(1, data.expForNextLevel());
        assertEquals(0, data.applyLevelUps());
        assertEquals(PlayerRPGData.MAX_LEVEL, data.currentLevel);
        assertEquals(0, data.currentExp);
    }

    @Test
    public void nbtRoundTripKeepsSavedFieldsAndDropsTransientOnes() {
        PlayerRPGData data = new PlayerRPGData();
        data.playerClass = PlayerRPGData.CLASS_WARRIOR;
        data.currentLevel = 7;
        // Zero gold and a zero questKillBase differ from the defaults of 75 and -1 checked in the
        // last test, so the round trip shows that zeros are kept rather than replaced.
        data.gold = 0;
        data.questStep = 42;
        data.currentTask = "Slay 15 boars";
        data.questKillBase = 0;
        data.magicCooldown = 123456789L;
        data.statStamina = 4;
        // respawnMode is given a value here yet loads back as 0, so the save leaves this field
        // out.
        data.respawnMode = PacketRespawnChoice.IN_BIOME;

        NBTTagCompound tag = new NBTTagCompound();
        data.saveNBTData(tag);
        PlayerRPGData loaded = new PlayerRPGData();
        loaded.loadNBTData(tag);

        assertEquals(PlayerRPGData.CLASS_WARRIOR, loaded.playerClass);
        assertEquals("Warrior", loaded.playerClassString);
        assertEquals(7, loaded.currentLevel);
        assertEquals(0, loaded.gold);
        assertEquals(42, loaded.questStep);
        assertEquals("Slay 15 boars", loaded.currentTask);
        assertEquals(0, loaded.questKillBase);
        assertEquals(123456789L, loaded.magicCooldown);
        assertEquals(4, loaded.statStamina);
        assertEquals(0, loaded.respawnMode);
    }

    @Test
    public void absentKeysLoadTheDefaults() {
        PlayerRPGData loaded = new PlayerRPGData();
        loaded.loadNBTData(new NBTTagCompound());

        assertEquals(PlayerRPGData.CLASS_HUMAN, loaded.playerClass);
        assertEquals("Human", loaded.playerClassString);
        assertFalse(loaded.hasClass());
        assertEquals(75, loaded.gold);
        assertEquals(-1, loaded.questKillBase);
        assertEquals(1, loaded.currentLevel);
        assertEquals(20, loaded.maxMana);
    }
}
