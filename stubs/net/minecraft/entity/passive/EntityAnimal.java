// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

/** A peaceful animal. */
public abstract class EntityAnimal extends EntityAgeable {
    public EntityAnimal(World world) { super(world); }
}
