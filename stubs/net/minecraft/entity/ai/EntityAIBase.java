// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.ai;

/** An AI task. The stand-in has no pathfinding: most tasks do nothing when they run. */
public abstract class EntityAIBase {
    /** Host side: one run of the task, in its mob's server-side update. */
    public void update() { }
}
