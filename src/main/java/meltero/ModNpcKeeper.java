/*
 * Waits a fixed number of server ticks after the server-side overworld (dimension 0) loads, then
 * asks NpcPlacements.ensureAllPresent to place missing town NPCs and logs how many it placed.
 * onWorldLoad arms the shared pendingWorld and countdown, and onServerTick counts down on END
 * ticks and consumes them once. A second load before the count ends replaces the pending world and
 * restarts the wait.
 */
package meltero;

import net.minecraft.world.World;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Re-places missing town NPCs shortly after the overworld loads.
 */
public class ModNpcKeeper {

    private static final int SETTLE_TICKS = 40; // server ticks to wait after the overworld loads

    private World pendingWorld;
    /**
     * A value of -1 means nothing is pending, and onServerTick ignores every tick while it is
     * negative.
     */
    private int countdown = -1;

    @SubscribeEvent
    public void onWorldLoad(WorldEvent.Load event) {
        World world = event.world;
        if (world == null || world.field_72995_K) return;
        if (world.field_73011_w.func_177502_q() != 0) return;
        pendingWorld = world;
        countdown = SETTLE_TICKS;
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || countdown < 0) return;
        countdown--;
        // With SETTLE_TICKS at 40, the countdown goes 40 to 0, so placement runs on the 40th END
        // tick after the load.
        if (countdown > 0) return;

        World world = pendingWorld;
        // Cleared before the placement call, so each load leads to at most one attempt even if the
        // call throws.
        countdown = -1;
        pendingWorld = null;
        if (world == null || world.field_72995_K) return;

        try {
            int placed = NpcPlacements.ensureAllPresent(world);
            if (placed > 0) {
                FMLLog.info("[Reincarnation] Placed %d missing town NPC(s).", placed);
            }
        } catch (Exception e) {
            // The failure is logged rather than rethrown, so the server tick carries on.
            FMLLog.warning("[Reincarnation] NPC placement check failed: %s", e);
        }
    }
}
