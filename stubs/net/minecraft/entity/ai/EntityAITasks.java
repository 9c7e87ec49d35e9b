// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A mob's list of AI tasks (added with priorities; the stand-in keeps the tasks and runs them in the order added). */
public class EntityAITasks {
    /** The task entries, in the order they were added. */
    public final List<EntityAITaskEntry> field_75782_a = new ArrayList<EntityAITaskEntry>();

    /** Adds a task with a priority. */
    public void func_75776_a(int priority, EntityAIBase task) {
        // Priority is ignored here, while Minecraft uses it to let tasks interrupt lower ones.
        field_75782_a.add(new EntityAITaskEntry(task));
    }

    /** Removes every entry holding that task. */
    public void func_85156_a(EntityAIBase task) {
        Iterator<EntityAITaskEntry> it = field_75782_a.iterator();
        while (it.hasNext()) {
            if (it.next().field_75733_a == task) it.remove();
        }
    }

    /** Host side: runs each task once, in the order added. */
    public void update() {
        for (EntityAITaskEntry entry : new ArrayList<EntityAITaskEntry>(field_75782_a)) entry.field_75733_a.update();
    }

    /** One task in the list. */
    public class EntityAITaskEntry {
        /** The task. */
        public final EntityAIBase field_75733_a;

        public EntityAITaskEntry(EntityAIBase task) {
            this.field_75733_a = task;
        }
    }
}
