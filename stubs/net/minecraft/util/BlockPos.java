// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/** A block position: whole-number x, y, z (doubles are floored). Equal positions are equal keys. */
public class BlockPos {
    private final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** The block the entity's feet are in. */
    public BlockPos(Entity entity) {
        this(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    public int func_177958_n() { return x; }

    public int func_177956_o() { return y; }

    public int func_177952_p() { return z; }

    /** The position one block above. */
    public BlockPos func_177984_a() { return new BlockPos(x, y + 1, z); }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BlockPos)) return false;
        BlockPos p = (BlockPos) o;
        return p.func_177958_n() == func_177958_n() && p.func_177956_o() == func_177956_o() && p.func_177952_p() == func_177952_p();
    }

    @Override
    public int hashCode() { return (func_177956_o() + func_177952_p() * 31) * 31 + func_177958_n(); }

    @Override
    public String toString() { return "BlockPos{x=" + func_177958_n() + ", y=" + func_177956_o() + ", z=" + func_177952_p() + "}"; }

    /** A position object meant to be reused while scanning. */
    public static class MutableBlockPos extends BlockPos {
        /**
         * Unlike the game's, this has no setter, so it always stays at 0, 0, 0.
         */
        public MutableBlockPos() { super(0, 0, 0); }
    }
}
