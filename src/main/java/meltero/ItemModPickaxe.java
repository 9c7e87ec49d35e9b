/*
 * A pickaxe whose behaviour comes wholly from the vanilla pickaxe and the given material.
 */
package meltero;

import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;

public class ItemModPickaxe extends ItemPickaxe {

    public ItemModPickaxe(Item.ToolMaterial material) {
        super(material);
    }

}
