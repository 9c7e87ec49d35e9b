/*
 * Casts a spell from a staff on right click, for mage players only. The handler checks, in order,
 * the player's class, level, spell cooldown against world time and mana, and returns the stack
 * untouched at the first failure. A successful cast charges mana, resets the cooldown and plays a
 * sound on whichever side runs it. Only the server builds the EntityModSpell with the staff's
 * damage and trail colour, spawns it and sends the updated PlayerRPGData to the player's client.
 */
package meltero;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

/**
 * A mage-only staff item. Right click casts a spell: class, level, cooldown
 * and mana are checked before an {@link EntityModSpell mod spell} is spawned.
 */
public class ItemModStaff extends Item {

    /** Required player level to wear this staff. */
    private final int levelToUse;

    /** Mana required per spell cast. */
    private final int manaUse;

    /** Base spell damage. Player attack upgrades add bonus on top. */
    private final int spellDamage;

    /** Cooldown between spell casts, in ticks. */
    private final int cooldown;

    /**
     * Trail colour parts passed to each spell through setTrailColor.
     */
    private final float spellRed;
    private final float spellGreen;
    private final float spellBlue;

    public ItemModStaff(int levelToUse, int manaUse, int spellId, int spellDamage, int cooldown,
                        float spellRed, float spellGreen, float spellBlue, int spellIcon) {
        this.levelToUse = levelToUse;
        this.manaUse = manaUse;
        this.spellDamage = spellDamage;
        this.cooldown = cooldown;
        this.spellRed = spellRed;
        this.spellGreen = spellGreen;
        this.spellBlue = spellBlue;
        func_77625_d(1);
        func_77637_a(Reincarnation.tabMeltero);
    }

    @Override
    public float func_150893_a(ItemStack stack, Block block) {
        // One block, matched by identity, gets speed 15; every other block gets 1.5.
        if (block == Blocks.field_150343_Z) {
            return 15.0F;
        }
        return 1.5F;
    }

    @Override
    public boolean func_179218_a(ItemStack stack, World world, Block block, BlockPos pos, EntityLivingBase player) {
        // Each broken block takes two points of durability.
        stack.func_77972_a(2, player);
        return true;
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.BOW;
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        return 72000;
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        // As with the orb and weapon, a player without RPG data gets the stack back unused.
        final PlayerRPGData data = PlayerRPGData.get(player);
        if (data == null) return stack;

        if (data.playerClass != PlayerRPGData.CLASS_MAGE) {
            player.func_145747_a(new ChatComponentText("\u00A7aYou can only use this Item as Mage."));
            return stack;
        }
        if (data.currentLevel < this.levelToUse) {
            player.func_145747_a(new ChatComponentText("\u00A7aYou must have a Level of at least " + this.levelToUse + " to use this Item."));
            return stack;
        }
        // magicCooldown holds the world time when casting opens again. A cast at 1000 with
        // cooldown 20 stores 1020, so times 1001 to 1020 are refused and 1021 passes.
        if (data.magicCooldown >= world.func_82737_E()) {
            return stack;
        }
        if (data.mana < this.manaUse) {
            // Only the shortage message is limited to the server; the class and level messages
            // above are sent from both sides.
            if (!world.field_72995_K) {
                player.func_145747_a(new ChatComponentText("\u00a7bNot enough mana. \u00a7f" + data.mana + " / " + this.manaUse));
            }
            return stack;
        }

        // Mana and cooldown change before the side check, so client and server each update their
        // own copy.
        data.mana -= this.manaUse;
        data.magicCooldown = world.func_82737_E() + this.cooldown;
        world.func_72956_a(player, "mob.ghast.fireball", 0.5F, 0.4F / (world.field_73012_v.nextFloat() * 0.4F + 0.8F));
        if (!world.field_72995_K) {
            // levelMageAttack / 10 is integer division: base 8 with levelMageAttack 25 gives 8 + 2
            // = 10.
            float damage = this.spellDamage + data.levelMageAttack / 10;
            EntityModSpell spell = new EntityModSpell(world, player, damage);
            spell.setTrailColor(this.spellRed, this.spellGreen, this.spellBlue);
            spell.func_70186_c(player.func_70040_Z().field_72450_a, player.func_70040_Z().field_72448_b, player.func_70040_Z().field_72449_c, 1.5F, 1.0F);
            world.func_72838_d(spell);

            // Only server players get the sync packet, which carries the mana and cooldown just
            // changed.
            if (player instanceof EntityPlayerMP) {
                ModNetwork.INSTANCE.sendTo(new PacketSyncRPGData(data), (EntityPlayerMP) player);
            }
        }
        return stack;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean flag) {
        list.add("\u00A7bDamage: \u00A7a" + this.spellDamage);
        list.add("\u00A7bMana Use: \u00A7a" + this.manaUse);
        list.add("\u00A7bReq. Level: \u00A7a" + this.levelToUse);
        list.add("");
        list.add("\u00A7bType: \u00A7aMage Weapon");
    }

}
