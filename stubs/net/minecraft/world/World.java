// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/**
 * A world: its loaded entities, saved data and dimension. A client world (isRemote) built over a
 * server world shares that world's state rather than copying it.
 */
public abstract class World {
    public final boolean field_72995_K;
    public final List<Entity> field_72996_f;
    public final Random field_73012_v;
    public final WorldProvider field_73011_w;
    private final MapStorage mapStorage;

    protected World(int dimension) {
        this.field_72995_K = false;
        this.field_72996_f = new ArrayList<Entity>();
        this.field_73012_v = new Random();
        this.field_73011_w = new WorldProvider(dimension);
        this.mapStorage = new MapStorage();
    }

    /** The client's view of a server world. */
    protected World(World server) {
        this.field_72995_K = true;
        this.field_72996_f = server.field_72996_f;
        this.field_73012_v = new Random();
        this.field_73011_w = server.field_73011_w;
        this.mapStorage = server.mapStorage;
    }

    /** Adds the entity unless an EntityJoinWorldEvent handler cancels it. */
    public boolean func_72838_d(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
        entity.field_70170_p = this;
        field_72996_f.add(entity);
        return true;
    }

    public MapStorage func_175693_T() { return mapStorage; }
}
