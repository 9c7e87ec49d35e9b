/*
 * Immutable record of one shop line, created only through five static factories, one for each
 * TYPE_ constant. The type field tells which of the remaining fields matter. Item entries fill
 * item with a count of 1, teleport entries fill x, y and z, and the sleep, rest and horse entries
 * use only label and price.
 */
package meltero;

import net.minecraft.item.Item;

/**
 * One shop line: either an item purchase or a service (sleep, rest,
 * teleport, horse).
 */
public class ShopEntry {

    /**
     * Type codes run consecutively from 0 to 4 and are what the type field holds.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_SLEEP = 1;
    public static final int TYPE_REST = 2;
    public static final int TYPE_TELEPORT = 3;
    public static final int TYPE_SPAWN_HORSE = 4;

    public final String label;
    public final int price;
    public final int type;
    /** Item to give (TYPE_ITEM) — null for the service entries. */
    public final Item item;
    /**
     * Holds 1 for item entries and 0 for every service entry.
     */
    public final int count;
    /** Teleport destination. */
    public final double x, y, z;

    /**
     * The constructor is private, so every combination of field values comes from one of the
     * factories below. None of the factories checks the price or the label.
     */
    private ShopEntry(String label, int price, int type, Item item, int count,
                      double x, double y, double z) {
        this.label = label;
        this.price = price;
        this.type = type;
        this.item = item;
        this.count = count;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static ShopEntry item(String label, int price, Item item) {
        // Always one unit, with all coordinates left at zero.
        return new ShopEntry(label, price, TYPE_ITEM, item, 1, 0, 0, 0);
    }

    public static ShopEntry sleep(String label, int price) {
        return new ShopEntry(label, price, TYPE_SLEEP, null, 0, 0, 0, 0);
    }

    public static ShopEntry rest(String label, int price) {
        return new ShopEntry(label, price, TYPE_REST, null, 0, 0, 0, 0);
    }

    public static ShopEntry teleport(String label, int price, double x, double y, double z) {
        // Has no item and a count of 0. This is the only factory that sets the coordinates.
        return new ShopEntry(label, price, TYPE_TELEPORT, null, 0, x, y, z);
    }

    public static ShopEntry spawnHorse(String label, int price) {
        return new ShopEntry(label, price, TYPE_SPAWN_HORSE, null, 0, 0, 0, 0);
    }
}
