// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/** A player: a name, and the chat lines it has received. */
public abstract class EntityPlayer extends EntityLivingBase {
    private final String name;
    /** Host side: every chat line this player has received, in order. */
    public final List<IChatComponent> chatReceived = new ArrayList<IChatComponent>();

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
    }

    @Override public String func_70005_c_() { return name; }

    @Override public void func_145747_a(IChatComponent message) { chatReceived.add(message); }
}
