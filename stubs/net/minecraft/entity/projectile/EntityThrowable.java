// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.projectile;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * A thrown thing. Each tick it moves by its motion, checked in short steps along the way: the
 * first step that comes near a living entity other than its thrower, or enters a solid block,
 * calls func_70184_a (onImpact). Gravity (func_70185_h) pulls its motion down each tick.
 */
public abstract class EntityThrowable extends Entity {
    /** Path step length, and how far around an entity's box a hit still counts. */
    private static final double STEP = 0.25D;
    private static final double HIT_MARGIN = 0.3D;

    private EntityLivingBase thrower;

    public EntityThrowable(World world) {
        super(world);
        func_70105_a(0.25F, 0.25F);
    }

    /** Thrown by the entity: starts just below its eyes, flying along its look at speed 1.5. */
    public EntityThrowable(World world, EntityLivingBase thrower) {
        this(world);
        this.thrower = thrower;
        func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - 0.1D, thrower.field_70161_v,
                thrower.field_70177_z, thrower.field_70125_A);
        Vec3 look = thrower.func_70040_Z();
        func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c, 1.5F, 0.0F);
    }

    /** The entity that threw it, or null. */
    public EntityLivingBase func_85052_h() { return thrower; }

    /** How much its vertical motion drops each tick. */
    protected float func_70185_h() { return 0.03F; }

    /**
     * Aims it along (x, y, z) at the given speed; inaccuracy spreads the direction at random a
     * little (0 for none). The rotation turns to face the direction.
     */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        if (length < 1.0E-7D) return;
        x /= length;
        y /= length;
        z /= length;
        x += field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        y += field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        z += field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        field_70159_w = x * velocity;
        field_70181_x = y * velocity;
        field_70179_y = z * velocity;
        double horizontal = Math.sqrt(x * x + z * z);
        field_70177_z = (float) Math.toDegrees(Math.atan2(-x, z));
        field_70125_A = (float) Math.toDegrees(Math.atan2(-y, horizontal));
    }

    /** Called once when it hits an entity or a block. */
    protected abstract void func_70184_a(MovingObjectPosition hit);

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        double sx = field_70165_t, sy = field_70163_u, sz = field_70161_v;
        double length = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
        int steps = Math.max(1, (int) Math.ceil(length / STEP));
        for (int i = 1; i <= steps; i++) {
            double f = (double) i / steps;
            double px = sx + field_70159_w * f, py = sy + field_70181_x * f, pz = sz + field_70179_y * f;
            MovingObjectPosition hit = hitAt(px, py, pz);
            if (hit != null) {
                func_70107_b(px, py, pz);
                func_70184_a(hit);
                return;
            }
        }
        func_70107_b(sx + field_70159_w, sy + field_70181_x, sz + field_70179_y);
        // There is no air drag here; Minecraft also multiplies the motion by 0.99 each tick, or by
        // 0.8 in water.
        field_70181_x -= func_70185_h();
    }

    /** The living entity (not the thrower, not dead) whose box is near the point, else a solid block there, else null. */
    private MovingObjectPosition hitAt(double x, double y, double z) {
        for (Entity e : new ArrayList<Entity>(field_70170_p.field_72996_f)) {
            // The thrower is never hit here; Minecraft lets a throwable hit its thrower once it
            // has flown 5 ticks.
            if (e == this || e == thrower || !(e instanceof EntityLivingBase) || !e.func_70089_S()) continue;
            if (e.func_174813_aQ().expand(HIT_MARGIN).contains(x, y, z)) return new MovingObjectPosition(e);
        }
        BlockPos pos = new BlockPos(x, y, z);
        if (field_70170_p.isSolidBlock(pos)) return new MovingObjectPosition(pos);
        return null;
    }
}
