/*
 * Opens each of the mod's client screens the way a player would, by key, by timer or by a boss's
 * death, and checks their text, buttons and closing rules. frame renders the open screen to text,
 * and clickButton returns false when the screen has no button with the given id. Each test starts
 * its own game and logs in one player.
 */
package meltero;

import static meltero.FrameText.frame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import host.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class ScreensTest {

    /**
     * LWJGL's key code for Escape, pressed to show that the cutscene and the credits stay open.
     */
    private static final int ESCAPE = 1;

    @Test
    public void theQuestLogShowsChapterTaskObjectiveAndProgressFromThePlayersData() {
        Game game = Game.start(Reincarnation.class, Side.CLIENT);
        EntityPlayerMP player = game.login("Steve");
        PlayerRPGData data = PlayerRPGData.get(player);
        data.questStep = 52;
        // The task holds two objectives split by " // ", which the log shows as two "- " lines.
        data.currentTask = "Obtain the Blank Orb // Obtain 8 Wind Remains";
        data.killCount = 7;
        player.field_71071_by.func_70441_a(new ItemStack(ModItems.blankOrb));
        QuestState.sync(player);
        game.tick(); // the inventory reaches the client player
        Minecraft mc = Minecraft.func_71410_x();

        mc.pressKey(Keyboard.KEY_L);
        assertTrue(mc.field_71462_r instanceof GuiQuestSystem);
        String shown = frame(mc);
        assertTrue(shown, shown.contains("|Chapter:|The Wind Mage|"));
        assertTrue(shown, shown.contains("|- Obtain the Blank Orb|- Obtain 8 Wind Remains|"));
        // Holding the blank orb marks that objective complete, while the percentage and the kill
        // count come from the same player data.
        assertTrue(shown, shown.contains("|Blank Orb: complete!|"));
        assertTrue(shown, shown.contains("|17%|"));
        assertTrue(shown, shown.contains("|Monsters slain:|7|"));
        mc.clickButton(0);
        assertNull(mc.field_71462_r);
    }

    @Test
    public void theTutorialPagesForwardAndBackAndClosesFromTheLastPage() {
        Game game = Game.start(Reincarnation.class, Side.CLIENT);
        game.login("Steve");
        Minecraft mc = Minecraft.func_71410_x();

        mc.pressKey(Keyboard.KEY_H);
        assertTrue(mc.field_71462_r instanceof GuiTutorial);
        assertTrue(frame(mc).contains("|1/6|"));
        // A false return means the first page has no button 18; the same check on the last page
        // shows there is no button 15.
        assertFalse(mc.clickButton(18)); // no Back on the first page
        mc.clickButton(15);
        assertTrue(frame(mc).contains("|2/6|Your Character Panel|"));
        mc.clickButton(18);
        assertTrue(frame(mc).contains("|1/6|"));
        for (int i = 0; i < 5; i++) mc.clickButton(15);
        assertTrue(frame(mc).contains("|6/6|You're ready!|"));
        assertFalse(mc.clickButton(15)); // no Next on the last page
        // On the last page button 17 closes the tutorial.
        mc.clickButton(17);
        assertNull(mc.field_71462_r);
    }

    @Test
    public void thePrologueDelayOpensTheCutsceneWhoseContinueUnlocksAfterTwentyTicksAndLeadsThroughBetaInfoToTheTutorial() {
        Game game = Game.start(Reincarnation.class, Side.CLIENT);
        game.login("Steve");
        Minecraft mc = Minecraft.func_71410_x();
        // No screen opens during the first 39 ticks after login.
        game.ticks(39);
        assertNull(mc.field_71462_r);
        game.tick(); // the prologue delay runs out: GUI 8
        assertTrue(mc.field_71462_r instanceof GuiCutscene);
        assertTrue(frame(mc).contains("|I decided to travel to Port Juno, because my Grandmother lived here|"));

        mc.pressKey(ESCAPE);
        // The click after 19 screen ticks fails and the one after the 20th works, so Continue
        // unlocks on exactly the 20th tick; the Escape before it leaves the cutscene open.
        game.ticks(18); // with the tick that opened it, 19 screen ticks
        assertFalse(mc.clickButton(0));
        game.tick();
        // Resizing rebuilds the buttons, and the rebuilt Continue keeps the unlocked state.
        mc.resize(480, 270); // the Continue button made anew stays unlocked
        assertTrue(mc.clickButton(0));
        assertTrue(mc.field_71462_r instanceof GuiBetaInfo);
        assertTrue(frame(mc).contains("|This is a BETA Version of The Legend of Notch|"));
        // Button 15 on the beta note leads on to the tutorial.
        mc.clickButton(15);
        assertTrue(mc.field_71462_r instanceof GuiTutorial);
    }

    @Test
    public void herobrinesDeathRollsTheCreditsWhichCloseThemselvesWithNotchsCall() {
        Game game = Game.start(Reincarnation.class, Side.CLIENT);
        EntityPlayerMP player = game.login("Steve");
        BossHerobrine boss = new BossHerobrine(game.overworld);
        boss.func_70012_b(3, 64, 0, 0, 0);
        game.overworld.func_72838_d(boss);
        Minecraft mc = Minecraft.func_71410_x();

        // A 5000-point hit from the player opens the credits on the client at once.
        boss.func_70097_a(DamageSource.playerAttack(player), 5000.0F);
        assertTrue(mc.field_71462_r instanceof GuiCredits);
        assertTrue(frame(mc).contains("|CREDITS|Main-Coder:|DevAlpha|"));
        mc.pressKey(ESCAPE);
        // Escape leaves the credits open; they last through these 998 frames and close on the next
        // one, which also brings Notch's chat line.
        for (int i = 2; i < 1000; i++) mc.runFrame();
        assertTrue(mc.field_71462_r instanceof GuiCredits);
        mc.runFrame();
        assertNull(mc.field_71462_r);
        assertTrue(mc.field_71439_g.chatReceived.toString().contains("Come to the castle in Port Juno!"));
    }
}
