// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

/** The attributes living entities share. */
public class SharedMonsterAttributes {
    public static final IAttribute field_111267_a = new Named("generic.maxHealth", 20.0D);
    public static final IAttribute field_111265_b = new Named("generic.followRange", 32.0D);
    public static final IAttribute field_111263_d = new Named("generic.movementSpeed", 0.7D);
    public static final IAttribute field_111264_e = new Named("generic.attackDamage", 2.0D);

    /**
     * Unlike Minecraft's RangedAttribute, this keeps no minimum or maximum.
     */
    private static class Named implements IAttribute {
        private final String name;
        private final double defaultValue;

        Named(String name, double defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        public String func_111108_a() { return name; }

        public double defaultValue() { return defaultValue; }
    }
}
