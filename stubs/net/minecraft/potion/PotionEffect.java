// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.potion;

/** A potion effect on an entity: which potion, ticks left and strength (amplifier 0 is level I). */
public class PotionEffect {
    private final int potionId;
    private int duration;
    private final int amplifier;

    public PotionEffect(int potionId, int duration, int amplifier) {
        this(potionId, duration, amplifier, false, true);
    }

    public PotionEffect(int potionId, int duration, int amplifier, boolean ambient, boolean showParticles) {
        // The ambient and particle flags are dropped; Minecraft's PotionEffect keeps both.
        this.potionId = potionId;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public int func_76456_a() { return potionId; }

    /** Host side: ticks left. */
    public int getDuration() { return duration; }

    /** Host side: the amplifier. */
    public int getAmplifier() { return amplifier; }

    /** Host side: one tick passes; returns whether time is left. */
    public boolean tick() {
        if (duration > 0) duration--;
        return duration > 0;
    }

    @Override
    public String toString() { return Potion.byId(potionId) + " x " + (amplifier + 1) + ", duration " + duration; }
}
