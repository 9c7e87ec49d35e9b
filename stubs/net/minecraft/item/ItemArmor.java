// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.item;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * A piece of armor of a material, worn in one of four slots (0 helmet, 1 chest, 2 legs, 3 boots).
 * One per stack; it wears out after the material's durability factor times the slot's base uses.
 */
public class ItemArmor extends Item {
    /** Base uses per slot (helmet, chest, legs, boots), multiplied by the material's factor. */
    private static final int[] BASE_USES = {11, 16, 15, 13};

    private final ArmorMaterial material;
    private final int armorType;

    public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {
        this.material = material;
        this.armorType = armorType;
        func_77625_d(1);
        func_77656_e(material.durability * BASE_USES[armorType]);
    }

    /** Right click puts the piece on when its armor slot is empty (one item off the stack). */
    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        // Indexed by armorType, where 0 is the helmet; Minecraft's armorInventory runs the other
        // way, with 0 for boots and 3 for the helmet.
        if (player.field_71071_by.armorInventory[armorType] == null) {
            ItemStack worn = stack.func_77946_l();
            worn.field_77994_a = 1;
            player.field_71071_by.armorInventory[armorType] = worn;
            stack.field_77994_a--;
        }
        return stack;
    }

    /** Host side: the armor points this piece gives. */
    public int getDamageReduceAmount() { return material.reductionAmounts[armorType]; }

    /**
     * An armor material: a name, a texture name, a durability factor, the armor points per slot
     * (helmet, chest, legs, boots) and enchantability. Forge's EnumHelper makes them at run time.
     */
    public static final class ArmorMaterial {
        private static final Set<String> NAMES = new HashSet<String>();

        final String name;
        final int durability;
        final int[] reductionAmounts;

        /** Host side (and EnumHelper): a new material; each name is taken only once. */
        public ArmorMaterial(String name, String textureName, int durability, int[] reductionAmounts, int enchantability) {
            if (!NAMES.add(name)) throw new IllegalArgumentException("Armor material " + name + " already exists");
            this.name = name;
            this.durability = durability;
            this.reductionAmounts = reductionAmounts.clone();
        }

        @Override public String toString() { return name; }
    }
}
