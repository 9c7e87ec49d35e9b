/*
 * Command /travel, usable by any sender, that opens the teleporter shop screen for the calling
 * player at their block position.
 */
package meltero;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;

public class CommandTravel extends CommandBase
{
    @Override
    public String func_71517_b()
    {
        return "travel";
    }

    @Override
    public String func_71518_a(final ICommandSender sender)
    {
        return "/travel";
    }

    @Override
    public int func_82362_a()
    {
        return 0;
    }

    @Override
    public boolean func_71519_b(final ICommandSender sender)
    {
        // Returning true skips the permission check, so non-operators may run it too.
        return true;
    }

    @Override
    public void func_71515_b(final ICommandSender sender, final String[] args) throws CommandException
    {
        final EntityPlayerMP player = func_71521_c(sender);
        // Opens the teleporter shop through the mod's GUI handler. Coordinates are cut down to
        // whole blocks by the int cast.
        player.openGui(Reincarnation.instance, ModGuiHandler.SHOP_BASE + ShopDefinitions.TELEPORTER, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
    }
}
