// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.monster;

import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * The creeper. Its blast radius and fuse time are private fields under the names the mod sets
 * through ReflectionHelper; the stand-in runs no swelling, so they are only kept (and saved).
 */
public class EntityCreeper extends EntityMob {
    /** Blast radius. */
    private int field_82226_g = 3;
    /** Ticks from lit to blast. */
    private int field_82225_f = 30;

    public EntityCreeper(World world) {
        super(world);
        field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false));
    }

    /** Also writes the blast radius and fuse time. */
    @Override
    public void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        // Saved as ints, while Minecraft stores ExplosionRadius as a byte and Fuse as a short.
        tag.func_74768_a("ExplosionRadius", field_82226_g);
        tag.func_74768_a("Fuse", field_82225_f);
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        if (tag.func_74764_b("ExplosionRadius")) field_82226_g = tag.func_74762_e("ExplosionRadius");
        if (tag.func_74764_b("Fuse")) field_82225_f = tag.func_74762_e("Fuse");
    }

    /** Host side: the blast radius. */
    public int blastRadius() { return field_82226_g; }

    /** Host side: the fuse time in ticks. */
    public int fuseTime() { return field_82225_f; }
}
