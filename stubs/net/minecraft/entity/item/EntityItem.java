// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * An item stack lying in the world. Each tick on the server, a living player whose position is
 * within 1 block horizontally and 2 blocks vertically touches it (onCollideWithPlayer), once
 * its pickup delay has run out.
 */
public class EntityItem extends Entity {
    private ItemStack stack;
    /** Host side: ticks before a player can pick the item up. */
    public int pickupDelay;

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        this.stack = stack;
        this.field_70130_N = 0.25F;
        this.field_70131_O = 0.25F;
        func_70012_b(x, y, z, 0.0F, 0.0F);
    }

    /** The stack the item carries. */
    public ItemStack func_92059_d() { return stack; }

    /** A tick: counts the pickup delay down and lets a touching player pick the item up. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Unlike Minecraft, items here never despawn.
        if (pickupDelay > 0) pickupDelay--;
        if (field_70170_p == null || field_70170_p.field_72995_K || !func_70089_S()) return;
        for (Object o : new java.util.ArrayList<Object>(field_70170_p.field_72996_f)) {
            if (!(o instanceof EntityPlayer)) continue;
            EntityPlayer p = (EntityPlayer) o;
            if (Math.abs(p.field_70165_t - field_70165_t) <= 1.0D && Math.abs(p.field_70161_v - field_70161_v) <= 1.0D
                    && Math.abs(p.field_70163_u - field_70163_u) <= 2.0D) {
                onCollideWithPlayer(p);
                if (!func_70089_S()) return;
            }
        }
    }

    /**
     * Host side: a player touches the item. On the server, once the pickup delay is over, posts
     * EntityItemPickupEvent (cancelled: nothing happens); unless its result is ALLOW the stack goes
     * into the player's inventory as far as it fits. A stack left at size 0 removes the item.
     */
    public void onCollideWithPlayer(EntityPlayer player) {
        if (field_70170_p.field_72995_K || !func_70089_S() || !player.func_70089_S() || pickupDelay > 0) return;
        // Only the server's player object picks up (the client world shares the entity list).
        if (player.field_70170_p == null || player.field_70170_p.field_72995_K) return;
        EntityItemPickupEvent event = new EntityItemPickupEvent(player, this);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        if (stack == null) {
            func_70106_y();
            return;
        }
        // Unlike Minecraft, the thrower's pickup priority is not checked and no pickup sound
        // plays.
        if (event.getResult() != Event.Result.ALLOW && stack.field_77994_a > 0) player.field_71071_by.func_70441_a(stack);
        if (stack.field_77994_a <= 0) func_70106_y();
    }
}
