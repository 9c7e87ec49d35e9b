/*
 * Handles a player's death and respawn on the server. On death it records the position, clears the
 * respawn mode and moves one Life Crystal from the main inventory into a flag, then syncs the
 * data. On respawn it reads and clears the mode. Mode 0 only returns the crystal. Other modes
 * either revive at the death spot by spending the crystal or teleport to a fixed point chosen from
 * the death position, then refill health, food and mana.
 */
package meltero;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class ModDeathHandler {

    // Death areas keyed on deathX/deathZ as [minX, maxX, minZ, maxZ],
    // each with its respawn point [x, y, z].
    private static final double[] HEROBRINE_BOX = {-1558, -1443, 102, 232};
    private static final double[] HEROBRINE_EXIT = {-1488, 56, 156};
    private static final double[] TOMB_BOX = {820, 917, -600, -502};
    private static final double[] TOMB_EXIT = {868, 59, -513};
    /**
     * Fallback respawn point when the death lies in neither area box and, for the biome choice, in
     * no listed biome.
     */
    private static final double[] CITY = {-134, 58, 9};

    @SubscribeEvent
    public void onDeath(LivingDeathEvent event) {
        if (!(event.entityLiving instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) event.entityLiving;
        if (player.field_70170_p.field_72995_K) return;
        PlayerRPGData data = PlayerRPGData.get(player);
        if (data == null) return;

        // Cleared at each death, so a choice left over from an earlier death cannot apply to this
        // respawn.
        data.respawnMode = 0;
        data.deathX = player.field_70165_t;
        data.deathY = player.field_70163_u;
        data.deathZ = player.field_70161_v;
        // Only one crystal is taken, and only the flag records it, so that crystal is out of the
        // inventory while the player is dead.
        data.heldLifeCrystal = takeLifeCrystal(player);

        if (player instanceof EntityPlayerMP) {
            ModNetwork.INSTANCE.sendTo(new PacketSyncRPGData(data), (EntityPlayerMP) player);
        }
    }

    // Pull a Life Crystal from the main inventory so it travels with the player.
    private boolean takeLifeCrystal(EntityPlayer player) {
        // Scans main inventory slots in index order and removes one item from the first crystal
        // stack found; returns false when none exists.
        for (int i = 0; i < player.field_71071_by.field_70462_a.length; i++) {
            ItemStack stack = player.field_71071_by.field_70462_a[i];
            if (stack != null && stack.func_77973_b() == ModItems.lifeCrystal) {
                player.field_71071_by.func_70298_a(i, 1);
                return true;
            }
        }
        return false;
    }

    @SubscribeEvent
    public void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        EntityPlayer player = event.player;
        if (player == null || player.field_70170_p.field_72995_K) return;
        PlayerRPGData data = PlayerRPGData.get(player);
        if (data == null) return;

        // The mode is read once and reset, so a later respawn with no new choice takes the plain
        // mode-0 path.
        int mode = data.respawnMode;
        data.respawnMode = 0;

        // Mode 0 keeps the game's own respawn location and only gives back the crystal taken at
        // death.
        if (mode == 0) {
            if (data.heldLifeCrystal) {
                player.field_71071_by.func_70441_a(new ItemStack(ModItems.lifeCrystal, 1));
                data.heldLifeCrystal = false;
            }
            if (player instanceof EntityPlayerMP) {
                ModNetwork.INSTANCE.sendTo(new PacketSyncRPGData(data), (EntityPlayerMP) player);
            }
            return;
        }

        // The Life Crystal choice without a kept crystal falls back to the hub or city path and
        // does not revive at the death spot.
        if (mode == PacketRespawnChoice.LIFE_CRYSTAL && data.heldLifeCrystal) {
            player.func_70634_a(data.deathX, data.deathY, data.deathZ);
            data.heldLifeCrystal = false;
        } else {
            if (data.heldLifeCrystal) {
                player.field_71071_by.func_70441_a(new ItemStack(ModItems.lifeCrystal, 1));
                data.heldLifeCrystal = false;
            }
            // IN_BIOME picks a hub by where the player died; any other nonzero mode, including
            // LIFE_CRYSTAL without a crystal, goes through cityFor.
            double[] target = (mode == PacketRespawnChoice.IN_BIOME) ? biomeHub(player, data) : cityFor(data);
            player.func_70634_a(target[0], target[1], target[2]);
        }

        // Both teleport branches end here: health is set to its maximum, food is added with 20 and
        // 1.0, and mana is filled to maxMana; mode 0 returned before this.
        player.func_70606_j(player.func_110138_aP());
        player.func_71024_bL().func_75122_a(20, 1.0f);
        data.mana = data.maxMana;

        if (player instanceof EntityPlayerMP) {
            ModNetwork.INSTANCE.sendTo(new PacketSyncRPGData(data), (EntityPlayerMP) player);
        }
    }

    private double[] cityFor(PlayerRPGData data) {
        // Either special area wins over the city, e.g. a death at x -1500, z 150 lies in the first
        // box and returns -1488, 56, 156.
        if (inBox(data, HEROBRINE_BOX)) return HEROBRINE_EXIT;
        if (inBox(data, TOMB_BOX)) return TOMB_EXIT;
        return CITY;
    }

    private double[] biomeHub(EntityPlayer player, PlayerRPGData data) {
        if (inBox(data, HEROBRINE_BOX)) return HEROBRINE_EXIT;
        if (inBox(data, TOMB_BOX)) return TOMB_EXIT;
        // The biome is sampled at height 64 over the death x and z and matched by its name field;
        // any name not listed falls through to CITY.
        String name = player.field_70170_p.func_180494_b(
                new BlockPos(data.deathX, 64, data.deathZ)).field_76791_y;
        if (name.equals("Jungle")) return new double[] {-991, 58, 980};
        if (name.equals("Taiga") || name.equals("Ice Mountains")) return new double[] {-214, 134, -1094};
        if (name.equals("Desert")) return new double[] {1040, 54, -83};
        if (name.equals("Swampland")) return new double[] {623, 58, 412};
        if (name.equals("Hell")) return new double[] {325, 53, -847};
        return CITY;
    }

    /**
     * Bounds are exclusive, so a death exactly on an edge, such as x -1558, counts as outside the
     * box.
     */
    private boolean inBox(PlayerRPGData data, double[] box) {
        return data.deathX > box[0] && data.deathX < box[1]
                && data.deathZ > box[2] && data.deathZ < box[3];
    }
}
