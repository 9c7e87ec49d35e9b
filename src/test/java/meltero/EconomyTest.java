/*
 * Checks the ways gold is earned and spent: NPC shops and services, the sell block and picked-up
 * cash. Each test starts its own game and logs Steve in. NPCs are placed at one spot through npc,
 * their screens are opened by interacting, and entries are pressed with clickButton. Results are
 * read from server data, the client copy, the inventory, chat and the frame text built by
 * FrameText.frame.
 */
package meltero;

import static meltero.FrameText.frame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import host.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.Test;

public class EconomyTest {

    /**
     * Returns the whole chat history as one string, used for contains checks and as the assertion
     * message.
     */
    private static String chat(EntityPlayerMP player) { return player.chatReceived.toString(); }

    private static <T extends EntityModNPC> T npc(Game game, T npc) {
        // Every NPC is placed at the same point, 1.5, 64, 0.5.
        npc.func_70012_b(1.5, 64, 0.5, 0, 0);
        game.overworld.func_72838_d(npc);
        return npc;
    }

    @Test
    public void theWeaponShopRefusesAHumanSellsAMageTheWoodenStaffAndRefusesWithoutGoldOrRoom() {
        Game game = Game.start(Reincarnation.class, Side.CLIENT);
        EntityPlayerMP player = game.login("Steve");
        PlayerRPGData data = PlayerRPGData.get(player);
        Minecraft mc = Minecraft.func_71410_x();
        ModNPCs.Weaponshop shop = npc(game, new ModNPCs.Weaponshop(game.overworld));

        shop.func_70085_c(player); // a Human has no class to arm
        assertTrue(mc.field_71462_r instanceof GuiShop);
        assertTrue(frame(mc).contains("|Enlist with Commander Ryan before I arm you.|"));
        // A Human's shop offers nothing to buy, so button 0 does not accept the click.
        assertFalse(mc.clickButton(0));

        data.playerClass = PlayerRPGData.CLASS_MAGE;
        // Syncs the new class to the client before the shop is opened again.
        QuestState.sync(player);
        shop.func_70085_c(player);
        assertTrue(frame(mc).contains("|Weaponshop|Wood|50|Stone|95|"));
        assertTrue(mc.clickButton(0));
        // 75 starting gold minus the 50 for Wood leaves 25.
        assertEquals(25, data.gold);
        assertEquals(25, PlayerRPGData.get(mc.field_71439_g).gold);
        // The bought staff lands in the first main inventory slot.
        assertSame(ModItems.staffWood, player.field_71071_by.field_70462_a[0].func_77973_b());
        assertTrue(chat(player), chat(player).contains("Purchased"));
        // The open screen updates to show the new balance.
        assertTrue(frame(mc).contains("|Money: 25|"));

        mc.clickButton(0);
        // A second Wood staff at 50 is refused with 25 gold, so nothing is taken and slot 1 stays
        // empty.
        assertEquals(25, data.gold);
        assertNull(player.field_71071_by.field_70462_a[1]);
        assertTrue(chat(player), chat(player).contains("You don't have enough money to buy this."));

        data.gold = 1000;
        // Fills slots 1 onward with full stacks; slot 0 already holds the staff, so no slot is
        // free.
        for (int i = 1; i < player.field_71071_by.field_70462_a.length; i++) {
            player.field_71071_by.field_70462_a[i] = new ItemStack(Items.field_151055_y, 64);
        }
        mc.clickButton(1);
        // There is enough gold for the Stone staff at 95, so only the full inventory refuses the
        // sale, and no gold is taken.
        assertEquals(1000, data.gold);
        assertTrue(chat(player), chat(player).contains("Your inventory is full."));
    }

    @Test
    public void innkeeperTeleporterAndMountShopServicesDoWhatTheirEntrySays() {
        Game game = Game.start(Reincarnation.class, Side.CLIENT);
        EntityPlayerMP player = game.login("Steve");
        PlayerRPGData data = PlayerRPGData.get(player);
        data.gold = 7645;
        Minecraft mc = Minecraft.func_71410_x();

        // Hurts Steve to 5 health so that sleeping can be seen to heal him.
        player.func_70606_j(5.0F);
        game.overworld.func_72877_b(6000L);
        npc(game, new ModNPCs.Innkeeper(game.overworld)).func_70085_c(player);
        mc.clickButton(0); // Sleep
        // Sleep sets world time to 0 and heals Steve to full health.
        assertEquals(0L, game.overworld.worldTime());
        assertEquals(player.func_110138_aP(), player.func_110143_aJ(), 0.0F);
        mc.clickButton(1); // Rest
        // Rest moves world time from 0 to 12500.
        assertEquals(12500L, game.overworld.worldTime());
        // The two inn services together cost 45, taking gold from 7645 to 7600.
        assertEquals(7600, data.gold);

        npc(game, new ModNPCs.Teleporter(game.overworld)).func_70085_c(player);
        // Desert Town, button 3, costs 100 and puts Steve at x 1015, z -72.
        mc.clickButton(3); // Desert Town
        assertEquals(1015.0, player.field_70165_t, 0.0);
        assertEquals(-72.0, player.field_70161_v, 0.0);
        assertEquals(7500, data.gold);

        npc(game, new ModNPCs.Mountshop(game.overworld)).func_70085_c(player);
        mc.clickButton(0);
        // The mount costs all 7500 gold that is left.
        assertEquals(0, data.gold);
        EntityHorse horse = null;
        for (Entity e : game.overworld.field_72996_f) if (e instanceof EntityHorse) horse = (EntityHorse) e;
        assertTrue(horse.isTame() && horse.isSaddled());
        // The horse spawns at Steve's x of 1015, where the teleport put him.
        assertEquals(1015.0, horse.field_70165_t, 0.0);
    }

    @Test
    public void theSellBlockSellsPricedItemsOneUnitPerTickAndKeepsUnpricedOnes() {
        Game game = Game.start(Reincarnation.class, Side.CLIENT);
        EntityPlayerMP player = game.login("Steve");
        PlayerRPGData data = PlayerRPGData.get(player);
        BlockPos pos = new BlockPos(2, 64, 0);
        game.overworld.func_175656_a(pos, ModBlocks.sellBlock.func_176223_P());
        player.field_71071_by.field_70462_a[9] = new ItemStack(ModItems.oreCobalt, 3);

        // Right-clicking the sell block opens ContainerSell on the server and GuiSell on the
        // client.
        assertTrue(player.rightClickBlock(pos, EnumFacing.UP));
        assertTrue(player.openContainer instanceof ContainerSell);
        Minecraft mc = Minecraft.func_71410_x();
        assertTrue(mc.field_71462_r instanceof GuiSell);
        player.openContainer.func_82846_b(player, 1); // shift-click the ore into the sell slot
        // One unit sells per tick, so selling three ore takes three ticks.
        game.ticks(3);
        assertEquals(75 + 3 * ItemSellPrices.getPrice(ModItems.oreCobalt), data.gold);
        assertNull(player.openContainer.getSlot(0).func_75211_c());
        // The frame shows 105 gold, which fits a price of 10 per ore: 75 + 3 × 10.
        assertTrue(frame(mc).contains("|Gold|105|"));

        player.field_71071_by.field_70462_a[9] = new ItemStack(Items.field_151055_y, 1);
        player.openContainer.func_82846_b(player, 1);
        game.tick();
        // The unpriced item is not sold, so gold stays at 105 after a tick.
        assertEquals(75 + 30, data.gold);
        // The unpriced item is kept in sell slot 0.
        assertSame(Items.field_151055_y, player.openContainer.getSlot(0).func_75211_c().func_77973_b());
    }

    @Test
    public void pickedUpCashBecomesGoldAndLeavesNothingInTheInventory() {
        Game game = Game.start(Reincarnation.class, Side.CLIENT);
        EntityPlayerMP player = game.login("Steve");
        EntityItem coins = new EntityItem(game.overworld, 0.5, 64, 0.5, new ItemStack(ModItems.cash, 12));
        game.overworld.func_72838_d(coins);
        game.tick();
        // 75 starting gold plus 12 cash makes 87 gold, on both the server and the client.
        assertEquals(87, PlayerRPGData.get(player).gold);
        assertEquals(87, PlayerRPGData.get(Minecraft.func_71410_x().field_71439_g).gold);
        // The cash does not stay as an item: every inventory slot is empty.
        for (ItemStack s : player.field_71071_by.field_70462_a) assertNull(s);
        // The picked-up item entity is gone from the world.
        assertFalse(coins.func_70089_S());
    }
}
