// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.eventhandler.Event;

/** An event about one entity. */
public class EntityEvent extends Event {
    public final Entity entity;

    public EntityEvent(Entity entity) { this.entity = entity; }

    /** Posted from the Entity constructor. */
    public static class EntityConstructing extends EntityEvent {
        public EntityConstructing(Entity entity) { super(entity); }
    }
}
