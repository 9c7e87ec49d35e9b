/*
 * A melee weapon whose damage, durability, required level and enchantability come from a
 * ModMaterials.WeaponTier. Its type decides both a damage multiplier and the one class allowed to
 * use it. The attack damage is worked out once in the constructor and added to the item's
 * attribute map. checkUsable compares the player's PlayerRPGData against getRequiredClass and
 * levelToWear, and onLeftClickEntity uses it to stop hits by players who fail. Right click only
 * starts the bow-style use, and the tooltip adds a mastery line from the player's attack level.
 */
package meltero;

import com.google.common.collect.Multimap;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemModWeapon extends Item {

    /**
     * Any type value other than 0 or 1 is handled as berserker by the multiplier and by
     * getRequiredClass, but gets no type line in the tooltip.
     */
    public static final int TYPE_WARRIOR = 0;
    public static final int TYPE_ASSASSIN = 1;
    public static final int TYPE_BERSERKER = 2;

    private final ModMaterials.WeaponTier tier;

    /** Warrior, assassin or berserker - decides which class can wear this weapon. */
    private final int type;

    private final int weaponDamage;
    private final int levelToWear;

    /** Damage multiplier that differs per weapon type. */
    private final float classRelatedDamage;

    /** Cached attack damage used in the attribute map. */
    private final float attackDamage;

    public ItemModWeapon(ModMaterials.WeaponTier tier, int type) {
        this.tier = tier;
        this.type = type;
        this.weaponDamage = 4 + tier.getDamageVsEntity();
        this.levelToWear = tier.getLevelToWear();
        this.classRelatedDamage = (type == TYPE_WARRIOR ? 1.0F : (type == TYPE_ASSASSIN ? 0.75F : 1.3F));
        // For example, tier damage 2 gives weaponDamage 6, and an assassin weapon gets 6 × 2.5 ×
        // 0.75 = 11.25.
        this.attackDamage = this.weaponDamage * 2.5F * this.classRelatedDamage;
        this.func_77656_e(tier.getMaxUses());
        this.func_77625_d(1);
        this.func_77637_a(Reincarnation.tabMeltero);
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h() {
        final Multimap<String, AttributeModifier> multimap = super.func_111205_h();
        // Operation 0 adds attackDamage to the attack damage attribute, on top of what the
        // superclass map already holds.
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", attackDamage, 0));
        return multimap;
    }

    public int getRequiredClass() {
        return this.type == ItemModWeapon.TYPE_WARRIOR ? PlayerRPGData.CLASS_WARRIOR
                : (this.type == ItemModWeapon.TYPE_ASSASSIN ? PlayerRPGData.CLASS_ASSASSIN : PlayerRPGData.CLASS_BERSERK);
    }

    public int getLevelToWear() {
        return this.levelToWear;
    }

    /** Runs the usability checks, printing missing requirements into the chat when warning is true. */
    public boolean checkUsable(EntityPlayer player, boolean warn) {
        final PlayerRPGData data = PlayerRPGData.get(player);
        // A player with no RPG data passes, so the weapon is usable without class or level checks.
        if (data == null) {
            return true;
        } else {
            boolean result = true;
            // Both checks always run, so each unmet requirement gets its own message. Messages are
            // sent only on the server side and only when warn is true.
            if (data.playerClass != this.getRequiredClass()) {
                result = false;
                if (warn && !player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText("You can't use this weapon as \u00A76" + data.playerClassString));
                }
            }
            if (this.levelToWear > data.currentLevel) {
                result = false;
                if (warn && !player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText("You need to have a Level of at least \u00A76" + this.levelToWear + "\u00A7f" + " in order to use this Weapon"));
                }
            }
            return result;
        }
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        // Returns true only for a living target when the player fails checkUsable, which Forge
        // treats as cancelling the hit.
        return entity instanceof EntityLivingBase && !this.checkUsable(player, true);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        // Each hit on a mob costs one durability.
        stack.func_77972_a(1, attacker);
        return true;
    }

    @Override
    public boolean func_77662_d() {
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
        // Starts using the item for the full 72000 duration from func_77626_a.
        player.func_71008_a(stack, this.func_77626_a(stack));
        return stack;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean flag) {
        // The tooltip uses 1.5 where the attribute uses 2.5, so the tier-2 assassin weapon above
        // shows (int) 6.75 = 6.
        list.add("\u00A7bDamage:    \u00A7a" + (int) (this.weaponDamage * 1.5D * this.classRelatedDamage));
        list.add("\u00A7bDurability: \u00A7a" + this.tier.getMaxUses());
        final PlayerRPGData data = player != null ? PlayerRPGData.get(player) : null;
        // Mastery is levelAttack / 7 in whole steps and is shown from 7 up; levelAttack 15 shows
        // +2.
        if (data != null && data.levelAttack >= 7) {
            list.add("\u00A7bMelee Mastery: \u00A7a+" + data.levelAttack / 7);
        }
        list.add("");
        list.add("\u00A7bReq. Level: \u00A7a" + this.levelToWear);
        if (type == TYPE_WARRIOR) {
            list.add("\u00A7bType: \u00A7aWarrior Weapon");
        }
        if (type == TYPE_ASSASSIN) {
            list.add("\u00A7bType: \u00A7aAssassin Weapon");
        }
        if (type == TYPE_BERSERKER) {
            list.add("\u00A7bType: \u00A7aBerserker Weapon");
        }
    }

    @Override
    public int func_77619_b() {
        return this.tier.getEnchantability();
    }

}
