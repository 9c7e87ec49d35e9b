// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;

/** The server's object for a connected player. */
public class EntityPlayerMP extends EntityPlayer {
    public EntityPlayerMP(WorldServer world, String name) { super(world, name); }

    public WorldServer func_71121_q() { return (WorldServer) field_70170_p; }

    /** After the death is handled, the client of this player shows the death screen. */
    @Override
    public void func_70645_a(DamageSource source) {
        super.func_70645_a(source);
        Minecraft mc = Minecraft.func_71410_x();
        if (func_110143_aJ() <= 0.0F && mc.field_71439_g != null && mc.field_71439_g.func_70005_c_().equals(func_70005_c_())) {
            mc.func_147108_a(new GuiGameOver());
        }
    }
}
