package meltero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import host.Game;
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

    private Event.Result checkSpawn(net.minecraft.entity.EntityLiving mob) {
        LivingSpawnEvent.CheckSpawn check = new LivingSpawnEvent.CheckSpawn(mob, world, 5.0F, 64.0F, 5.0F);
        MinecraftForge.EVENT_BUS.post(check);
        return check.getResult();
    }

    @Test
    public void vanillaMonstersArePurgedFromSpawnListsCancelledOnJoiningAndDeniedOnCheckSpawn() {
        boolean modZombieListed = false;
        for (BiomeGenBase biome : BiomeGenBase.func_150565_n()) {
            if (biome == null) continue;
            for (BiomeGenBase.SpawnListEntry e : biome.func_76747_a(EnumCreatureType.MONSTER)) {
                assertTrue(biome + " still spawns " + e, e.field_76300_b.getName().startsWith("meltero."));
                modZombieListed |= e.field_76300_b == EntityModZombie.class;
            }
        }
        assertTrue(modZombieListed);

        assertFalse(world.func_72838_d(new EntityZombie(world)));
        assertTrue(world.func_72838_d(new EntityModZombie(world)));
        assertTrue(world.func_72838_d(new EntityWither(world)));

        assertEquals(Event.Result.DENY, checkSpawn(new EntitySkeleton(world)));
        assertEquals(Event.Result.DEFAULT, checkSpawn(new EntityModZombie(world)));
    }

    @Test
    public void upkeepRegeneratesManaSetsAgilitySpeedTurnsCashIntoGoldAndRefundsFoodLoss() {
        EntityPlayerMP player = game.login("Steve");
        PlayerRPGData data = PlayerRPGData.get(player);
        data.mana = 0;
        data.statAgility = 12;
        int gold = data.gold;
        player.field_71071_by.func_70441_a(new ItemStack(ModItems.cash, 7));

        game.tick();
        assertEquals(gold + 7, data.gold);
        assertNull(player.field_71071_by.func_70301_a(0));
        // +12% from Agility on the base speed 0.1.
        assertEquals(0.112D, player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-9D);

        // A drop of 2 owes 1.5: one point comes back, half a point is kept for the next drop.
        player.func_71024_bL().func_75114_a(18);
        game.tick();
        assertEquals(19, player.func_71024_bL().func_75116_a());
        player.func_71024_bL().func_75114_a(18);
        game.tick();
        assertEquals(19, player.func_71024_bL().func_75116_a());

        // Without Intellect one mana point comes back every 24 ticks.
        game.ticks(20);
        assertEquals(0, data.mana);
        game.tick();
        assertEquals(1, data.mana);
    }

    @Test
    public void oreSpawnerPlacesItsOreAboveOnlyWhenTheRandomTickRollsIt() {
        BlockPos spawner = new BlockPos(5, 60, 5);
        BlockPos above = new BlockPos(5, 61, 5);
        world.func_175656_a(spawner, ModBlocks.spawnerBlockCoal.func_176223_P());

        world.field_73012_v.setSeed(0L);                 // first nextInt(50) is 10
        world.tickRandomBlock(spawner);
        assertSame(Blocks.air, world.func_180495_p(above).func_177230_c());

        world.field_73012_v.setSeed(24L);                // first nextInt(50) is 5
        world.tickRandomBlock(spawner);
        assertSame(Blocks.field_150365_q, world.func_180495_p(above).func_177230_c());
    }

    @Test
    public void recipesAreRegisteredWithTheirOutputsAndOresSmeltIntoTheirIngots() {
        assertSame(ModItems.ingotCobalt, GameRegistry.getSmeltingResult(ModItems.oreCobalt).func_77973_b());
        assertSame(Items.field_151042_j, GameRegistry.getSmeltingResult(ModItems.oreIron).func_77973_b());
        assertSame(ModItems.ingotTitanium, GameRegistry.getSmeltingResult(ModItems.oreTitanium).func_77973_b());
        assertSame(ModItems.ingotPlatinum, GameRegistry.getSmeltingResult(ModItems.orePlatinum).func_77973_b());
        assertSame(ModItems.ingotMystic, GameRegistry.getSmeltingResult(ModItems.oreMystic).func_77973_b());

        GameRegistry.ShapedRecipe cobaltSword = null;
        for (GameRegistry.ShapedRecipe r : GameRegistry.getRecipes()) {
            assertNotNull(r.params.toString(), r.output.func_77973_b());
            for (Object ingredient : r.keys.values()) assertNotNull(r.output + " has a missing ingredient", ingredient);
            if (r.output.func_77973_b() == ModItems.swordCobalt) cobaltSword = r;
        }
        assertNotNull(cobaltSword);
        assertSame(ModItems.ingotCobalt, cobaltSword.ingredientAt(0, 1));
        assertSame(ModItems.ingotCobalt, cobaltSword.ingredientAt(1, 1));
        assertSame(Items.field_151055_y, cobaltSword.ingredientAt(2, 1));
        assertNull(cobaltSword.ingredientAt(0, 0));
    }
}
