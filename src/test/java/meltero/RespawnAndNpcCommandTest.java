/*
 * Checks two player flows on a fresh client game per test: the custom death screen's respawn
 * choices and what they do with a life crystal, and the /reincnpcs command that re-places or moves
 * the mod's NPCs.
 */
package meltero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import host.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.Before;
import org.junit.Test;

public class RespawnAndNpcCommandTest {

    private Game game;

    @Before
    public void startGame() {
        game = Game.start(Reincarnation.class, Side.CLIENT);
    }

    /**
     * Adds up the stack sizes of every life-crystal stack in the main inventory, skipping empty
     * slots.
     */
    private static int crystals(EntityPlayerMP player) {
        int n = 0;
        for (ItemStack s : player.field_71071_by.field_70462_a) {
            if (s != null && s.func_77973_b() == ModItems.lifeCrystal) n += s.field_77994_a;
        }
        return n;
    }

    /** Kills the player where it stands, waits out the death screen's cooldown and clicks a choice. */
    private EntityPlayerMP dieAndChoose(EntityPlayerMP player, int choice) {
        // 1000 damage is used so that a single hit kills the player and brings up the death
        // screen.
        player.func_70097_a(DamageSource.field_76376_m, 1000.0F);
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiModGameOver);
        // clickButton must return true here, which shows a button with that id existed and took
        // the click.
        game.ticks(20);
        assertTrue(Minecraft.func_71410_x().clickButton(choice));
        // Respawning replaces the player entity, so the new one is fetched by name instead of
        // reusing the argument.
        return game.player("Steve");
    }

    @Test
    public void theDeathScreensChoiceAndTheKeptLifeCrystalReachTheRespawnedPlayer() {
        EntityPlayerMP player = game.login("Steve");
        player.field_71071_by.func_70441_a(new ItemStack(ModItems.lifeCrystal, 1));
        player.func_70634_a(40.5D, 70.0D, -20.5D);

        // AT_CITY puts the player at a fixed point with full health, and the crystal stays in the
        // inventory unused.
        EntityPlayerMP city = dieAndChoose(player, PacketRespawnChoice.AT_CITY);
        assertTrue(city != player);
        assertEquals(-134.0D, city.field_70165_t, 0.001D);
        assertEquals(58.0D, city.field_70163_u, 0.001D);
        assertEquals(9.0D, city.field_70161_v, 0.001D);
        assertEquals(city.func_110138_aP(), city.func_110143_aJ(), 0.001F);
        assertEquals(1, crystals(city));
        assertFalse(PlayerRPGData.get(city).heldLifeCrystal);

        city.func_70634_a(12.5D, 66.0D, 30.5D);
        // LIFE_CRYSTAL revives the player on the spot of death and spends the crystal, taking the
        // count from 1 to 0.
        EntityPlayerMP revived = dieAndChoose(city, PacketRespawnChoice.LIFE_CRYSTAL);
        assertEquals(12.5D, revived.field_70165_t, 0.001D);
        assertEquals(66.0D, revived.field_70163_u, 0.001D);
        assertEquals(30.5D, revived.field_70161_v, 0.001D);
        assertEquals(0, crystals(revived));
        assertFalse(PlayerRPGData.get(revived).heldLifeCrystal);
    }

    @Test
    public void reincnpcsSpawnAndMoveReplaceTheNpcsTheyRemove() {
        EntityPlayerMP player = game.login("Steve");
        game.command(player, "/reincnpcs");

        // spawn removes the 19 NPCs already present before placing 19 anew; the count in the world
        // is taken a tick later.
        game.command(player, "/reincnpcs spawn");
        assertEquals("§aRe-placed 19 NPCs (cleared 19 first).", player.chatReceived.get(player.chatReceived.size() - 1).toString());
        game.tick();
        int npcs = 0;
        for (Entity e : game.overworld.field_72996_f) if (e instanceof EntityModNPC) npcs++;
        assertEquals(19, npcs);

        player.func_70634_a(100.5D, 64.0D, 100.5D);
        // move commander leaves exactly one Commander, and after a tick it stands within one block
        // of the player (squared distance under 1).
        game.command(player, "/reincnpcs move commander");
        game.tick();
        int commanders = 0;
        for (Entity e : game.overworld.field_72996_f) {
            if (e instanceof ModNPCs.Commander) {
                commanders++;
                assertTrue(e.func_70068_e(player) < 1.0D);
            }
        }
        assertEquals(1, commanders);
    }
}
