// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** A named-tag compound: a map from key to a typed value; an absent key reads as 0, "" or false. */
public class NBTTagCompound {
    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public void func_74768_a(String key, int value) { values.put(key, value); }
    public void func_74772_a(String key, long value) { values.put(key, value); }
    public void func_74776_a(String key, float value) { values.put(key, value); }
    public void func_74780_a(String key, double value) { values.put(key, value); }
    public void func_74778_a(String key, String value) { values.put(key, value); }
    /**
     * Kept as a Boolean, so reading it as a number gives 0; Minecraft stores a byte 1 or 0, which
     * reads as a number.
     */
    public void func_74757_a(String key, boolean value) { values.put(key, value); }
    public void func_74782_a(String key, NBTTagCompound value) { values.put(key, value); }

    public boolean func_74764_b(String key) { return values.containsKey(key); }
    public void func_82580_o(String key) { values.remove(key); }

    public int func_74762_e(String key) { return number(key).intValue(); }
    public long func_74763_f(String key) { return number(key).longValue(); }
    public float func_74760_g(String key) { return number(key).floatValue(); }
    public double func_74769_h(String key) { return number(key).doubleValue(); }

    public String func_74779_i(String key) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : "";
    }

    public boolean func_74767_n(String key) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : number(key).intValue() != 0;
    }

    /** The compound under key; a new empty one (not stored) when absent. */
    public NBTTagCompound func_74775_l(String key) {
        Object v = values.get(key);
        return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound();
    }

    private Number number(String key) {
        Object v = values.get(key);
        return v instanceof Number ? (Number) v : Integer.valueOf(0);
    }

    @Override public String toString() { return values.toString(); }
}
