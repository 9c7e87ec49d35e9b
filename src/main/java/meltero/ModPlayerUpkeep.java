package meltero;

import java.util.UUID;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Continuous upkeep for every player, run server-side on each player tick.
 *
 *   - Intellect -> mana regeneration.
 *   - Stamina   -> health regeneration.
 *   - Agility   -> movement speed (attribute modifier).
 *   - Part of every food level drop is refunded, and cash in the inventory is
 *     converted into gold.
 */
public class ModPlayerUpkeep {

    /** Fraction of each food level drop that is refunded. */
    private static final float STAMINA_REFUND = 0.75F;
    private static final int SYNC_INTERVAL = 20; // ticks between syncs of regen/hunger changes

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        EntityPlayer player = event.player;
        if (player == null || player.field_70170_p.field_72995_K) return;

        // Players without RPG data get no upkeep at all.
        PlayerRPGData data = PlayerRPGData.get(player);
        if (data == null) return;

        // A change from an earlier tick that has not been synced yet is carried over.
        boolean changed = data.upkeepUnsynced;
        // The timer only grows; the regen and sync intervals below are taken as remainders of it.
        data.upkeepTimer++;

        // --- Regeneration (health + mana) ---
        // Higher stat -> faster tick, down to a floor.
        int manaInterval = Math.max(5, 24 - data.statIntellect / 2);
        if (data.mana < data.maxMana && data.upkeepTimer % manaInterval == 0) {
            data.mana = Math.min(data.maxMana, data.mana + 1);
            changed = true;
        }
        // Example: Stamina 20 gives max(6, 25 - 10) = 15 ticks per half-heart; Stamina 38 or more
        // hits the 6-tick floor.
        int healthInterval = Math.max(6, 25 - data.statStamina / 2);
        // Health at zero is excluded so a dead player is not healed.
        if (player.func_110143_aJ() < player.func_110138_aP() && player.func_110143_aJ() > 0
                && data.upkeepTimer % healthInterval == 0) {
            player.func_70691_i(1F);
        }

        // --- Agility -> movement speed ---
        applyAgilitySpeed(player, data);

        // --- Slow Stamina hunger drain ---
        changed |= slowStaminaDrain(player, data);

        // --- Convert cash in the inventory into gold; a conversion forces an immediate resync ---
        boolean coinsConverted = collectCoins(player, data);

        // Regen and hunger changes wait for the next 20th tick to sync, while a coin conversion
        // syncs immediately.
        if ((coinsConverted || changed && data.upkeepTimer % SYNC_INTERVAL == 0) && player instanceof EntityPlayerMP) {
            ModNetwork.INSTANCE.sendTo(new PacketSyncRPGData(data), (EntityPlayerMP) player);
            changed = false;
        }
        data.upkeepUnsynced = changed;
    }

    /** UUID gives the modifier one stable identity instead of accumulating copies. */
    private static final UUID AGILITY_MODIFIER =
            UUID.fromString("6f3a1c1e-4b7d-4f2a-9c8e-1d5b7a2e9f04");

    private void applyAgilitySpeed(EntityPlayer player, PlayerRPGData data) {
        IAttributeInstance speed =
                player.func_110148_a(SharedMonsterAttributes.field_111263_d);
        AttributeModifier old = speed.func_111127_a(AGILITY_MODIFIER);
        // Example: Agility 12 gives +0.12; Agility 30 or more is capped at +0.30.
        double amount = Math.min(0.30D, data.statAgility * 0.01D); // +1% per point, capped

        // Leaves the attribute untouched when the value is unchanged, avoiding a remove/re-add
        // every tick.
        if (old != null && old.func_111164_d() == amount) return;

        if (old != null) speed.func_111124_b(old);
        if (amount > 0) {
            // Operation 2 multiplies the final speed, so 0.12 means 12% faster.
            speed.func_111121_a(new AttributeModifier(AGILITY_MODIFIER, "meltero.agility",
                    amount, 2));
        }
    }

    /**
     * Converts every cash stack in the player's inventory into data.gold.
     * Returns whether anything was converted.
     */
    private boolean collectCoins(EntityPlayer player, PlayerRPGData data) {
        boolean collected = false;
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack slot = player.field_71071_by.func_70301_a(i);
            // Empty or itemless slots are skipped before the item comparison.
            if (slot == null || slot.func_77973_b() == null || slot.field_77994_a <= 0) continue;

            if (slot.func_77973_b() == ModItems.cash) {
                data.gold += slot.field_77994_a;
                player.field_71071_by.func_70299_a(i, null);
                collected = true;
            }
        }
        if (collected) {
            // Resyncs the open container so the cleared slots disappear on the client.
            player.field_71069_bz.func_75142_b();
        }
        return collected;
    }

    /**
     * Refunds STAMINA_REFUND of every food level drop (outside creative mode), so the
     * hunger bar drains more slowly. Returns whether the food stats were changed.
     */
    private boolean slowStaminaDrain(EntityPlayer player, PlayerRPGData data) {
        if (player.field_71075_bZ.field_75098_d) return false;
        FoodStats food = player.func_71024_bL();
        int level = food.func_75116_a();
        // A negative lastFoodLevel marks that no baseline has been taken yet; the first tick only
        // records it.
        if (data.lastFoodLevel < 0) {
            data.lastFoodLevel = level;
            return false;
        }

        boolean changed = false;
        if (level < data.lastFoodLevel) {
            // Fractions accumulate across drops. Example: a drop of 1 adds 0.75, so nothing is
            // refunded until the second drop brings the debt to 1.5 and one point is given back,
            // leaving 0.5.
            data.staminaDebt += (data.lastFoodLevel - level) * STAMINA_REFUND;
            int give = (int) data.staminaDebt;
            if (give > 0) {
                data.staminaDebt -= give;
                // Food level is capped at the 20 maximum.
                food.func_75114_a(Math.min(20, level + give));
                // Saturation is raised to at least 1 so the refunded level does not drop again
                // immediately.
                food.func_75119_b(Math.max(food.func_75115_e(), 1.0F));
                changed = true;
            }
        }
        // Reads the level back after any refund so the refund itself is not seen as a change next
        // tick.
        data.lastFoodLevel = food.func_75116_a();
        return changed;
    }
}
