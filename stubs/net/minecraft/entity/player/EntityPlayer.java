// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.FoodStats;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/** A player: a name, and the chat lines it has received. */
public abstract class EntityPlayer extends EntityLivingBase {
    private final String name;
    /** Host side: every chat line this player has received, in order. */
    public final List<IChatComponent> chatReceived = new ArrayList<IChatComponent>();
    /** What the player may do (creative mode, ...). */
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    private final FoodStats foodStats = new FoodStats();
    /** The player's inventory. */
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    /** The container of the player's own inventory, open while no other is. */
    public Container field_71069_bz = new ContainerPlayer(field_71071_by, this);
    /** Host side: the container open now (field_71069_bz while no screen's container is open). */
    public Container openContainer = field_71069_bz;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
    }

    /** Players hit with an attack damage of their own (1 with an empty hand). */
    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
    }

    /** The player's food level and saturation. */
    public FoodStats func_71024_bL() { return foodStats; }

    @Override public String func_70005_c_() { return name; }

    /** A hit the player takes adds 0.3 exhaustion. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        boolean hit = super.func_70097_a(source, amount);
        // A fixed 0.3 is added here whatever the source; Minecraft adds the damage source's own
        // hunger cost.
        if (hit) foodStats.addExhaustion(0.3F);
        return hit;
    }

    /** A tick; on the server side the food stats then use up exhaustion. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (!field_70170_p.field_72995_K) foodStats.tick();
    }

    @Override public void func_145747_a(IChatComponent message) { chatReceived.add(message); }

    // ---- Items and containers ---------------------------------------------------------------

    /** The stack in the selected hotbar slot, or null. */
    @Override
    public ItemStack func_70694_bm() { return field_71071_by == null ? null : field_71071_by.getCurrentItem(); }

    /** Armor points: the sum of the worn ItemArmor pieces. */
    @Override
    public int func_70658_aO() {
        int total = 0;
        if (field_71071_by == null) return total;
        for (ItemStack s : field_71071_by.armorInventory) {
            if (s != null && s.func_77973_b() instanceof ItemArmor) total += ((ItemArmor) s.func_77973_b()).getDamageReduceAmount();
        }
        return total;
    }

    /** A dead player drops all it carries (main inventory, then armor) as items where it stands. */
    @Override
    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
        for (int i = 0; i < field_71071_by.func_70302_i_(); i++) {
            ItemStack stack = field_71071_by.func_70304_b(i);
            if (stack != null) func_71019_a(stack, true);
        }
    }

    /** Closes the open container: the player's own inventory container is open again. */
    public void func_71053_j() { openContainer = field_71069_bz; }

    /**
     * Drops the stack as an item at the player, a little below eye height; it cannot be picked up
     * for 40 ticks. Null for an empty stack. dropAround (scatter) changes nothing: items do not move.
     */
    public EntityItem func_71019_a(ItemStack stack, boolean dropAround) {
        if (stack == null || stack.field_77994_a <= 0) return null;
        // The item gets no motion here. Minecraft throws it along the player's look, or in a
        // random direction when dropAround is set.
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3D, field_70161_v, stack);
        item.pickupDelay = 40;
        field_70170_p.func_72838_d(item);
        return item;
    }

    /** Starts using a stack by holding right click for duration ticks; the stand-in keeps no item-in-use state. */
    public void func_71008_a(ItemStack stack, int duration) { }

    /**
     * Opens a mod's screen by id. On the server: the mod's IGuiHandler gives the container; a
     * non-null Container becomes the open container and the client then shows the handler's client
     * screen for the client player in the client world (a GuiContainer's container becomes the
     * client player's open container and receives the server container's changes). On the client:
     * shows the handler's client screen at once.
     */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (handler == null) return;
        Minecraft mc = Minecraft.func_71410_x();
        if (world.field_72995_K) {
            showClientGui(mc, handler.getClientGuiElement(modGuiId, this, world, x, y, z));
            return;
        }
        Object server = handler.getServerGuiElement(modGuiId, this, world, x, y, z);
        if (!(server instanceof Container)) return;
        Container container = (Container) server;
        openContainer = container;
        if (mc.field_71439_g == null) return;
        Object client = handler.getClientGuiElement(modGuiId, mc.field_71439_g, mc.field_71441_e, x, y, z);
        if (client instanceof GuiContainer) container.clientView = ((GuiContainer) client).getContainer();
        showClientGui(mc, client);
        container.func_75142_b();
    }

    private static void showClientGui(Minecraft mc, Object gui) {
        if (gui != null && !(gui instanceof GuiScreen)) return;
        if (gui instanceof GuiContainer && mc.field_71439_g != null) mc.field_71439_g.openContainer = ((GuiContainer) gui).getContainer();
        mc.func_147108_a((GuiScreen) gui);
    }

    /**
     * Host side: right click with the held item: calls its func_77659_a and puts the returned
     * stack in the held slot (an emptied stack leaves the slot empty). Returns whether an item was
     * held.
     */
    public boolean rightClickItem() {
        ItemStack held = func_70694_bm();
        if (held == null) return false;
        ItemStack result = held.func_77973_b().func_77659_a(held, field_70170_p, this);
        field_71071_by.setCurrentItem(result == null || result.field_77994_a <= 0 ? null : result);
        return true;
    }

    /**
     * Host side: a left-click hit on an entity with the held item. The item's onLeftClickEntity may
     * cancel it; otherwise the target takes the player's attack damage (with the held item's
     * attribute modifiers applied) from a player damage source, and on a hit against a living
     * target the item's func_77644_a runs (an emptied stack leaves the slot empty). Returns whether
     * the target took the hit. A hit adds 0.3 exhaustion.
     */
    public boolean attackWithHeldItem(Entity target) {
        ItemStack held = func_70694_bm();
        if (held != null && held.func_77973_b().onLeftClickEntity(held, this, target)) return false;
        IAttributeInstance attack = func_110148_a(SharedMonsterAttributes.field_111264_e);
        List<AttributeModifier> applied = new ArrayList<AttributeModifier>();
        if (held != null) {
            for (AttributeModifier m : held.func_77973_b().func_111205_h().get(SharedMonsterAttributes.field_111264_e.func_111108_a())) {
                try {
                    attack.func_111121_a(m);
                    applied.add(m);
                } catch (IllegalArgumentException alreadyApplied) {
                    // a modifier with this id is on the player already; it counts once
                }
            }
        }
        float damage = (float) attack.func_111126_e();
        for (AttributeModifier m : applied) attack.func_111124_b(m);
        // Critical hits, enchantment bonus damage and knockback are not applied here, unlike
        // Minecraft's player attack.
        boolean hit = target.func_70097_a(DamageSource.playerAttack(this), damage);
        if (hit) foodStats.addExhaustion(0.3F);
        if (hit && held != null && target instanceof EntityLivingBase) {
            held.func_77973_b().func_77644_a(held, (EntityLivingBase) target, this);
            if (held.field_77994_a <= 0 && func_70694_bm() == held) field_71071_by.setCurrentItem(null);
        }
        return hit;
    }

    /** Host side: right click on a block: calls the block's func_180639_a; returns its answer. */
    public boolean rightClickBlock(BlockPos pos, EnumFacing side) {
        IBlockState state = field_70170_p.func_180495_p(pos);
        // The hit point is always the block's centre here; Minecraft passes where on the face the
        // click landed.
        return state.func_177230_c().func_180639_a(field_70170_p, pos, state, this, side, 0.5F, 0.5F, 0.5F);
    }
}
