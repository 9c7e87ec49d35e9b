/*
 * Polls each server-side player at the end of every tick and drives quest progression. It counts
 * down the prologue delay and opens the prologue GUI when it reaches zero, then tests the current
 * questStep against one if/else-if chain. Only one branch can run per tick. Steps with no
 * condition (23, 27, 28, 53, 60) advance on the first tick they are seen. Helpers check position
 * boxes and inventory contents, spawn bosses unless one of the same class is already near, and
 * keep Notch near the player once the final step is reached.
 */
package meltero;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Per-tick progression states that are easiest to handle as polling (PlayerTickEvent)
 * rather than event hooks: position triggers (entering a region), item possession
 * (having an item in the inventory), passive delays, and re-spawning a removed
 * persistent NPC.
 */
public class ModQuestTicker {

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        EntityPlayer p = event.player;
        if (p == null || p.field_70170_p.field_72995_K) return;
        PlayerRPGData d = PlayerRPGData.get(p);
        if (d == null) return;

        // --- Intro cutscene delay (counts down server-side each tick) ---
        if (d.prologueDelay > 0) {
            d.prologueDelay--;
            // The GUI opens only on the tick the count reaches zero; a delay that is already 0
            // never opens it.
            if (d.prologueDelay == 0) {
                p.openGui(Reincarnation.instance, ModGuiHandler.PROLOGUE, p.field_70170_p,
                        (int) p.field_70165_t, (int) p.field_70163_u, (int) p.field_70161_v);
            }
        }

        // Read once, so every branch below tests this snapshot even after an advance in the same
        // tick.
        int q = d.questStep;

        // --- Obtain a wooden weapon (step 16 -> 17) ---
        if (q == 16 && hasWoodenWeapon(p)) {
            QuestState.advance(p, 17, "Go back to Commander Ryan");
        }

        // --- Report to Ryan (step 23 -> 24) ---
        else if (q == 23) {
            QuestState.advance(p, 24, "Report to Commander Ryan");
        }

        // --- 15 kills done (step 26 -> 27) ---
        else if (q == 26 && QuestProgress.killsDone(d) >= 15) {
            // A sound plays and the quest advances with no objective text.
            p.field_70170_p.func_72956_a(p, "mob.endermen.stare", 1F, 1F);
            QuestState.advance(p, 27, null);
        }

        // --- Dialogue (step 27 -> 28) ---
        else if (q == 27) {
            say(p, "\u00a7a???: \u00a7fNo. This.. can't be.. 237.. years..... This.. Power...");
            say(p, "\u00a7a???: \u00a7fYou are the chosen one...");
            QuestState.advance(p, 28, null);
        }

        // --- Wake up -> teleport back (step 28 -> 29) ---
        else if (q == 28) {
            say(p, "\u00a7fYou wake up...");
            // Teleports the player to fixed coordinates as part of the wake-up scene.
            p.func_70634_a(-169.147, 64, -21.315);
            QuestState.advance(p, 29, "Go back to the Commander");
        }

        // --- Dungeon 1 Checkpoint (step 52 -> 53) ---
        else if (q == 52 && inBox(p, -332, -340, 5, 20, -1048, -1036)) {
            QuestState.advance(p, 53, null);
        }

        // --- Ice Knight Room (step 53 -> 54) ---
        else if (q == 53) {
            say(p, "\u00a7cIce Knight: \u00a7fWhat are you doing here?!!");
            // If a boss of the same class is already within 64 blocks of the spawn point,
            // spawnBoss does nothing, but the step still advances.
            spawnBoss(p, new BossIceKnight(p.field_70170_p), -347, 13, -1039);
            QuestState.advance(p, 54, "Defeat the Ice Knight");
        }

        // --- Air Orb Ready (step 55 -> 56) ---
        else if (q == 55 && hasItem(p, ModItems.airOrb)) {
            QuestState.advance(p, 56, "Activate the Orb on top of the ice mountain!");
        }

        // --- Return To Aldor (step 60 -> 61) ---
        else if (q == 60) {
            QuestState.advance(p, 61, "Go back to Aldor");
        }

        // --- Dungeon 2 Checkpoint (step 76 -> 77) ---
        else if (q == 76 && inBox(p, -1164.3, -1170.0, 30, 42, 1049.5, 1058.7)) {
            QuestState.advance(p, 77, "Defeat the Ancient Guardian");
            spawnBoss(p, new BossAncientGuardian(p.field_70170_p), -1167, 39, 1056);
            say(p, "\u00a7cAncient Guardian: \u00a7fYOU HAVE NO RIGHT TO BE HERE!");
        }

        // --- Water Orb Ready (step 81 -> 82) ---
        else if (q == 81 && hasItem(p, ModItems.waterOrb)) {
            QuestState.advance(p, 82, "Activate the water orb near the jungle lake (north)");
        }

        // --- Dungeon 3 Checkpoint (step 91 -> 92) ---
        else if (q == 91 && inBox(p, 869.3, 884.7, 70, 75, -554.3, -562.0)) {
            QuestState.advance(p, 92, "Defeat the Pharaoh");
            spawnBoss(p, new BossPharaoh(p.field_70170_p), 877, 71, -558);
            say(p, "\u00a7cPharaoh: \u00a7f!!!");
        }

        // --- Earth Orb Ready (step 93 -> 94) ---
        else if (q == 93 && hasItem(p, ModItems.earthOrb)) {
            QuestState.advance(p, 94, "Activate the orb at the desert ruins");
        }

        // --- Fire Orb Ready (step 105 -> 106) ---
        else if (q == 105 && hasItem(p, ModItems.fireOrb)) {
            QuestState.advance(p, 106, "Activate the orb on top of the Vulcano");
        }

        // --- Final Checkpoint (step 112 -> 113) ---
        else if (q == 112 && inBox(p, -1507, -1497, 0, 250, 163, 149)) {
            QuestState.advance(p, 113, "Defeat Herobrine");
            spawnBoss(p, new BossHerobrine(p.field_70170_p), -1518, 53, 183);
            // Passes the player's own coordinates with angles -150 and 0, so only the player's
            // facing changes.
            p.func_70080_a(p.field_70165_t, p.field_70163_u, p.field_70161_v, -150, 0);
        }

        // --- From step 300 on, keep Notch near the player ---
        else if (q >= QuestProgress.FINAL_STEP) {
            // Runs every tick from this step on, scanning all loaded entities each time.
            ensureNotch(p);
        }
    }

    private void ensureNotch(EntityPlayer p) {
        // Respawns Notch next to the player if none is within 64 blocks.
        for (Entity o : p.field_70170_p.field_72996_f) {
            // Compares squared distance with 64 × 64 = 4096, which avoids a square root.
            if (o instanceof ModNPCs.Notch && o.func_70068_e(p) < 64 * 64) return;
        }
        ModNPCs.Notch n = new ModNPCs.Notch(p.field_70170_p);
        // Spawns Notch 3 blocks along +X from the player and sets the same point as its home
        // position.
        n.func_70012_b(p.field_70165_t + 3, p.field_70163_u, p.field_70161_v, 0, 0);
        n.setHomePosition(p.field_70165_t + 3, p.field_70163_u, p.field_70161_v);
        p.field_70170_p.func_72838_d(n);
    }

    private boolean inBox(EntityPlayer p, double x1, double x2, double y1, double y2,
                          double z1, double z2) {
        // Bounds are inclusive and each pair may be given in either order. Example: x1 -332 and x2
        // -340 accept x from -340 to -332.
        return p.field_70165_t >= Math.min(x1, x2) && p.field_70165_t <= Math.max(x1, x2)
            && p.field_70163_u >= Math.min(y1, y2) && p.field_70163_u <= Math.max(y1, y2)
            && p.field_70161_v >= Math.min(z1, z2) && p.field_70161_v <= Math.max(z1, z2);
    }

    private void spawnBoss(EntityPlayer p, Entity boss, double x, double y, double z) {
        // no duplicate boss spam
        for (Entity o : p.field_70170_p.field_72996_f) {
            // Exact class equality is used, so a subclass of the boss's type does not block the
            // spawn. The boss object is built by the caller even when it is discarded here.
            if (o.getClass() == boss.getClass() && o.func_70092_e(x, y, z) < 64 * 64) return;
        }
        boss.func_70012_b(x, y, z, 0, 0);
        p.field_70170_p.func_72838_d(boss);
    }

    private boolean hasWoodenWeapon(EntityPlayer p) {
        // Any one of the four mod wooden weapons, or one vanilla item, satisfies the check.
        return hasItem(p, ModItems.daggerWood) || hasItem(p, ModItems.staffWood)
            || hasItem(p, ModItems.hammerWood) || hasItem(p, ModItems.swordWood)
            || hasItem(p, Items.field_151041_m);
    }

    private boolean hasItem(EntityPlayer p, Item item) {
        // Scans the inventory's main stack array and returns on the first match, whatever the
        // stack size.
        for (ItemStack s : p.field_71071_by.field_70462_a) {
            if (s != null && s.func_77973_b() == item) return true;
        }
        return false;
    }

    private void say(EntityPlayer p, String msg) {
        p.func_145747_a(new ChatComponentText(msg));
    }
}
