// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

/** Posted when a living entity dies; cancelling it keeps the death from being handled. */
public class LivingDeathEvent extends LivingEvent {
    /**
     * The source is dropped here, unlike Forge, which keeps it in a field.
     */
    public LivingDeathEvent(EntityLivingBase entity, DamageSource source) {
        super(entity);
    }
}
