/*
 * Checks the mod's mobs and bosses. The cases are stats chosen by biome and map area, keeping
 * those stats and boss triggers across a chunk reload, removal when a mob is out of place, kill
 * rewards and quest steps, and a caster boss's targeting. firstTick does the main setup: it sets
 * the world biome, fixes the mob's random source to ZERO_DICE, spawns the mob and runs one game
 * tick. Most families choose their tier during that tick. The other helpers hurt, reload, kill and
 * count entities, so the tests can check health, names, drops, player data and the client copy.
 */
package meltero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import host.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.Before;
import org.junit.Test;

public class MobsTest {

    /** Dice that always roll 0, so every tier roll takes its first case and no rare roll hits. */
    private static final Random ZERO_DICE = new Random() {
        // Returns 0 for any bound; the other Random methods keep their normal behaviour.
        @Override public int nextInt(int bound) { return 0; }
    };

    private static final BiomeGenBase PLAINS = BiomeGenBase.field_76772_c, FOREST = BiomeGenBase.field_76767_f;

    private Game game;
    private EntityPlayerMP player;

    @Before
    public void startGameAndLogIn() {
        game = Game.start(Reincarnation.class, Side.CLIENT);
        player = game.login("Steve");
    }

    /** Puts the mob at (x, 64, z) in a world of that biome and runs its first tick with ZERO_DICE. */
    private <T extends EntityLiving> T firstTick(T mob, BiomeGenBase biome, double x, double z) {
        // The biome is set for the whole world, so it also applies to any mob already spawned
        // there.
        game.overworld.setBiome(biome);
        // The random source is replaced before the spawn and the first tick, so the stat roll is
        // fixed.
        mob.field_70146_Z = ZERO_DICE;
        mob.func_70012_b(x, 64.0D, z, 0.0F, 0.0F);
        // Fails the test if the world refuses the spawn.
        assertTrue(game.overworld.func_72838_d(mob));
        game.tick();
        return mob;
    }

    private static void assertStats(EntityLiving mob, String name, double health, double attack) {
        // A mob removed on its first tick fails here, with its own description in the message.
        assertTrue(mob + " was removed", mob.func_70089_S());
        assertEquals(name, mob.func_70005_c_());
        assertEquals(health, mob.func_110138_aP(), 0.001D);
        // Current health must equal max health, so the tier change must also heal the mob to full.
        assertEquals(health, mob.func_110143_aJ(), 0.001D);
        // An attack of 0 skips the check, for mobs whose attack damage is not read.
        if (attack > 0) assertEquals(attack, mob.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 0.001D);
    }

    /** Steve's empty-handed hit (1 damage) on a mob left with half a heart. */
    private void killByPlayer(EntityLiving mob) {
        // Health of 0.5 is below the 1 damage of a bare hand, so a single hit kills.
        mob.func_70606_j(0.5F);
        assertTrue(player.attackWithHeldItem(mob));
        assertFalse(mob.func_70089_S());
    }

    private int droppedCount(Item item) {
        int n = 0;
        for (Entity e : game.overworld.field_72996_f) {
            // Only live item entities holding the given item are counted, summed by stack size.
            if (e instanceof EntityItem && e.func_70089_S() && ((EntityItem) e).func_92059_d().func_77973_b() == item) {
                n += ((EntityItem) e).func_92059_d().field_77994_a;
            }
        }
        return n;
    }

    @Test
    public void eachFamilyTakesItsStatsFromItsConstructorOrItsFirstTickInItsBiome() {
        assertStats(firstTick(new EntityModBoar(game.overworld), PLAINS, 5, 5), "Wild Boar", 33, 3);
        assertStats(firstTick(new EntityModPenguin(game.overworld), BiomeGenBase.TAIGA, 5, 5), "Penguin", 40, 0);
        assertStats(firstTick(new EntityModScorpion(game.overworld), BiomeGenBase.DESERT, 5, 5), "Scorpion", 150, 14);
        assertStats(firstTick(new EntityModEnderman(game.overworld), PLAINS, 5, 5), "Enderman", 40, 7);

        EntityModCreeper creeper = firstTick(new EntityModCreeper(game.overworld), BiomeGenBase.DESERT, 5, 5);
        assertStats(creeper, "Sandy Creeper", 180, 0);
        // The desert creeper also gets a blast radius of 2 and a fuse time of 15.
        assertEquals(2, creeper.blastRadius());
        assertEquals(15, creeper.fuseTime());

        assertStats(firstTick(new EntityModSpider(game.overworld), BiomeGenBase.TAIGA, 5, 5), "Ice Spider", 80, 6);
        assertStats(firstTick(new EntityModZombie(game.overworld), BiomeGenBase.DESERT, 5, 5), "Desert Zombie", 195, 4);

        EntityModHuman human = firstTick(new EntityModHuman(game.overworld), BiomeGenBase.HELL, 5, 5);
        assertStats(human, "Nether Warrior", 300, 33);
        // The Nether tier comes with armour 12 and a platinum sword.
        assertEquals(12, human.func_70658_aO());
        assertSame(ModItems.swordPlatinum, human.func_70694_bm().func_77973_b());

        EntityModWarrior warrior = firstTick(new EntityModWarrior(game.overworld), BiomeGenBase.JUNGLE, 5, 5);
        assertStats(warrior, "Water Warrior", 195, 9);
        assertEquals(3, warrior.func_70658_aO());
        assertSame(ModItems.swordElementalWater, warrior.func_70694_bm().func_77973_b());

        EntityModOgre ogre = firstTick(new EntityModOgre(game.overworld), PLAINS, 400, -500);     // map area 2
        assertStats(ogre, "Ogre", 230, 10);
        assertSame(ModItems.ogreClub, ogre.func_70694_bm().func_77973_b());

        assertStats(firstTick(new EntityModMage(game.overworld), FOREST, -600, -1000), "Skilled Mage", 45, 5); // area 1
        assertStats(firstTick(new EntityModWisp(game.overworld), BiomeGenBase.HELL, 5, 5), "Fire Wisp", 200, 0);
    }

    /** Hurts a mob set up by its first tick, reloads its chunk and ticks once: it comes back as it was. */
    private EntityLiving reloadHurt(EntityLiving mob) {
        // 10 is below every tested mob's max health, so the reloaded mob must keep 10 rather than
        // be reset to full.
        mob.func_70606_j(10.0F);
        // game.reload returns a new entity read back from the reloaded chunk.
        EntityLiving back = (EntityLiving) game.reload(mob);
        game.tick();
        assertTrue(mob + " was removed", back.func_70089_S());
        assertEquals(mob.func_70005_c_(), back.func_70005_c_());
        // Max health and name must survive, so the tier chosen before the reload is kept after the
        // next tick.
        assertEquals(mob.func_110138_aP(), back.func_110138_aP(), 0.001D);
        assertEquals(10.0F, back.func_110143_aJ(), 0.001F);
        return back;
    }

    @Test
    public void aHurtMobKeepsItsTierHealthAndRewardsWhenItsChunkReloads() {
        reloadHurt(firstTick(new EntityModOgre(game.overworld), PLAINS, 400, -500));
        reloadHurt(firstTick(new EntityModMage(game.overworld), FOREST, -600, -1000));
        reloadHurt(firstTick(new EntityModZombie(game.overworld), BiomeGenBase.DESERT, 5, 5));
        reloadHurt(firstTick(new EntityModCreeper(game.overworld), BiomeGenBase.DESERT, 5, 5));
        reloadHurt(firstTick(new EntityModHuman(game.overworld), BiomeGenBase.HELL, 5, 5));
        reloadHurt(firstTick(new EntityModSpider(game.overworld), BiomeGenBase.TAIGA, 5, 5));
        reloadHurt(firstTick(new EntityModWarrior(game.overworld), BiomeGenBase.JUNGLE, 5, 5));
        EntityLiving wisp = reloadHurt(firstTick(new EntityModWisp(game.overworld), BiomeGenBase.HELL, 5, 5));

        killByPlayer(wisp);
        // The drop count after the reload matches the Fire Wisp tier: 38 + 1 cash.
        assertEquals(38 + 1, droppedCount(ModItems.cash));
    }

    private int count(Class<?> type) {
        int n = 0;
        for (Entity e : game.overworld.field_72996_f) if (type.isInstance(e)) n++;
        return n;
    }

    @Test
    public void aBossHealthThresholdFiresOnceEvenWhenItsChunkReloads() {
        // A desert zombie with 195 health, placed six blocks from the knight, serves as a witness
        // to the explosion.
        EntityModZombie witness = firstTick(new EntityModZombie(game.overworld), BiomeGenBase.DESERT, 106, 100);
        BossIceKnight knight = new BossIceKnight(game.overworld);
        knight.func_70012_b(100, 64, 100, 0, 0);
        game.overworld.func_72838_d(knight);
        // Setting health to 150 crosses the knight's threshold on the next tick.
        knight.func_70606_j(150.0F);
        game.tick(); // the explosion at 150 health hurts the zombie six blocks off
        float hurt = witness.func_110143_aJ();
        assertTrue(hurt < 195.0F);
        game.reload(knight);
        game.tick();
        // After the reload and a tick, the zombie's health is unchanged, so the threshold did not
        // fire a second time.
        assertEquals(hurt, witness.func_110143_aJ(), 0.001F);

        BossHerobrine boss = new BossHerobrine(game.overworld);
        boss.func_70012_b(300, 64, 300, 0, 0);
        game.overworld.func_72838_d(boss);
        // 400 is below Herobrine's 500 threshold.
        boss.func_70606_j(400.0F);
        game.tick(); // below 500: the creeper wave
        assertEquals(25, count(EntityModCreeper.class));
        game.reload(boss);
        game.ticks(2);
        // The count is still 25 after the reload and two ticks, so no second wave spawned.
        assertEquals(25, count(EntityModCreeper.class));
    }

    @Test
    public void mobsOutsideTheirBiomeOrMapAreaLeaveOnTheirFirstTick() {
        // Each mob is placed in a biome or area it does not belong to, and must be gone after its
        // first tick.
        assertFalse(firstTick(new EntityModScorpion(game.overworld), BiomeGenBase.JUNGLE, 5, 5).func_70089_S());
        assertFalse(firstTick(new EntityModPenguin(game.overworld), BiomeGenBase.DESERT, 5, 5).func_70089_S());
        assertFalse(firstTick(new EntityModZombie(game.overworld), PLAINS, 5, 5).func_70089_S());   // start area
        // At 5, 5 the mage is in the start area rather than the area where FOREST mages stay.
        assertFalse(firstTick(new EntityModMage(game.overworld), FOREST, 5, 5).func_70089_S());
        assertFalse(firstTick(new EntityModWisp(game.overworld), PLAINS, 5, 5).func_70089_S());
        assertFalse(firstTick(new EntityModSpider(game.overworld), BiomeGenBase.DESERT, 5, 5).func_70089_S());
    }

    @Test
    public void playerKillDropsCashAndRewardsExpAndAKillWithALevelUpAtTheThreshold() {
        PlayerRPGData data = PlayerRPGData.get(player);
        // Steve is hurt to 10 health so that the level-up's full heal can be seen.
        player.func_70606_j(10.0F);
        int lines = player.chatReceived.size();

        killByPlayer(firstTick(new EntityModBoar(game.overworld), PLAINS, 5, 5));
        assertEquals(4 + 1, droppedCount(ModItems.cash));
        // A boar gives 26 exp, which is below the level 2 threshold, so the level stays at 1 and
        // no chat line is sent.
        assertEquals(26, data.currentExp);
        assertEquals(1, data.killCount);
        assertEquals(1, data.currentLevel);
        assertEquals(lines, player.chatReceived.size());

        // 26 + 200 exp passes the 161 needed for level 2.
        killByPlayer(firstTick(new EntityModWarrior(game.overworld), BiomeGenBase.JUNGLE, 5, 5));
        assertEquals(5 + 1 + 18 + 1, droppedCount(ModItems.cash)); // its own cash drop, then gold + 1
        assertEquals(2, data.killCount);
        assertEquals(2, data.currentLevel);
        // Exp is expected to be 0 after the level-up, rather than carrying over the 65 left from
        // 226 - 161.
        assertEquals(0, data.currentExp);
        // Reaching level 2 grants 3 attribute points.
        assertEquals(3, data.currentAP);
        // Levelling up heals Steve from 10 to the full 20.
        assertEquals(20.0F, player.func_110143_aJ(), 0.001F);
        // The level-up message is the first new chat line, because the boar kill sent none.
        assertEquals("\u00a7aYou reached Level \u00a762\u00a7a!", player.chatReceived.get(lines).toString());
        PlayerRPGData client = PlayerRPGData.get(Minecraft.func_71410_x().field_71439_g);
        assertEquals(2, client.currentLevel);
        assertEquals(2, client.killCount);
    }

    @Test
    public void casterBossFindsAPlayerInRangeMeleesCloseAndCastsASpellThatHits() {
        BossAir boss = new BossAir(game.overworld);
        boss.func_70012_b(0.5D, 64.0D, 4.5D, 0.0F, 0.0F);
        game.overworld.func_72838_d(boss);

        player.func_70634_a(0.5D, 64.0D, 50.5D);        // 46 blocks: beyond its follow range of 32
        game.ticks(2);
        // Steve is out of range, so the boss has no target.
        assertEquals(null, boss.func_70638_az());
        player.func_70634_a(0.5D, 64.0D, 3.5D);         // 1 block: found, and left to melee
        game.ticks(2);
        assertSame(player, boss.func_70638_az());
        assertEquals(0, count(EntityModSpell.class));
        // At one block the boss targets Steve and melees him for 8, without casting a spell.
        assertEquals(20.0F - 8.0F, player.func_110143_aJ(), 0.001F);

        player.func_70634_a(0.5D, 64.0D, 0.5D);         // 4 blocks
        game.tick();
        // At four blocks the boss casts a spell instead of meleeing.
        assertEquals(1, count(EntityModSpell.class));
        game.ticks(3);
        // The spell hits Steve for 4 after travelling for three ticks.
        assertEquals(20.0F - 8.0F - 4.0F, player.func_110143_aJ(), 0.001F);
    }

    @Test
    public void bossKillsAdvanceTheQuestAndDropTheQuestItemAndHerobrineOpensTheCredits() {
        PlayerRPGData data = PlayerRPGData.get(player);

        killByPlayer(firstTick(new BossAir(game.overworld), PLAINS, 5, 5));
        // Killing BossAir advances the quest to step 61.
        assertEquals(61, data.questStep);
        assertEquals("Return to Aldor", data.currentTask);

        killByPlayer(firstTick(new BossAncientGuardian(game.overworld), PLAINS, 5, 5));
        assertEquals(62, data.questStep);
        // Killing the guardian advances the quest to step 62 and drops exactly one artifact.
        assertEquals(1, droppedCount(ModItems.artifact));

        killByPlayer(firstTick(new BossHerobrine(game.overworld), PLAINS, 5, 5));
        assertEquals(QuestProgress.FINAL_STEP, data.questStep);
        assertEquals("Story Completed!", data.currentTask);
        // Herobrine's kill sets the final step and opens the credits screen on the client.
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiCredits);
        // The final step is synced to the client copy.
        assertEquals(QuestProgress.FINAL_STEP, PlayerRPGData.get(Minecraft.func_71410_x().field_71439_g).questStep);
    }
}
