// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/** Where damage comes from: a type, the entity responsible and the one that dealt it directly. */
public class DamageSource {
    /**
     * Unlike the game's, this and indirectMagic set no armor-bypass or magic flag.
     */
    public static final DamageSource field_76376_m = new DamageSource("magic", null, null, false);

    private final String type;
    private final Entity direct;
    private final Entity responsible;
    private final boolean projectile;

    protected DamageSource(String type, Entity direct, Entity responsible, boolean projectile) {
        this.type = type;
        this.direct = direct;
        this.responsible = responsible;
        this.projectile = projectile;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) { return new DamageSource("mob", mob, mob, false); }

    /** Magic dealt by one entity (a spell) on behalf of another (its caster). */
    public static DamageSource func_76354_b(Entity source, Entity indirect) {
        return new DamageSource("indirectMagic", source, indirect, false);
    }

    /** Host side: a player's melee hit. */
    public static DamageSource playerAttack(Entity player) { return new DamageSource("player", player, player, false); }

    /** Host side: an explosion set off by the entity (null when nothing set it off). */
    public static DamageSource explosion(Entity exploder) { return new DamageSource("explosion", exploder, exploder, false); }

    /** The entity responsible for the damage. */
    public Entity func_76346_g() { return responsible; }

    /** The entity that dealt the damage directly. */
    public Entity func_76364_f() { return direct; }

    public boolean func_76352_a() { return projectile; }

    @Override public String toString() { return type; }
}
