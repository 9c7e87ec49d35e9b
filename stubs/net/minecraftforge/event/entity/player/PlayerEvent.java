// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

/** A Forge event about a player. */
public class PlayerEvent extends LivingEvent {
    public final EntityPlayer entityPlayer;

    public PlayerEvent(EntityPlayer player) {
        super(player);
        this.entityPlayer = player;
    }

    /** Posted when respawning (or changing dimension) makes a new player object from the old one. */
    public static class Clone extends PlayerEvent {
        public final EntityPlayer original;

        /**
         * Unlike Forge, wasDeath is not kept.
         */
        public Clone(EntityPlayer newPlayer, EntityPlayer original, boolean wasDeath) {
            super(newPlayer);
            this.original = original;
        }
    }
}
