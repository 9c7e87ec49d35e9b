/*
 * Stores named x, y, z positions as world saved data. get finds the instance under KEY in the
 * world's storage, or creates and registers one. The setters change the homes compound and then
 * call func_76185_a, and the two overrides read and write that compound under the tag "Homes".
 */
package meltero;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.WorldSavedData;
import net.minecraft.world.storage.MapStorage;

public class NpcHomes extends WorldSavedData {

    private static final String KEY = "meltero_npc_homes";

    private NBTTagCompound homes = new NBTTagCompound();

    public NpcHomes() {
        super(KEY);
    }

    public NpcHomes(String name) {
        super(name);
    }

    /**
     * Registering a newly created instance under KEY lets later lookups through this storage find
     * it instead of building another empty one.
     */
    public static NpcHomes get(World world) {
        MapStorage storage = world.func_175693_T();
        NpcHomes data = (NpcHomes) storage.func_75742_a(NpcHomes.class, KEY);
        if (data == null) {
            data = new NpcHomes();
            storage.func_75745_a(KEY, data);
        }
        return data;
    }

    /**
     * Returns null for an unknown key; otherwise it returns a new three-element array holding the
     * stored x, y and z.
     */
    public double[] getHome(String key) {
        if (!homes.func_74764_b(key)) {
            return null;
        }
        NBTTagCompound tag = homes.func_74775_l(key);
        return new double[] { tag.func_74769_h("x"), tag.func_74769_h("y"), tag.func_74769_h("z") };
    }

    /**
     * Setting a key that already exists replaces its whole entry.
     */
    public void setHome(String key, double x, double y, double z) {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74780_a("x", x);
        tag.func_74780_a("y", y);
        tag.func_74780_a("z", z);
        homes.func_74782_a(key, tag);
        func_76185_a();
    }

    public void clearHome(String key) {
        homes.func_82580_o(key);
        func_76185_a();
    }

    public void clearAll() {
        homes = new NBTTagCompound();
        func_76185_a();
    }

    @Override
    public void func_76184_a(NBTTagCompound nbt) {
        // The loaded compound replaces homes entirely, which drops any entries set before loading.
        homes = nbt.func_74775_l("Homes");
    }

    @Override
    public void func_76187_b(NBTTagCompound nbt) {
        nbt.func_74782_a("Homes", homes);
    }
}
