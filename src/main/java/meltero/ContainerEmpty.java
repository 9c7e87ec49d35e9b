/*
 * A container with no slots. Any player may keep it open, and shift-click transfer always returns
 * null, so nothing moves.
 */
package meltero;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

public class ContainerEmpty extends Container
{
    @Override
    public boolean func_75145_c(final EntityPlayer player)
    {
        return true;
    }
    
    @Override
    public ItemStack func_82846_b(final EntityPlayer player, final int slot)
    {
        return null;
    }
}
