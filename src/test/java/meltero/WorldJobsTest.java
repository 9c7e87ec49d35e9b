/*
 * Tests the mod's world-level jobs in a running client game. These are keeping vanilla monsters
 * out of spawn lists, entity joins and spawn checks; the per-tick player upkeep of mana, speed,
 * cash and food; ore spawner blocks; and the registered smelting and crafting recipes, including a
 * quest step that reacts to a crafted orb. A fresh game and its overworld are made before every
 * test.
 */
package meltero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import host.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.Before;
import org.junit.Test;

public class WorldJobsTest {

    private Game game;
    private WorldServer world;

    @Before
    public void startGame() {
        game = Game.start(Reincarnation.class, Side.CLIENT);
        world = game.overworld;
    }

    /**
     * Posts a CheckSpawn event for the mob at a fixed point in the overworld and returns whatever
     * result the handlers left on it.
     */
    private Event.Result checkSpawn(net.minecraft.entity.EntityLiving mob) {
        LivingSpawnEvent.CheckSpawn check = new LivingSpawnEvent.CheckSpawn(mob, world, 5.0F, 64.0F, 5.0F);
        MinecraftForge.EVENT_BUS.post(check);
        return check.getResult();
    }

    @Test
    public void vanillaMonstersArePurgedFromSpawnListsCancelledOnJoiningAndDeniedOnCheckSpawn() {
        boolean modZombieListed = false;
        // Every monster entry of every biome must be a class in the meltero package, and the mod
        // zombie must appear in at least one list.
        for (BiomeGenBase biome : BiomeGenBase.func_150565_n()) {
            if (biome == null) continue;
            for (BiomeGenBase.SpawnListEntry e : biome.func_76747_a(EnumCreatureType.MONSTER)) {
                assertTrue(biome + " still spawns " + e, e.field_76300_b.getName().startsWith("meltero."));
                modZombieListed |= e.field_76300_b == EntityModZombie.class;
            }
        }
        assertTrue(modZombieListed);

        // A vanilla zombie is refused when it joins the world and the mod zombie is let in, while
        // the Wither is let in too, so the join filter does not turn away every vanilla mob.
        assertFalse(world.func_72838_d(new EntityZombie(world)));
        assertTrue(world.func_72838_d(new EntityModZombie(world)));
        assertTrue(world.func_72838_d(new EntityWither(world)));

        assertEquals(Event.Result.DENY, checkSpawn(new EntitySkeleton(world)));

        // A night of natural spawning around a player brings mod mobs only.
        game.login("Steve");
        // 18000 is midnight; only entities added during the 200 ticks are checked, found by
        // removing those present before.
        world.func_72877_b(18000L);
        List<Entity> before = new ArrayList<Entity>(world.field_72996_f);
        game.ticks(200);
        List<Entity> spawned = new ArrayList<Entity>(world.field_72996_f);
        spawned.removeAll(before);
        assertFalse(spawned.isEmpty());
        // An empty list would pass this loop, which is why the list must be non-empty first.
        for (Entity e : spawned) assertTrue(e.toString(), e.getClass().getName().startsWith("meltero."));
    }

    @Test
    public void upkeepRegeneratesManaSetsAgilitySpeedTurnsCashIntoGoldAndRefundsFoodLoss() {
        EntityPlayerMP player = game.login("Steve");
        PlayerRPGData data = PlayerRPGData.get(player);
        data.mana = 0;
        data.statAgility = 12;
        int gold = data.gold;
        // One tick turns all 7 cash into 7 gold and empties slot 0 where the stack sat.
        player.field_71071_by.func_70441_a(new ItemStack(ModItems.cash, 7));

        game.tick();
        assertEquals(gold + 7, data.gold);
        assertNull(player.field_71071_by.func_70301_a(0));
        // +12% from Agility on the base speed 0.1.
        assertEquals(0.112D, player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-9D);

        // With no saturation left, 14 hits (4.2 exhaustion) cost a food level on the next tick. The
        // first drop owes 0.75; the second brings it to 1.5: one point comes back, half is kept.
        player.func_71024_bL().func_75119_b(0.0F);
        for (int drop = 0; drop < 2; drop++) {
            for (int i = 0; i < 14; i++) player.func_70097_a(DamageSource.field_76376_m, 0.5F);
            game.ticks(2);
            assertEquals(19, player.func_71024_bL().func_75116_a());
        }

        // Without Intellect one mana point comes back every 24 ticks.
        game.ticks(18);
        // Ticks so far are 1 + 2 × 2 + 18 = 23, so mana is still 0; the 24th tick adds the first
        // point.
        assertEquals(0, data.mana);
        game.tick();
        assertEquals(1, data.mana);
        // That tick's gain reaches the client with the next sync, on tick 40.
        game.ticks(15);
        // 15 more ticks make 39 and the client still shows 0; the 40th tick's sync carries the
        // point across.
        assertEquals(0, PlayerRPGData.get(Minecraft.func_71410_x().field_71439_g).mana);
        game.tick();
        assertEquals(1, PlayerRPGData.get(Minecraft.func_71410_x().field_71439_g).mana);
    }

    @Test
    public void oreSpawnerRegrowsItsOreAboveWhenARandomTickRollsIt() {
        BlockPos spawner = new BlockPos(5, 60, 5);
        BlockPos above = new BlockPos(5, 61, 5);
        world.func_175656_a(spawner, ModBlocks.spawnerBlockCoal.func_176223_P());

        // With this seed the spawner's random tick comes on the 27th tick and rolls the 5 in 50.
        world.field_73012_v.setSeed(142L);
        game.ticks(26);
        assertSame(Blocks.air, world.func_180495_p(above).func_177230_c());
        game.tick();
        assertSame(Blocks.field_150365_q, world.func_180495_p(above).func_177230_c());
    }

    @Test
    public void recipesAreRegisteredWithTheirOutputsAndOresSmeltIntoTheirIngots() {
        // Four mod ores smelt into mod ingots, while iron ore smelts into a vanilla item.
        assertSame(ModItems.ingotCobalt, GameRegistry.getSmeltingResult(ModItems.oreCobalt).func_77973_b());
        assertSame(Items.field_151042_j, GameRegistry.getSmeltingResult(ModItems.oreIron).func_77973_b());
        assertSame(ModItems.ingotTitanium, GameRegistry.getSmeltingResult(ModItems.oreTitanium).func_77973_b());
        assertSame(ModItems.ingotPlatinum, GameRegistry.getSmeltingResult(ModItems.orePlatinum).func_77973_b());
        assertSame(ModItems.ingotMystic, GameRegistry.getSmeltingResult(ModItems.oreMystic).func_77973_b());

        GameRegistry.ShapedRecipe cobaltSword = null;
        // Every registered shaped recipe must have an output item and no null ingredient; the
        // message names the recipe that fails.
        for (GameRegistry.ShapedRecipe r : GameRegistry.getRecipes()) {
            assertNotNull(r.params.toString(), r.output.func_77973_b());
            for (Object ingredient : r.keys.values()) assertNotNull(r.output + " has a missing ingredient", ingredient);
            if (r.output.func_77973_b() == ModItems.swordCobalt) cobaltSword = r;
        }
        assertNotNull(cobaltSword);
        // Cells (0,1) and (1,1) hold cobalt ingots, (2,1) holds a vanilla item, and (0,0) is
        // empty.
        assertSame(ModItems.ingotCobalt, cobaltSword.ingredientAt(0, 1));
        assertSame(ModItems.ingotCobalt, cobaltSword.ingredientAt(1, 1));
        assertSame(Items.field_151055_y, cobaltSword.ingredientAt(2, 1));
        assertNull(cobaltSword.ingredientAt(0, 0));

        // A full grid of eight Wind Remains around a Blank Orb crafts the Wind Orb; the quest sees it.
        EntityPlayerMP player = game.login("Steve");
        PlayerRPGData.get(player).questStep = 55;
        ItemStack remains = new ItemStack(ModItems.remainsWind), orb = new ItemStack(ModItems.blankOrb);
        player.field_71071_by.func_70441_a(new ItemStack(ModItems.remainsWind, 9));
        player.field_71071_by.func_70441_a(orb.func_77946_l());
        // The orb in the eighth cell instead of the centre matches no recipe, and the failed craft
        // takes nothing: all 9 remains are still in slot 0.
        ItemStack[] wrong = {remains, remains, remains, remains, remains, remains, remains, orb, remains};
        assertNull(game.craft(player, wrong));
        assertEquals(9, player.field_71071_by.func_70301_a(0).field_77994_a);

        // With the orb in the centre cell the craft uses 8 of the 9 remains, leaving 1, and slot
        // 1, where the blank orb sat, now holds the air orb.
        ItemStack[] grid = {remains, remains, remains, remains, orb, remains, remains, remains, remains};
        assertSame(ModItems.airOrb, game.craft(player, grid).func_77973_b());
        assertEquals(1, player.field_71071_by.func_70301_a(0).field_77994_a);
        assertSame(ModItems.airOrb, player.field_71071_by.func_70301_a(1).func_77973_b());
        // A second craft with only one remains left yields nothing.
        assertNull("one remains short", game.craft(player, grid));
        // The next tick sees the air orb and moves the quest from 55 to 56.
        game.tick();
        assertEquals(56, PlayerRPGData.get(player).questStep);
    }
}
