package meltero;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;

/**
 * Shared helpers for mod mobs: biome checks, spawn light checks,
 * passive behavior and kill rewards.
 */
public class ModMobUtil {

    /**
     * Returns the biome name at the given entity's position.
     */
    public static String getBiomeName(Entity entity) {
        return entity.field_70170_p.func_180494_b(new BlockPos(entity)).field_76791_y;
    }

    public static boolean isGreenBiome(String biome) {
        return biome.equals("Plains") || biome.equals("Forest");
    }

    public static boolean isIceBiome(String biome) {
        return biome.equals("Ice Plains") || biome.equals("Ice Mountains")
            || biome.equals("TaigaHills") || biome.equals("Taiga");
    }

    /**
     * Monster-style light check: too much sky light fails randomly, and
     * during thunder the light is measured with the sky darkened.
     */
    public static boolean isValidLightLevel(EntityLiving mob) {
        World world = mob.field_70170_p;
        BlockPos pos = new BlockPos(mob.field_70165_t,
            mob.func_174813_aQ().field_72338_b, mob.field_70161_v);

        // Sky light is compared with a random value from 0 to 31. Full sky light of 15 therefore
        // fails about half the time, and sky light 0 never fails here.
        if (world.func_175642_b(EnumSkyBlock.SKY, pos) > mob.func_70681_au().nextInt(32)) {
            return false;
        }

        int light = world.func_175671_l(pos);

        if (world.func_72911_I()) {
            int loweredBy = world.func_175657_ab();
            // During thunder, the sky darkening is forced to 10 so that light is measured as in a
            // storm. The previous value must be restored straight afterwards, or the whole world
            // stays darkened.
            world.func_175692_b(10);
            light = world.func_175671_l(pos);
            world.func_175692_b(loweredBy);
        }

        // nextInt(8) yields 0 to 7. Light 0 always passes, light 8 or more never passes, and light
        // 4 passes half the time.
        return light <= mob.func_70681_au().nextInt(8);
    }

    /**
     * Removes every nearest-attackable-target task from the mob's target
     * tasks, so it only fights back once provoked.
     */
    public static void makePassiveUntilProvoked(EntityLiving mob) {
        // Entries are collected first and removed afterwards, because removing inside the loop
        // would modify the task list while it is being iterated.
        List<EntityAITasks.EntityAITaskEntry> doomed = new ArrayList<EntityAITasks.EntityAITaskEntry>();
        for (EntityAITasks.EntityAITaskEntry entry : mob.field_70715_bh.field_75782_a) {
            if (entry.field_75733_a instanceof EntityAINearestAttackableTarget) {
                doomed.add(entry);
            }
        }
        for (EntityAITasks.EntityAITaskEntry entry : doomed) {
            mob.field_70715_bh.func_85156_a(entry.field_75733_a);
        }
    }

    public static void rewardPlayerExpGold(EntityLiving self, EntityPlayer recipient,
                                    int gold, int exp, String biome) {
		// one in three kills drops the biome's remains
		Random rand = new Random();
		// The 1-in-3 roll and the remains drop are limited to the server side, like the cash drop
		// below.
		if (!self.field_70170_p.field_72995_K && rand.nextInt(3) == 0) {
			Item drop = null;
			// Biome names are matched exactly. Any biome not listed drops no remains, even when
			// the roll succeeds.
			if (biome.equals("Forest") || biome.equals("Plains"))
				drop = ModItems.remainsMagic;
			else if (biome.equals("Ice Plains") || biome.equals("Ice Mountains")
				|| biome.equals("TaigaHills") || biome.equals("Taiga"))
				drop = ModItems.remainsWind;
			else if (biome.equals("Jungle"))
				drop = ModItems.remainsWater;
			else if (biome.equals("Desert"))
				drop = ModItems.remainsEarth;
			else if (biome.equals("Hell"))
				drop = ModItems.remainsFire;
			else if (biome.equals("Swampland"))
				drop = ModItems.remainsCorrupted;
			if (drop != null) {
				self.func_70099_a(new ItemStack(drop, 1), 0.0F);
			}
		}
		// cash is only dropped on the server
		if (!self.field_70170_p.field_72995_K) {
			// The stack size is gold + 1, so a gold value of 0 still drops one cash.
			self.func_70099_a(new ItemStack(ModItems.cash, gold + 1), 0.0F);
		}

		// Drops still happen when no player is credited. Only experience and kill counting need a
		// recipient.
		if (recipient == null) return;
        
        award(recipient, exp);
    }
	
	public static void award(EntityPlayer player, int exp) {
        PlayerRPGData data = PlayerRPGData.get(player); if (data == null) return;
        data.currentExp += exp; data.killCount++;
        // first kill during quest step 26: remember the kill count from before
        // this kill, so the quest can count kills from here on
        if (data.questStep == 26 && data.questKillBase < 0) data.questKillBase = data.killCount - 1;
        int lvls = data.applyLevelUps();
        if (lvls > 0 && !player.field_70170_p.field_72995_K) {
            player.func_145747_a(new ChatComponentText("\u00a7aYou reached Level \u00a76" + data.currentLevel + "\u00a7a!"));
            // A level-up also heals the player to full health, but only on the server.
            player.func_70606_j(player.func_110138_aP());
            // level-up sound
            player.field_70170_p.func_72956_a(player, "random.levelup", 1.5f, 1.36f);
        }
        // Clients receive the updated data through a packet. Other player types are updated only
        // locally.
        if (player instanceof EntityPlayerMP)
            ModNetwork.INSTANCE.sendTo(new PacketSyncRPGData(data), (EntityPlayerMP) player);
	}
}
