// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.command.ICommandSender;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

/** Anything in the world: position, motion, rotation, size, a dead flag and Forge's extended properties. */
public abstract class Entity implements ICommandSender {
    private static int nextEntityId;

    private final int entityId = nextEntityId++;
    private final Map<String, IExtendedEntityProperties> extendedProperties = new HashMap<String, IExtendedEntityProperties>();
    private boolean dead;

    public World field_70170_p;
    public Random field_70146_Z = new Random();
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70142_S, field_70137_T, field_70136_U;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;

    public Entity(World world) {
        this.field_70170_p = world;
        MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
        for (IExtendedEntityProperties props : extendedProperties.values()) props.init(this, world);
    }

    public int func_145782_y() { return entityId; }

    public String registerExtendedProperties(String identifier, IExtendedEntityProperties properties) {
        extendedProperties.put(identifier, properties);
        return identifier;
    }

    public IExtendedEntityProperties getExtendedProperties(String identifier) {
        return extendedProperties.get(identifier);
    }

    /** Only flags the entity dead; the world drops it from its entity list after the tick's pass. */
    public void func_70106_y() { dead = true; }

    public boolean func_70089_S() { return !dead; }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70142_S = x;
        field_70137_T = y;
        field_70136_U = z;
        field_70177_z = yaw;
        field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70068_e(Entity other) {
        return func_70092_e(other.field_70165_t, other.field_70163_u, other.field_70161_v);
    }

    /** One tick: remembers the last position and moves by the motion. */
    public void func_70071_h_() {
        field_70142_S = field_70165_t;
        field_70137_T = field_70163_u;
        field_70136_U = field_70161_v;
    }

    public void func_70014_b(NBTTagCompound tag) { }

    public void func_70037_a(NBTTagCompound tag) { }

    public String func_70005_c_() { return getClass().getSimpleName(); }

    /** Entities other than players drop chat lines. */
    public void func_145747_a(IChatComponent message) { }
}
