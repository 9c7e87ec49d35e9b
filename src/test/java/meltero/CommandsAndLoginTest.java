/*
 * Checks what logging in and the mod's chat commands do to a player's data, chat and client copy.
 * Each test starts a game and logs Steve in. game.command runs a command as Steve and returns
 * whether it succeeded. The tests then read PlayerRPGData for both the server player and the
 * client player to confirm the change was synced. The cases are the new-character prologue, a
 * return login, the gold and quest commands with their aliases, NPC placement and the travel
 * screen.
 */
package meltero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import host.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.IChatComponent;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.Before;
import org.junit.Test;

public class CommandsAndLoginTest {

    private Game game;
    private EntityPlayerMP player;

    @Before
    public void startGameAndLogIn() {
        game = Game.start(Reincarnation.class, Side.CLIENT);
        player = game.login("Steve");
    }

    private String lastLine() {
        List<IChatComponent> lines = player.chatReceived;
        // The newest chat line is the last one in the list.
        return lines.get(lines.size() - 1).toString();
    }

    private static int countNpcs(List<Entity> entities) {
        int n = 0;
        // Only living mod NPCs are counted, so an NPC that is dead but still listed does not add
        // to the count.
        for (Entity e : entities) if (e instanceof EntityModNPC && e.func_70089_S()) n++;
        return n;
    }

    @Test
    public void newCharacterStartsThePrologueAndIsSyncedToTheClient() {
        PlayerRPGData data = PlayerRPGData.get(player);
        // A new character starts at quest step 5 with a prologue delay of 40.
        assertEquals(5, data.questStep);
        assertEquals("Talk to Commander Ryan in Port Juno", data.currentTask);
        assertEquals(40, data.prologueDelay);
        assertEquals("§aWelcome to §6The Legend of Notch§a! Find Commander Ryan to begin.", player.chatReceived.get(0).toString());
        assertTrue(player.chatReceived.get(1).toString().contains("for the tutorial"));

        PlayerRPGData client = PlayerRPGData.get(Minecraft.func_71410_x().field_71439_g);
        assertEquals(5, client.questStep);
        assertEquals("Talk to Commander Ryan in Port Juno", client.currentTask);
        // 75 is the starting gold, seen here on the client copy.
        assertEquals(75, client.gold);
    }

    @Test
    public void returningCharacterKeepsItsDataAndIsOwedItsPointsButNoPurseOrPrologue() {
        game.command(player, "/reincquest level 4");
        game.command(player, "/reincgold set 10");
        game.logout(player);
        // After logout the game no longer finds a player by that name.
        assertEquals(null, game.player("Steve"));

        EntityPlayerMP back = game.login("Steve");
        PlayerRPGData data = PlayerRPGData.get(back);
        assertEquals(4, data.currentLevel);
        // The 10 gold set before logout survives, so a returning character is not given the
        // starting 75 again.
        assertEquals(10, data.gold);
        assertEquals(5, data.questStep);
        // Level 4 is owed 9 attribute points, which is 3 for each of levels 2 to 4.
        assertEquals(9, data.currentAP);
        // The only chat line on return is the points reminder; the prologue welcome is not sent
        // again.
        assertEquals("[\u00a7aYou have \u00a7f9\u00a7a attribute points to spend (K / J).]", back.chatReceived.toString());
        assertEquals(9, PlayerRPGData.get(Minecraft.func_71410_x().field_71439_g).currentAP);
    }

    @Test
    public void reincgoldGivesTakesClampsAndRejectsANonNumber() {
        PlayerRPGData data = PlayerRPGData.get(player);
        assertTrue(game.command(player, "/reincgold give 25"));
        // 75 starting gold plus the 25 given makes 100.
        assertEquals(100, data.gold);
        assertEquals("§eGold: §f100", lastLine());
        assertEquals(100, PlayerRPGData.get(Minecraft.func_71410_x().field_71439_g).gold);

        assertTrue(game.command(player, "/gold take 500"));
        // "/gold" works as an alias, and taking 500 from 100 stops at 0 rather than going
        // negative.
        assertEquals(0, data.gold);

        assertTrue(game.command(player, "/reincgold set 30"));
        // A non-number argument makes the command fail, and gold stays at 30.
        assertEquals(false, game.command(player, "/reincgold take lots"));
        assertEquals(30, data.gold);
        // The error line starts with the red colour code and names the bad argument.
        assertTrue(lastLine().startsWith("§c") && lastLine().contains("lots"));
    }

    @Test
    public void reincquestSetsStepAndClassAndReportsInfo() {
        PlayerRPGData data = PlayerRPGData.get(player);
        data.killCount = 7;
        game.command(player, "/reincquest step 26");
        assertEquals(26, data.questStep);
        // Setting the step records the current kill count as questKillBase, so kills for that step
        // count from 7.
        assertEquals(7, data.questKillBase);

        // "/rq" works as an alias, and the class name is matched regardless of letter case.
        game.command(player, "/rq class mage");
        assertEquals(PlayerRPGData.CLASS_MAGE, data.playerClass);
        assertTrue(data.hasCreatedCharacter);
        assertEquals("§aClass set to Mage", lastLine());
        assertEquals(PlayerRPGData.CLASS_MAGE, PlayerRPGData.get(Minecraft.func_71410_x().field_71439_g).playerClass);

        game.command(player, "/reincquest class nobody");
        // An unknown class name falls back to Human and clears hasCreatedCharacter.
        assertEquals(PlayerRPGData.CLASS_HUMAN, data.playerClass);
        assertEquals(false, data.hasCreatedCharacter);

        game.command(player, "/reincquest");
        int n = player.chatReceived.size();
        // The info is sent as three lines: class, level and gold; then step; then kills and task.
        assertEquals("§aClass: Human   Level: 1   Gold: 75", player.chatReceived.get(n - 3).toString());
        assertTrue(player.chatReceived.get(n - 2).toString().startsWith("§aStep: 26 ("));
        assertEquals("§aKills: 7   Task: Talk to Commander Ryan in Port Juno", lastLine());
    }

    @Test
    public void reincnpcsPlacesTheMissingNpcsAndSpawnsARingHere() {
        game.command(player, "/reincnpcs");
        // In a new world all 19 NPCs are missing, so all of them are placed.
        assertEquals("§aPlaced 19 missing NPC(s).", lastLine());
        assertEquals(19, countNpcs(game.overworld.field_72996_f));
        game.command(player, "/reincnpcs check");
        // A check run afterwards finds nothing left to place.
        assertEquals("§aAll 19 NPCs are already in place.", lastLine());

        game.command(player, "/reincnpcs here");
        assertEquals("§aSpawned 19 NPCs in a ring around you.", lastLine());
        int near = 0;
        for (Entity e : game.overworld.field_72996_f) {
            // Each of the 19 spawned NPCs must be at the same distance value, 36, from Steve.
            if (e instanceof EntityModNPC && Math.abs(e.func_70068_e(player) - 36.0D) < 0.01D) near++;
        }
        assertEquals(19, near);
    }

    @Test
    public void travelOpensTheTravelContainerOnTheServerAndItsScreenOnTheClient() {
        game.command(player, "/travel");
        // The server opens an empty container, and the client shows the GuiShop screen for it.
        assertTrue(player.openContainer instanceof ContainerEmpty);
        assertNotNull(Minecraft.func_71410_x().field_71462_r);
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiShop);
    }
}
