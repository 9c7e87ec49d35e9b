/*
 * Maps GUI ids to server containers and client screens for openGui. Only the sell block gets a
 * real container, built from the tile entity at the given position. Every other id gets an empty
 * container on the server and a screen chosen by id on the client. Shop and dialogue ids carry a
 * parameter as an offset from 100 and 200.
 */
package meltero;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class ModGuiHandler implements IGuiHandler {
    public static final int SELL_BLOCK = 0;
    public static final int QUEST_LOG = 1;
    public static final int CHARACTER_CREATION = 2;
    public static final int ATTRIBUTES = 3;
    public static final int SKILL_TREE = 4;
    public static final int TUTORIAL = 5;
    public static final int BETA_INFO = 6;
    public static final int CREDITS = 7;
    public static final int PROLOGUE = 8;
    /**
     * Ids from 100 to 199 open shop id minus 100; ids from 200 up open dialogue id minus 200.
     */
    public static final int SHOP_BASE = 100;
    public static final int DIALOGUE_BASE = 200;

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        if (id == SELL_BLOCK) {
            TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));
            if (tile instanceof TileEntitySell) {
                return new ContainerSell(player.field_71071_by, (TileEntitySell) tile);
            }
            // Returns null when the position holds no sell tile entity, so no container is made.
            return null;
        }
        // Covers every id except the sell block, unknown ids included.
        return new ContainerEmpty();
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        switch (id) {
            case SELL_BLOCK:
                TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));
                if (tile instanceof TileEntitySell) {
                    return new GuiSell(player.field_71071_by, (TileEntitySell) tile);
                }
                return null;
            case QUEST_LOG:
                return new GuiQuestSystem();
            case CHARACTER_CREATION:
                return new GuiCharacterCreation();
            case ATTRIBUTES:
                return new GuiAttributes();
            case SKILL_TREE:
                return new GuiSkillTree();
            case TUTORIAL:
                return new GuiTutorial();
            case BETA_INFO:
                return new GuiBetaInfo();
            case CREDITS:
                return new GuiCredits();
            case PROLOGUE:
                return new GuiCutscene();
            default:
                // Dialogue is tested first because any id of 200 or more would also pass the shop
                // test: 205 opens dialogue 5, 142 opens shop 42.
                if (id >= DIALOGUE_BASE) {
                    return new GuiDialogue(id - DIALOGUE_BASE);
                }
                if (id >= SHOP_BASE) {
                    PlayerRPGData data = PlayerRPGData.get(player);
                    // -1 stands in for the player class when the player has no RPG data.
                    return new GuiShop(id - SHOP_BASE, data != null ? data.playerClass : -1);
                }
                // Ids 9 to 99 and negative ids reach here and open nothing on the client.
                return null;
        }
    }
}
