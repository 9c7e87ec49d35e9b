// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.potion;

/** A kind of potion effect, known by its id (field_76415_H). */
public class Potion {
    /**
     * Poison has id 2 here; in Minecraft it is 19, and 2 is slowness.
     */
    private static final Potion[] BY_ID = new Potion[32];

    /** Speed. */
    public static final Potion field_76424_c = new Potion(1, "potion.moveSpeed");
    /** Poison. */
    public static final Potion field_76436_u = new Potion(2, "potion.poison");

    public final int field_76415_H;
    private final String name;

    protected Potion(int id, String name) {
        this.field_76415_H = id;
        this.name = name;
        BY_ID[id] = this;
    }

    /** Host side: the potion with that id, or null. */
    public static Potion byId(int id) { return id >= 0 && id < BY_ID.length ? BY_ID[id] : null; }

    @Override
    public String toString() { return name; }
}
