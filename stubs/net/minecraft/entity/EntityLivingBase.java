// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/** A living entity: attributes, health, damage, death and potion effects. */
public abstract class EntityLivingBase extends Entity {
    private final BaseAttributeMap attributes = new BaseAttributeMap();
    private final Map<Integer, PotionEffect> potionEffects = new LinkedHashMap<Integer, PotionEffect>();
    private float health;
    private EntityLivingBase lastAttacker;
    private int hitsByAttackers;
    /** Ticks left in which a kill counts as done by the attacking player. */
    protected int recentlyHit;
    public EntityPlayer field_70717_bb;

    public EntityLivingBase(World world) {
        super(world);
        func_110147_ax();
        this.health = func_110138_aP();
    }

    protected void func_110147_ax() {
        attributes.func_111150_b(SharedMonsterAttributes.field_111267_a);
        attributes.func_111150_b(SharedMonsterAttributes.field_111263_d);
    }

    public BaseAttributeMap func_110140_aT() { return attributes; }

    public IAttributeInstance func_110148_a(IAttribute attribute) { return attributes.get(attribute); }

    public float func_110143_aJ() { return health; }

    public float func_110138_aP() { return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }

    /** Sets the health, kept between 0 and the max health. */
    public void func_70606_j(float value) { health = Math.max(0.0F, Math.min(value, func_110138_aP())); }

    public void func_70691_i(float amount) {
        if (health > 0.0F) func_70606_j(health + amount);
    }

    public int func_70658_aO() { return 0; }

    /** The entity's own Random. */
    public Random func_70681_au() { return field_70146_Z; }

    /** The item in its hand; null when it holds nothing. */
    public ItemStack func_70694_bm() { return null; }

    /** The last living entity that hurt it, or null. */
    public EntityLivingBase func_110144_aD() { return lastAttacker; }

    /** Host side: how many hits a living attacker has landed on it so far. */
    public int hitsByAttackers() { return hitsByAttackers; }

    /**
     * Server side only: posts LivingHurtEvent, lowers the damage by the armor value and the health
     * by what is left; a player source makes the kill the player's. At 0 health the entity dies.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // No hurt-immunity ticks here; Minecraft ignores further hits for half a second unless
        // they are stronger.
        if (field_70170_p.field_72995_K || health <= 0.0F) return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        float damage = event.ammount * (25 - Math.min(func_70658_aO(), 24)) / 25.0F;
        Entity attacker = source.func_76346_g();
        if (attacker instanceof EntityLivingBase) {
            lastAttacker = (EntityLivingBase) attacker;
            hitsByAttackers++;
        }
        if (attacker instanceof EntityPlayer) {
            field_70717_bb = (EntityPlayer) attacker;
            recentlyHit = 100;
        }
        func_70606_j(health - damage);
        if (health <= 0.0F) func_70645_a(source);
        return true;
    }

    /**
     * Hits the target as a mob does: a mob damage source with its attack damage attribute; an
     * entity without that attribute does not hit. Returns whether the target took the hit.
     */
    public boolean func_70652_k(Entity target) {
        // Minecraft's EntityLivingBase only records the target and returns false; the hit comes
        // from subclasses such as EntityMob.
        IAttributeInstance damage = func_110148_a(SharedMonsterAttributes.field_111264_e);
        if (damage == null) return false;
        return target.func_70097_a(DamageSource.func_76358_a(this), (float) damage.func_111126_e());
    }

    /** Posts LivingDeathEvent; unless it is cancelled, drops what the entity drops. */
    public void func_70645_a(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        // Drops go straight into the world; Forge gathers them and posts LivingDropsEvent first.
        if (!field_70170_p.field_72995_K) func_70628_a(recentlyHit > 0, 0);
    }

    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) { }

    /** The sound it makes when hurt; the stand-in plays no sounds. */
    protected String func_70621_aR() { return "game.neutral.hurt"; }

    /** The sound it makes when it dies. */
    protected String func_70673_aS() { return "game.neutral.die"; }

    /** Whether the effect may be put on this entity. */
    public boolean func_70687_e(PotionEffect effect) { return true; }

    /**
     * Adds a potion effect if func_70687_e allows it. An effect of the same potion is replaced by
     * a stronger one, or by an equally strong one that lasts longer.
     */
    public void func_70690_d(PotionEffect effect) {
        if (!func_70687_e(effect)) return;
        PotionEffect old = potionEffects.get(effect.func_76456_a());
        if (old == null || effect.getAmplifier() > old.getAmplifier()
                || (effect.getAmplifier() == old.getAmplifier() && effect.getDuration() > old.getDuration())) {
            potionEffects.put(effect.func_76456_a(), effect);
        }
    }

    /** Also writes the attributes' base values and the health. */
    @Override
    public void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        tag.func_74782_a("Attributes", attributes.save());
        tag.func_74776_a("Health", health);
    }

    /** Reads the attributes first, so the health is not held under the old max. */
    @Override
    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        attributes.load(tag.func_74775_l("Attributes"));
        if (tag.func_74764_b("Health")) func_70606_j(tag.func_74760_g("Health"));
    }

    public void func_70636_d() { }

    /** A tick: potion effects run down, then onLivingUpdate; a dead non-player leaves the world. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (recentlyHit > 0) recentlyHit--;
        Iterator<PotionEffect> it = potionEffects.values().iterator();
        while (it.hasNext()) {
            if (!it.next().tick()) it.remove();
        }
        func_70636_d();
        // Removed the same tick; Minecraft waits 20 ticks of death animation first.
        if (health <= 0.0F && !(this instanceof EntityPlayer)) func_70106_y();
    }

    @Override
    public boolean func_70089_S() { return super.func_70089_S() && health > 0.0F; }

    public void func_70634_a(double x, double y, double z) { func_70012_b(x, y, z, field_70177_z, field_70125_A); }
}
