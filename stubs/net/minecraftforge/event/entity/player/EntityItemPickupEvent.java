// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Posted when a player touches an item on the ground, before its stack goes into the inventory.
 * Cancelled: nothing happens. Result ALLOW: the stack is not put in the inventory (a handler took
 * care of it); either way an item whose stack is left at size 0 is removed.
 */
public class EntityItemPickupEvent extends PlayerEvent {
    /** The item being picked up. */
    public final EntityItem item;

    public EntityItemPickupEvent(EntityPlayer player, EntityItem item) {
        super(player);
        this.item = item;
    }
}
