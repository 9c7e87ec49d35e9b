// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

/**
 * The container a player has while no other is open: one slot per slot of the player's inventory
 * (main 0-35, then armor 36-39), in the inventory's order.
 */
public class ContainerPlayer extends Container {
    private final EntityPlayer owner;

    public ContainerPlayer(InventoryPlayer inventory, EntityPlayer owner) {
        this.owner = owner;
        // Slots here follow inventory order; Minecraft's own begins with crafting slots, then
        // armor.
        for (int i = 0; i < inventory.func_70302_i_(); i++) func_75146_a(new Slot(inventory, i, 0, 0));
    }

    @Override public boolean func_75145_c(EntityPlayer player) { return player == owner; }

    /** On the server, changes go to the inventory container of the client player of the same name. */
    @Override
    public void func_75142_b() {
        clientView = null;
        if (owner.field_70170_p != null && !owner.field_70170_p.field_72995_K) {
            EntityPlayer client = net.minecraft.client.Minecraft.func_71410_x().field_71439_g;
            if (client != null && client != owner && client.func_70005_c_().equals(owner.func_70005_c_())) {
                clientView = client.field_71069_bz;
            }
        }
        super.func_75142_b();
    }
}
