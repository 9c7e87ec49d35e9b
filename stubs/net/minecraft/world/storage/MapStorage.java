// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldSavedData;

/** A world's saved data by name: the loaded objects and what was written at the last save. */
public class MapStorage {
    private final Map<String, WorldSavedData> loaded = new HashMap<String, WorldSavedData>();
    private final Map<String, NBTTagCompound> saved = new HashMap<String, NBTTagCompound>();

    /**
     * The data under name: the loaded object, else one built through its (String) constructor
     * and read from what was saved, else null.
     */
    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String name) {
        WorldSavedData data = loaded.get(name);
        if (data != null || !saved.containsKey(name)) return data;
        try {
            data = type.getConstructor(String.class).newInstance(name);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to instantiate " + type, e);
        }
        data.func_76184_a(saved.get(name));
        loaded.put(name, data);
        return data;
    }

    public void func_75745_a(String name, WorldSavedData data) { loaded.put(name, data); }

    /** Writes each dirty data (the host's save), then forgets the loaded objects as a reload would. */
    public void save() {
        for (Map.Entry<String, WorldSavedData> e : loaded.entrySet()) {
            if (!e.getValue().takeDirty()) continue;
            NBTTagCompound nbt = new NBTTagCompound();
            e.getValue().func_76187_b(nbt);
            saved.put(e.getKey(), nbt);
        }
        // Forgetting the loaded objects is this stub's own; Minecraft's MapStorage keeps them
        // loaded after saving.
        loaded.clear();
    }
}
