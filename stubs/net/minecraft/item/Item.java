// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.item;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * A kind of item: its name, creative tab, stack limit and durability, and the hooks a subclass
 * overrides (right click, tooltip, use action, hits, block breaking, attribute modifiers).
 */
public class Item {
    /** The id under which a held weapon's attack-damage modifier is applied. */
    protected static final UUID field_111210_e = UUID.nameUUIDFromBytes("stand-in held item attack damage".getBytes());

    private String unlocalizedName;
    private int maxStackSize = 64;
    private int maxDamage;
    private boolean full3D;

    /** Sets the unlocalized name. */
    public Item func_77655_b(String name) {
        this.unlocalizedName = name;
        return this;
    }

    /** Sets the creative tab; not kept (the stand-in has no creative inventory). */
    public Item func_77637_a(CreativeTabs tab) {
        return this;
    }

    /** Sets how many fit in one stack. */
    public Item func_77625_d(int size) {
        this.maxStackSize = size;
        return this;
    }

    /** Sets the durability; 0 means the item does not wear out. */
    public Item func_77656_e(int damage) {
        this.maxDamage = damage;
        return this;
    }

    /** Makes the item render in full 3D when held. */
    public Item func_77664_n() {
        this.full3D = true;
        return this;
    }

    /** Whether the item renders in full 3D when held. */
    public boolean func_77662_d() { return full3D; }

    /** Attribute modifiers the held item gives its holder; a new, changeable map on each call. */
    public Multimap<String, AttributeModifier> func_111205_h() {
        return HashMultimap.create();
    }

    /** Right click with the item; the returned stack takes the held slot. */
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) { return stack; }

    /** Adds tooltip lines. */
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) { }

    /** What holding right click does with the item. */
    public EnumAction func_77661_b(ItemStack stack) { return EnumAction.NONE; }

    /** How many ticks right click can be held. */
    public int func_77626_a(ItemStack stack) { return 0; }

    /** Called when the item hits a living target; true means it was used. */
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }

    /** Called when a block was broken with the item; true means it was used. */
    public boolean func_179218_a(ItemStack stack, World world, Block block, BlockPos pos, EntityLivingBase breaker) { return false; }

    /** Mining speed of the item against a block. */
    public float func_150893_a(ItemStack stack, Block block) { return 1.0F; }

    /** Enchantability. */
    public int func_77619_b() { return 0; }

    /** Forge hook before a player's left click hits an entity; true cancels the hit. */
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) { return false; }

    /** Host side: the stack limit. */
    public int getMaxStackSize() { return maxStackSize; }

    /** Host side: the durability (0 when it does not wear out). */
    public int getMaxDamage() { return maxDamage; }

    /**
     * A tool material: harvest level, durability, efficiency, attack damage and enchantability.
     * The built-in ones are constants here; Forge's EnumHelper makes more at run time.
     */
    public static final class ToolMaterial {
        /**
         * Minecraft's ToolMaterial is an enum that also has GOLD and EMERALD; here it is a class,
         * and a repeated name throws.
         */
        private static final Set<String> NAMES = new HashSet<String>();

        /** Wood: harvest level 0, 59 uses. */
        public static final ToolMaterial WOOD = new ToolMaterial("WOOD", 0, 59, 2.0F, 0.0F, 15);
        /** Stone: harvest level 1, 131 uses. */
        public static final ToolMaterial STONE = new ToolMaterial("STONE", 1, 131, 4.0F, 1.0F, 5);
        /** Iron: harvest level 2, 250 uses. */
        public static final ToolMaterial IRON = new ToolMaterial("IRON", 2, 250, 6.0F, 2.0F, 14);

        final String name;
        final int maxUses;

        /** Host side (and EnumHelper): a new material; each name is taken only once. */
        public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damageVsEntity, int enchantability) {
            if (!NAMES.add(name)) throw new IllegalArgumentException("Tool material " + name + " already exists");
            // Harvest level, efficiency, attack damage and enchantability are dropped here;
            // Minecraft keeps and returns them.
            this.name = name;
            this.maxUses = maxUses;
        }

        @Override public String toString() { return name; }
    }

    @Override public String toString() { return unlocalizedName != null ? "Item[" + unlocalizedName + "]" : super.toString(); }
}
