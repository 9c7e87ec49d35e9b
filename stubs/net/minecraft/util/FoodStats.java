// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.util;

/** A player's food level (0 to 20), saturation (never above the food level) and exhaustion. */
public class FoodStats {
    private int foodLevel = 20;
    private float saturation = 5.0F;
    private float exhaustion;

    public int func_75116_a() { return foodLevel; }

    public void func_75114_a(int level) { foodLevel = Math.max(0, Math.min(20, level)); }

    public float func_75115_e() { return saturation; }

    public void func_75119_b(float value) { saturation = value; }

    /** Eats: adds food (capped at 20) and food times the modifier to saturation, capped at the food level. */
    public void func_75122_a(int food, float saturationModifier) {
        foodLevel = Math.min(20, foodLevel + food);
        // The game adds twice this: food x modifier x 2.
        saturation = Math.min(saturation + food * saturationModifier, (float) foodLevel);
    }

    /** Host side: adds exhaustion (an attack made or a hit taken adds 0.3). */
    public void addExhaustion(float amount) { exhaustion += amount; }

    /** Host side, each player tick: past 4.0 exhaustion, 4.0 comes off and 1 saturation goes, or 1 food level when saturation is 0. */
    public void tick() {
        if (exhaustion <= 4.0F) return;
        exhaustion -= 4.0F;
        if (saturation > 0.0F) saturation = Math.max(saturation - 1.0F, 0.0F);
        else foodLevel = Math.max(foodLevel - 1, 0);
    }
}
