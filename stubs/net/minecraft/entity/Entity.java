// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;

/**
 * Anything in the world: position, motion, rotation, size, a dead flag, a custom name, fire and
 * Forge's extended properties. The stand-in has no physics: motion moves an entity only when it
 * moves itself (func_70091_d).
 */
public abstract class Entity implements ICommandSender {
    private static int nextEntityId;

    private final int entityId = nextEntityId++;
    private final Map<String, IExtendedEntityProperties> extendedProperties = new HashMap<String, IExtendedEntityProperties>();
    private boolean dead;
    private String customName = "";
    private int fireTicks;

    public World field_70170_p;
    public Random field_70146_Z = new Random();
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70142_S, field_70137_T, field_70136_U;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    /** Set when the motion was changed from outside (a knock-up), so it is sent on. */
    public boolean field_70133_I;
    /** Immune to fire: setting it on fire does nothing. */
    public boolean field_70178_ae;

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

    /** Host side: every extended property registered on the entity. */
    public Collection<IExtendedEntityProperties> allExtendedProperties() { return extendedProperties.values(); }

    /** Only flags the entity dead; the world drops it from its entity list after the tick's pass. */
    public void func_70106_y() { dead = true; }

    /** Host side: whether func_70106_y flagged the entity for removal. */
    public boolean isFlaggedDead() { return dead; }

    public boolean func_70089_S() { return !dead; }

    /** Sets the size: width (x and z) and height. */
    public void func_70105_a(float width, float height) {
        field_70130_N = width;
        field_70131_O = height;
    }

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

    /** Sets position and rotation; the last position becomes the new one too. */
    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        func_70012_b(x, y, z, yaw, pitch);
    }

    /** Moves by the offset. Nothing blocks the way: the stand-in has no collision. */
    public void func_70091_d(double dx, double dy, double dz) {
        func_70107_b(field_70165_t + dx, field_70163_u + dy, field_70161_v + dz);
    }

    /** The box the entity fills: its width around x and z, its height up from y. */
    public AxisAlignedBB func_174813_aQ() {
        double half = field_70130_N / 2.0D;
        return new AxisAlignedBB(field_70165_t - half, field_70163_u, field_70161_v - half,
                field_70165_t + half, field_70163_u + field_70131_O, field_70161_v + half);
    }

    public float func_70047_e() { return field_70131_O * 0.85F; }

    /** The unit vector the entity looks along, from its yaw and pitch (yaw 0 looks toward +z). */
    public Vec3 func_70040_Z() {
        double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70068_e(Entity other) {
        return func_70092_e(other.field_70165_t, other.field_70163_u, other.field_70161_v);
    }

    /** One tick: remembers the last position and burns down any fire. */
    public void func_70071_h_() {
        field_70142_S = field_70165_t;
        field_70137_T = field_70163_u;
        field_70136_U = field_70161_v;
        // Burning does no damage here; Minecraft hurts a burning entity every second.
        if (fireTicks > 0) fireTicks--;
    }

    /** Entities that are not alive take no damage. */
    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    /** Right-clicked by a player; true when the click was used. */
    public boolean func_70085_c(EntityPlayer player) { return false; }

    /** Whether other entities can push it. */
    public boolean func_70104_M() { return true; }

    /** How bright the entity is drawn: the world's light at its position, from 0 to 1. */
    public float func_70013_c(float partialTicks) {
        // Linear light/15 here; Minecraft maps the level through the dimension's brightness table.
        return field_70170_p.func_175671_l(new BlockPos(this)) / 15.0F;
    }

    /** A fall; the stand-in has no falling, so nothing happens. */
    public void func_180430_e(float distance, float damageMultiplier) { }

    /** Sets it on fire for that many seconds, unless it is immune to fire. */
    public void func_70015_d(int seconds) {
        // Minecraft sets fire even on fire-immune entities and burns it off four times faster.
        if (!field_70178_ae) fireTicks = Math.max(fireTicks, seconds * 20);
    }

    public boolean func_70027_ad() { return fireTicks > 0; }

    /** Puts the fire out. */
    public void func_70066_B() { fireTicks = 0; }

    /** Whether it stands in lava; the stand-in's worlds hold no lava. */
    public boolean func_180799_ab() { return false; }

    /** Plays a sound at the entity; the stand-in plays none. */
    public void func_85030_a(String sound, float volume, float pitch) { }

    /** Drops the stack as an item entity offsetY above its feet; null for an empty stack. */
    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack == null || stack.field_77994_a <= 0) return null;
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    /** Drops that many of the item. */
    public EntityItem func_145779_a(Item item, int count) {
        return func_70099_a(new ItemStack(item, count), 0.0F);
    }

    public void func_96094_a(String name) { customName = name == null ? "" : name; }

    public String func_95999_t() { return customName; }

    public boolean func_145818_k_() { return customName.length() > 0; }

    /** Writes what a save keeps of the entity: its position, rotation and custom name. */
    public void func_70014_b(NBTTagCompound tag) {
        // Minecraft saves a "Pos" list and a "Rotation" list, plus motion, fire and UUID; these
        // keys don't match its saves.
        tag.func_74780_a("PosX", field_70165_t);
        tag.func_74780_a("PosY", field_70163_u);
        tag.func_74780_a("PosZ", field_70161_v);
        tag.func_74776_a("Yaw", field_70177_z);
        tag.func_74776_a("Pitch", field_70125_A);
        tag.func_74778_a("CustomName", customName);
    }

    /** Reads back what func_70014_b wrote. */
    public void func_70037_a(NBTTagCompound tag) {
        func_70012_b(tag.func_74769_h("PosX"), tag.func_74769_h("PosY"), tag.func_74769_h("PosZ"), tag.func_74760_g("Yaw"), tag.func_74760_g("Pitch"));
        func_96094_a(tag.func_74779_i("CustomName"));
    }

    /**
     * The custom name when it has one, else the translation key "entity.&lt;registered name&gt;.name"
     * (a class not registered through EntityRegistry uses its class name without "Entity").
     */
    public String func_70005_c_() {
        if (func_145818_k_()) return customName;
        String registered = EntityRegistry.nameOf(getClass());
        if (registered == null) registered = getClass().getSimpleName().replaceFirst("^Entity", "");
        // The key itself is returned; Minecraft returns its translation.
        return "entity." + registered + ".name";
    }

    /** The world the entity is in. */
    public World func_130014_f_() { return field_70170_p; }

    /** Entities other than players drop chat lines. */
    public void func_145747_a(IChatComponent message) { }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + func_70005_c_() + ", id " + entityId + ", "
                + String.format("%.2f, %.2f, %.2f", field_70165_t, field_70163_u, field_70161_v) + "]";
    }
}
