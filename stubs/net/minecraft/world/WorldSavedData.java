// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.world;

import net.minecraft.nbt.NBTTagCompound;

/** Data kept per world under a name, saved through NBT. */
public abstract class WorldSavedData {
    private boolean dirty;

    /**
     * Ignores the name, which the game's stores.
     */
    public WorldSavedData(String name) { }

    public abstract void func_76184_a(NBTTagCompound nbt);

    public abstract void func_76187_b(NBTTagCompound nbt);

    /** Marks the data as changed, to be written at the next save. */
    public void func_76185_a() { dirty = true; }

    /** Host side: whether a save has to write it; reading the flag clears it. */
    public boolean takeDirty() {
        boolean was = dirty;
        dirty = false;
        return was;
    }
}
