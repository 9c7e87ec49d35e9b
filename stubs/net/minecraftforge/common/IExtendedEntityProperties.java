// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraftforge.common;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Data a mod attaches to an entity under a key. */
public interface IExtendedEntityProperties {
    void saveNBTData(NBTTagCompound compound);
    void loadNBTData(NBTTagCompound compound);
    void init(Entity entity, World world);
}
