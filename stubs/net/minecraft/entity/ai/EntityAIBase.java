// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.ai;

/** An AI task. The stand-in keeps tasks in their lists but runs none of them. */
public abstract class EntityAIBase {
}
