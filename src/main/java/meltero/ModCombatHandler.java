/*
 * Two handlers on the same hurt event change the damage amount. One shrinks damage a player takes
 * according to stamina. The other acts when a player is the attacker holding a mod weapon: it
 * cancels the hit if the weapon check fails, or else adds flat bonuses from attack level and
 * strength.
 */
package meltero;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ModCombatHandler {
    // Stamina: incoming-damage reduction, capped at 40%.
    @SubscribeEvent
    public void onPlayerHurt(LivingHurtEvent event) {
        if (!(event.entityLiving instanceof EntityPlayer)) return;
        PlayerRPGData data = PlayerRPGData.get((EntityPlayer) event.entityLiving);
        if (data != null && data.statStamina > 0) {
            // Each stamina point removes 1%, so 25 stamina multiplies damage by 0.75, and 40 or
            // more stamina leaves 0.60 of it.
            float reduction = Math.min(0.40f, data.statStamina * 0.01f);
            event.ammount *= (1.0f - reduction);
        }
    }

    // Weapon damage enforcement: cancel hits with unusable weapons, add attack-level and strength bonus.
    @SubscribeEvent
    public void onLivingHurt(LivingHurtEvent event) {
        if (!(event.source.func_76346_g() instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) event.source.func_76346_g();
        ItemStack held = player.func_70694_bm();
        if (held != null && held.func_77973_b() instanceof ItemModWeapon) {
            ItemModWeapon weapon = (ItemModWeapon) held.func_77973_b();
            if (!weapon.checkUsable(player, false)) {
                event.setCanceled(true);
                return;
            }
            PlayerRPGData data = PlayerRPGData.get(player);
            if (data == null) return;
            if (data.levelAttack >= 7) {
                // Integer division gives steps: levels 7 to 13 add 1 damage and 14 to 20 add 2.
                event.ammount += (data.levelAttack / 7);
            }
            if (data.statStrength > 0) {
                // Each strength point adds a quarter of a point, e.g. 6 strength adds 1.5 damage.
                event.ammount += data.statStrength * 0.25f;
            }
        }
    }
}
