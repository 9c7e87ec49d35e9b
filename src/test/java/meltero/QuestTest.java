/*
 * Drives the quest line in a running client game. NPC dialogues advance PlayerRPGData.questStep
 * one click at a time, and a per-tick check moves on steps whose condition is met. Quest item
 * pickups report progress in chat, orbs summon bosses only at their site and step, and the
 * overworld places its NPCs after a delay. Each test starts its own game, logs in one player and
 * often writes questStep directly to jump into the middle of the story. frame renders the open
 * screen to text for the assertions.
 */
package meltero;

import static meltero.FrameText.frame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import host.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.Test;

public class QuestTest {

    /**
     * Joins everything the player has been sent in chat into one string, so a test can search for
     * a line anywhere in the history.
     */
    private static String chat(EntityPlayerMP player) { return player.chatReceived.toString(); }

    /**
     * Counts the overworld's entities that are instances of type, subclasses included.
     */
    private static int count(Game game, Class<?> type) {
        int n = 0;
        for (Entity e : game.overworld.field_72996_f) if (type.isInstance(e)) n++;
        return n;
    }

    @Test
    public void theCommanderScenesLeadThroughCharacterCreationToTheWeaponTask() {
        Game game = Game.start(Reincarnation.class, Side.CLIENT);
        EntityPlayerMP player = game.login("Steve");
        PlayerRPGData data = PlayerRPGData.get(player);
        Minecraft mc = Minecraft.func_71410_x();
        ModNPCs.Commander commander = new ModNPCs.Commander(game.overworld);
        commander.func_70012_b(1.5, 64, 0.5, 0, 0);
        game.overworld.func_72838_d(commander);
        ModNPCs.King king = new ModNPCs.King(game.overworld);
        game.overworld.func_72838_d(king);

        // At the starting step the King opens no screen and only answers in chat.
        king.func_70085_c(player); // no King scene at step 5
        assertNull(mc.field_71462_r);
        assertTrue(chat(player).contains("King: \u00A7fServe the kingdom well."));
        commander.func_70085_c(player);
        assertTrue(mc.field_71462_r instanceof GuiDialogue);
        assertTrue(frame(mc).contains("Welcome in Port Juno stranger!"));
        // Each click of button 15 in the Commander's dialogue advances questStep by exactly one;
        // seven clicks take it from 5 to 12.
        for (int step = 6; step <= 12; step++) {
            assertTrue(mc.clickButton(15));
            assertEquals(step, data.questStep);
        }
        // The switch to character creation shows up once a frame is drawn, so frame is called
        // before the screen is checked.
        frame(mc); // scene 12 opens character creation
        assertTrue(mc.field_71462_r instanceof GuiCharacterCreation);
        mc.clickButton(PlayerRPGData.CLASS_MAGE);
        // Picking the mage class changes the stats the creation screen shows before anything is
        // stored.
        assertTrue(frame(mc).contains("|Mana|60|"));
        // Clicking button 100 closes the screen, stores the class and moves the story from 12
        // straight to 14.
        mc.clickButton(100);
        assertNull(mc.field_71462_r);
        assertEquals(PlayerRPGData.CLASS_MAGE, data.playerClass);
        assertEquals(14, data.questStep);
        assertTrue(data.hasCreatedCharacter);

        commander.func_70085_c(player);
        assertTrue(frame(mc).contains("|Welcome in the army Mage.|"));
        // A single click here moves from 14 straight to 16 and sets the first shopping task.
        mc.clickButton(15);
        assertEquals(16, data.questStep);
        assertEquals("Go to the market and buy a wooden Weapon", data.currentTask);
        assertTrue(chat(player).contains("[Your task got updated!]"));
        frame(mc); // no scene at step 16: the dialogue closes
        assertNull(mc.field_71462_r);
    }

    @Test
    public void aldorsDesertBriefingEndsOnTheStepWhereAlSalirGreetsThePlayer() {
        Game game = Game.start(Reincarnation.class, Side.CLIENT);
        EntityPlayerMP player = game.login("Steve");
        PlayerRPGData data = PlayerRPGData.get(player);
        Minecraft mc = Minecraft.func_71410_x();
        // The step is written straight into the data, so QuestState.sync is called to send it on
        // before Aldor is talked to.
        data.questStep = 86;
        QuestState.sync(player);
        new ModNPCs.Aldor(game.overworld).func_70085_c(player);
        assertTrue(frame(mc).contains("orb and activate it near the ruins next to the"));
        mc.clickButton(15);
        assertEquals(87, data.questStep);
        assertEquals("Talk to Al Salir in the desert City // Collect 8 Elemental Remains", data.currentTask);

        // At 87 Al Salir opens with his greeting, so Aldor's last click lands on the step that Al
        // Salir's first scene belongs to.
        new ModNPCs.AlSalir(game.overworld).func_70085_c(player);
        assertTrue(frame(mc).contains("|Welcome in our great town stranger!|"));
    }

    @Test
    public void theTickerMovesStepsOnItsOwnOnceTheirConditionHolds() {
        Game game = Game.start(Reincarnation.class, Side.CLIENT);
        EntityPlayerMP player = game.login("Steve");
        PlayerRPGData data = PlayerRPGData.get(player);
        Minecraft mc = Minecraft.func_71410_x();

        // Step 16 waits for a wooden weapon in the inventory; the wooden hammer counts as one.
        data.questStep = 16;
        game.tick();
        assertEquals(16, data.questStep); // no weapon yet
        player.field_71071_by.func_70441_a(new ItemStack(ModItems.hammerWood));
        game.tick();
        assertEquals(17, data.questStep);
        assertTrue(chat(player).contains("New objective: \u00A7fGo back to Commander Ryan"));

        // With the base at 10, a kill count of 24 keeps step 26 and 25 moves it on, fifteen kills
        // past questKillBase.
        data.questStep = 26;
        data.questKillBase = 10;
        data.killCount = 24;
        game.tick();
        assertEquals(26, data.questStep);
        data.killCount = 25;
        game.tick();
        assertEquals(27, data.questStep);
        // The same tick also carries the new step over to the client player's data.
        assertEquals(27, PlayerRPGData.get(mc.field_71439_g).questStep);
    }

    @Test
    public void questItemPickupsCountTowardsTheObjectiveOnlyInsideItsSteps() {
        Game game = Game.start(Reincarnation.class, Side.CLIENT);
        EntityPlayerMP player = game.login("Steve");
        PlayerRPGData data = PlayerRPGData.get(player);
        data.questStep = 52;
        // The two remains already held count together with the picked-up stack: 2 + 3 gives 5 of
        // 8.
        player.field_71071_by.func_70441_a(new ItemStack(ModItems.remainsWind, 2));

        new EntityItem(game.overworld, 0.5, 64, 0.5, new ItemStack(ModItems.remainsWind, 3)).onCollideWithPlayer(player);
        assertTrue(chat(player), chat(player).contains("[Quest] \u00A7fWind Remains: 5 / 8"));
        assertEquals(5, QuestProgress.count(player, ModItems.remainsWind));
        // 2 + 3 + 4 makes 9 held, yet the line reads 8 / 8, so the shown count stops at the goal.
        new EntityItem(game.overworld, 0.5, 64, 0.5, new ItemStack(ModItems.remainsWind, 4)).onCollideWithPlayer(player);
        assertTrue(chat(player), chat(player).contains("[Quest] Wind Remains: 8 / 8 -- complete!"));

        // Step 56 lies outside the remains' step window, so this pickup adds no quest line.
        data.questStep = 56;
        player.chatReceived.clear();
        new EntityItem(game.overworld, 0.5, 64, 0.5, new ItemStack(ModItems.remainsWind, 1)).onCollideWithPlayer(player);
        assertFalse(chat(player).contains("[Quest]"));
    }

    @Test
    public void anOrbSummonsItsBossOnlyAtTheRitualSiteInsideItsStepWindow() {
        Game game = Game.start(Reincarnation.class, Side.CLIENT);
        EntityPlayerMP player = game.login("Steve");
        PlayerRPGData data = PlayerRPGData.get(player);
        data.questStep = 56;
        player.field_71071_by.func_70441_a(new ItemStack(ModItems.airOrb));

        // Away from the ritual site the orb only answers with a hint in chat.
        player.rightClickItem(); // at the spawn
        assertTrue(chat(player).contains("This does not seem to be the right place"));
        player.func_70634_a(-259, 180, -1012);
        // At the site but at step 60, past the window, the orb summons nothing.
        data.questStep = 60;
        player.rightClickItem(); // at the site, after the window
        assertEquals(0, count(game, BossAir.class));

        data.questStep = 56;
        player.rightClickItem();
        assertEquals(1, count(game, BossAir.class));
        assertEquals(57, data.questStep);
        assertTrue(chat(player).contains("Wind Mage: \u00A7fWho are you?!!"));
        // At step 57 the orb still responds but finds its boss alive, so no second boss appears
        // and the held stack is still the air orb.
        player.rightClickItem(); // still in the window: the boss is already here
        assertEquals(1, count(game, BossAir.class));
        assertTrue(chat(player).contains("its master is already here"));
        assertSame(ModItems.airOrb, player.func_70694_bm().func_77973_b());
    }

    @Test
    public void fortyTicksAfterTheOverworldLoadsEveryNpcStandsAtItsHomeAndTheSellBlockIsBack() {
        Game game = Game.start(Reincarnation.class, Side.CLIENT);
        // For 39 ticks after start no NPC exists; the 40th tick places every one of them.
        game.ticks(39);
        assertEquals(0, count(game, EntityModNPC.class));
        game.tick();

        List<String> missing = new ArrayList<String>();
        for (NpcPlacements.Placement p : NpcPlacements.ALL) {
            boolean found = false;
            for (Entity e : game.overworld.field_72996_f) {
                // A placement counts as found only if an NPC with its display name stands at
                // exactly its x, y and z; missing keys are gathered so a failure lists them all.
                found |= e instanceof EntityModNPC && ((EntityModNPC) e).getNpcName().equals(NpcPlacements.displayName(p.key))
                        && e.field_70165_t == p.x && e.field_70163_u == p.y && e.field_70161_v == p.z;
            }
            if (!found) missing.add(p.key);
        }
        assertEquals(19, NpcPlacements.ALL.length);
        assertEquals(19, count(game, EntityModNPC.class));
        assertEquals("[]", missing.toString());
        // The same tick also puts the sell block and its tile entity back at SELL_BLOCK_POS.
        assertSame(ModBlocks.sellBlock, game.overworld.func_180495_p(NpcPlacements.SELL_BLOCK_POS).func_177230_c());
        assertTrue(game.overworld.func_175625_s(NpcPlacements.SELL_BLOCK_POS) instanceof TileEntitySell);
    }
}
