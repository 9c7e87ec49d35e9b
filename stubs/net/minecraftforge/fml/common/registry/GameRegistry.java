// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * Registers items, blocks and tile entities under names of the mod being loaded, and keeps the
 * crafting and smelting recipes as given.
 */
public class GameRegistry {
    private static String activeModId = "minecraft";
    private static final Map<String, Class<? extends TileEntity>> TILE_ENTITIES = new LinkedHashMap<String, Class<? extends TileEntity>>();
    private static final List<ShapedRecipe> RECIPES = new ArrayList<ShapedRecipe>();
    private static final Map<Item, ItemStack> SMELTING = new LinkedHashMap<Item, ItemStack>();

    /** Host side: the mod id whose registrations follow (the loader sets it); "minecraft" by default. */
    public static void setActiveModId(String modId) { activeModId = modId; }

    /** Registers the item as "modid:name" (registering a name again replaces the item). */
    public static Item registerItem(Item item, String name) {
        GameData.getItemRegistry().register(activeModId + ":" + name, item);
        return item;
    }

    /** Registers the block as "modid:name" (registering a name again replaces the block). */
    public static Block registerBlock(Block block, String name) {
        GameData.getBlockRegistry().register(activeModId + ":" + name, block);
        return block;
    }

    /** Registers a tile entity class under an id, saved with its tile entities (a second call replaces). */
    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
        // Here a repeated id replaces the earlier class, while vanilla's mapping throws on a
        // duplicate id.
        TILE_ENTITIES.put(id, tileEntityClass);
    }

    /** Host side: the id a tile entity class was registered under, or null. */
    public static String getTileEntityId(Class<? extends TileEntity> tileEntityClass) {
        for (Map.Entry<String, Class<? extends TileEntity>> e : TILE_ENTITIES.entrySet()) {
            if (e.getValue() == tileEntityClass) return e.getKey();
        }
        return null;
    }

    /**
     * A shaped recipe: the result, then one to three row strings, then pairs of a key character
     * and the Item, Block or ItemStack it stands for; a space is an empty slot.
     */
    public static void addRecipe(ItemStack output, Object... params) {
        RECIPES.add(new ShapedRecipe(output, params));
    }

    /** A furnace recipe: the input item smelts into output, giving xp experience. */
    public static void addSmelting(Item input, ItemStack output, float xp) {
        // Unlike Forge, this stub drops xp; Forge stores it with the furnace recipe.
        SMELTING.put(input, output);
    }

    /** Host side: every shaped recipe, in the order added. */
    public static List<ShapedRecipe> getRecipes() { return Collections.unmodifiableList(RECIPES); }

    /** Host side: a copy of what the input item smelts into, or null. */
    public static ItemStack getSmeltingResult(Item input) {
        ItemStack out = SMELTING.get(input);
        return out == null ? null : out.func_77946_l();
    }

    /** Host side: a shaped recipe as given to addRecipe. */
    public static final class ShapedRecipe {
        /** The result. */
        public final ItemStack output;
        /** The row strings, top first; every row is as long as the longest. */
        public final List<String> rows;
        /** What each key character stands for. */
        public final Map<Character, Object> keys;
        /** The arguments after the result, exactly as given. */
        public final List<Object> params;

        ShapedRecipe(ItemStack output, Object[] params) {
            this.output = output;
            this.params = Collections.unmodifiableList(new ArrayList<Object>(Arrays.asList(params)));
            List<String> r = new ArrayList<String>();
            Map<Character, Object> k = new LinkedHashMap<Character, Object>();
            int i = 0;
            while (i < params.length && params[i] instanceof String) r.add((String) params[i++]);
            for (; i + 1 < params.length; i += 2) {
                if (!(params[i] instanceof Character)) throw new IllegalArgumentException("Invalid shaped recipe: " + this.params);
                k.put((Character) params[i], params[i + 1]);
            }
            if (r.isEmpty() || i != params.length) throw new IllegalArgumentException("Invalid shaped recipe: " + this.params);
            int width = 0;
            for (String row : r) width = Math.max(width, row.length());
            for (int j = 0; j < r.size(); j++) {
                StringBuilder sb = new StringBuilder(r.get(j));
                while (sb.length() < width) sb.append(' ');
                r.set(j, sb.toString());
            }
            for (String row : r) {
                for (char c : row.toCharArray()) {
                    if (c != ' ' && !k.containsKey(c)) throw new IllegalArgumentException("Key '" + c + "' has no ingredient: " + this.params);
                }
            }
            this.rows = Collections.unmodifiableList(r);
            this.keys = Collections.unmodifiableMap(k);
        }

        /** What the slot at row and column needs (Item, Block or ItemStack), or null for empty. */
        public Object ingredientAt(int row, int column) {
            char c = rows.get(row).charAt(column);
            return c == ' ' ? null : keys.get(c);
        }

        /**
         * Host side: whether a 3x3 crafting grid (nine stacks or nulls, row by row) holds this
         * shape, as a crafting table matches it: at any offset, also mirrored left to right; every
         * slot outside the shape is empty. An Item matches any stack of it, an ItemStack the same
         * item and damage; a Block has no item form in the stand-in and matches nothing.
         */
        public boolean matches(ItemStack[] grid) {
            int height = rows.size(), width = rows.get(0).length();
            for (int top = 0; top + height <= 3; top++) {
                for (int left = 0; left + width <= 3; left++) {
                    if (matchesAt(grid, top, left, false) || matchesAt(grid, top, left, true)) return true;
                }
            }
            return false;
        }

        private boolean matchesAt(ItemStack[] grid, int top, int left, boolean mirrored) {
            int height = rows.size(), width = rows.get(0).length();
            for (int row = 0; row < 3; row++) {
                for (int column = 0; column < 3; column++) {
                    int r = row - top, c = column - left;
                    Object wanted = r < 0 || r >= height || c < 0 || c >= width ? null : ingredientAt(r, mirrored ? width - 1 - c : c);
                    ItemStack stack = grid[row * 3 + column];
                    if (wanted == null ? stack != null : stack == null || !(wanted == stack.func_77973_b()
                            || wanted instanceof ItemStack && stack.isItemEqual((ItemStack) wanted))) return false;
                }
            }
            return true;
        }
    }
}
