package meltero;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Quest-objective pickup announcements. When the player picks up a quest-relevant
 * item at the right point in a quest, tells them how many of that item they now
 * have versus what the objective needs (e.g. "Wind Remains: 1 / 8").
 *
 * The picked-up stack is not in the inventory yet when EntityItemPickupEvent fires,
 * so its size is added to the counted inventory total.
 */
public class ModQuestPickup {

    @SubscribeEvent
    public void onItemPickup(EntityItemPickupEvent event) {
        EntityPlayer player = event.entityPlayer;
        if (player == null || player.field_70170_p.field_72995_K) return;
        if (event.item == null) return;

        ItemStack picked = event.item.func_92059_d();
        // Empty stacks are ignored before any quest lookup.
        if (picked == null || picked.field_77994_a <= 0) return;

        PlayerRPGData d = PlayerRPGData.get(player);
        if (d == null) return;
        int quest = d.questStep;

        String name = null;
        int target = 0;

        // The step ranges are half-open: the lower step counts, the upper one does not.
        if (picked.func_77973_b() == ModItems.remainsWind && quest >= 52 && quest < 56) {
            name = "Wind Remains"; target = 8;
        } else if (picked.func_77973_b() == ModItems.remainsWater && quest >= 67 && quest < 82) {
            name = "Water Remains"; target = 8;
        } else if (picked.func_77973_b() == ModItems.remainsEarth && quest >= 87 && quest < 94) {
            name = "Earth Remains"; target = 8;
        } else if (picked.func_77973_b() == ModItems.remainsFire && quest >= 96 && quest < 106) {
            name = "Fire Remains"; target = 8;
        } else if (picked.func_77973_b() == ModItems.blankOrb && quest >= 52 && quest < 106) {
            name = "Blank Orb"; target = 1;
        } else if (picked.func_77973_b() == ModItems.artifact && quest >= 75 && quest < 79) {
            name = "Ancient Artifact"; target = 1;
        } else if (picked.func_77973_b() == ModItems.ingotCobalt && quest >= 99 && quest < 103) {
            name = "Cobalt Ingots"; target = 15;
        }

        if (name == null) return;

        // Cobalt ingots already handed in count toward the target as well. The total is capped at
        // target, so extra items still read "8 / 8".
        int newCount = Math.min(target,
                countItem(player, picked.func_77973_b()) + picked.field_77994_a
                + (picked.func_77973_b() == ModItems.ingotCobalt ? d.cobaltIngots : 0));

        // The message is sent on every qualifying pickup, including ones after the target is
        // already met.
        String msg = (newCount >= target)
                ? "\u00a7a[Quest] " + name + ": " + newCount + " / " + target + " -- complete!"
                : "\u00a7e[Quest] \u00a7f" + name + ": " + newCount + " / " + target;
        player.func_145747_a(new ChatComponentText(msg));
    }

    private static int countItem(EntityPlayer player, Item item) {
        int total = 0;
        for (ItemStack s : player.field_71071_by.field_70462_a) {
            if (s == null) continue;
            if (s.func_77973_b() == item) total += s.field_77994_a;
        }
        return total;
    }
}
