// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.command;

import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/** Whoever runs a command and receives its chat lines. */
public interface ICommandSender {
    /**
     * Minecraft's interface also declares position, entity and permission methods.
     */
    String func_70005_c_();
    void func_145747_a(IChatComponent message);

    /** The world the sender is in. */
    World func_130014_f_();
}
