// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

/** Data kept with one block: its world and position, saved under its registered id. */
public class TileEntity {
    /** The world the tile entity is in. */
    protected World field_145850_b;
    /** Its block position. */
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);

    /** Marks the tile entity as changed (to be saved); the stand-in saves no tile entities, so it does nothing. */
    public void func_70296_d() { }

    /** Reads the position back from "x", "y", "z". */
    public void func_145839_a(NBTTagCompound tag) {
        field_174879_c = new BlockPos(tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"));
    }

    /** Writes the registered id ("id") and the position ("x", "y", "z"). */
    public void func_145841_b(NBTTagCompound tag) {
        String id = GameRegistry.getTileEntityId(getClass());
        // Throws IllegalStateException; Minecraft throws a plain RuntimeException for an unmapped
        // class.
        if (id == null) throw new IllegalStateException(getClass() + " is not a registered tile entity");
        tag.func_74778_a("id", id);
        tag.func_74768_a("x", field_174879_c.func_177958_n());
        tag.func_74768_a("y", field_174879_c.func_177956_o());
        tag.func_74768_a("z", field_174879_c.func_177952_p());
    }

    /** Host side: places the tile entity in a world at a position. */
    public void setWorldAndPos(World world, BlockPos pos) {
        this.field_145850_b = world;
        this.field_174879_c = pos;
    }
}
