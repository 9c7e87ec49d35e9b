/*
 * Checks combat rules on the server with a client attached. The cases are casting with a staff and
 * its refusals, melee damage built from weapon attributes and stats, class and level gating, and
 * damage cut by stamina. Each test logs Steve in, sets his class, level and held item through
 * playAs, and places a boar ahead with boarAhead. It then reads health, mana, cooldown and chat.
 */
package meltero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import host.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.Before;
import org.junit.Test;

public class CombatTest {

    private Game game;
    private EntityPlayerMP player;

    @Before
    public void startGameAndLogIn() {
        game = Game.start(Reincarnation.class, Side.CLIENT);
        player = game.login("Steve");
        game.tick(); // the staff's cooldown check is inclusive: at world time 0 a cooldown of 0 still holds
    }

    /** Makes Steve the given class and level, holding the item. */
    private PlayerRPGData playAs(int playerClass, int level, Item held) {
        PlayerRPGData data = PlayerRPGData.get(player);
        data.playerClass = playerClass;
        // Sets the display name from the class number so that the two fields agree.
        data.playerClassString = PlayerRPGData.classNameFor(playerClass);
        data.currentLevel = level;
        // Replaces the selected hotbar item, which rightClickItem and attackWithHeldItem then use.
        player.field_71071_by.setCurrentItem(new ItemStack(held));
        return data;
    }

    /** A boar (33 health, no armour) that many blocks in front of Steve, who looks toward +z. */
    private EntityModBoar boarAhead(double distance) {
        EntityModBoar boar = new EntityModBoar(game.overworld);
        // Yaw 0 is taken as facing +z, so the distance is added to z only.
        boar.func_70012_b(0.5D, 64.0D, 0.5D + distance, 0.0F, 0.0F);
        game.overworld.func_72838_d(boar);
        return boar;
    }

    private int spellsInWorld() {
        int n = 0;
        // Counts spell entities in the overworld's entity list; a spell that has hit is expected
        // to be gone from it.
        for (Entity e : game.overworld.field_72996_f) if (e instanceof EntityModSpell) n++;
        return n;
    }

    private String lastChat() { return player.chatReceived.get(player.chatReceived.size() - 1).toString(); }

    @Test
    public void mageStaffCastSpendsManaSetsTheCooldownAndTheSpellHurtsWhatItHits() {
        PlayerRPGData data = playAs(PlayerRPGData.CLASS_MAGE, 1, ModItems.staffWood);
        data.mana = 10;
        data.levelMageAttack = 25;
        EntityModBoar boar = boarAhead(2.0D);
        // This is the world time before the cast; the cooldown end is checked as this value plus
        // 10.
        long now = game.overworld.func_82737_E();

        player.rightClickItem();

        assertEquals(1, spellsInWorld());
        assertEquals(6, data.mana);                       // staffWood uses 4 mana
        assertEquals(now + 10, data.magicCooldown);       // and cools down 10 ticks
        // The client copy already shows 6, so the mana change is synced when the cast happens.
        assertEquals(6, PlayerRPGData.get(Minecraft.func_71410_x().field_71439_g).mana);

        // Three ticks let the spell travel the two blocks to the boar and hit it.
        game.ticks(3);
        // Spell damage 8 plus levelMageAttack / 10 = 10.
        assertEquals(23.0F, boar.func_110143_aJ(), 0.001F);
        assertEquals(0, spellsInWorld());
    }

    @Test
    public void staffRefusesNonMageLowLevelCooldownAndLowManaWithoutCasting() {
        PlayerRPGData data = playAs(PlayerRPGData.CLASS_WARRIOR, 1, ModItems.staffStone);
        data.mana = 20;
        player.rightClickItem();
        // Class is checked first: a Warrior gets only this message, even with enough mana.
        assertEquals("\u00A7aYou can only use this Item as Mage.", lastChat());

        data.playerClass = PlayerRPGData.CLASS_MAGE;
        player.rightClickItem();
        // Level is checked next: staffStone needs level 3.
        assertEquals("\u00A7aYou must have a Level of at least 3 to use this Item.", lastChat());

        data.currentLevel = 3;
        // A cooldown ending at the current world time still blocks, because the check is
        // inclusive.
        data.magicCooldown = game.overworld.func_82737_E();
        int lines = player.chatReceived.size();
        player.rightClickItem();
        // This refusal sends no chat line, so the test compares the line count instead of the last
        // line.
        assertEquals(lines, player.chatReceived.size()); // the cooldown refuses silently

        data.magicCooldown = 0;
        data.mana = 4;
        player.rightClickItem();
        // staffStone costs 5 mana, one more than the 4 held.
        assertEquals("\u00a7bNot enough mana. \u00a7f4 / 5", lastChat());

        assertEquals(0, spellsInWorld());
        // None of the refusals spends any mana.
        assertEquals(4, data.mana);
    }

    @Test
    public void usableWeaponHitsWithItsAttributeDamagePlusAttackLevelAndStrengthBonus() {
        PlayerRPGData data = playAs(PlayerRPGData.CLASS_WARRIOR, 3, ModItems.swordStone);
        data.levelAttack = 14;
        data.statStrength = 8;
        EntityModBoar boar = boarAhead(1.0D);

        // Steve is a level 3 Warrior here, which meets the stone sword's class and level
        // requirements.
        assertTrue(player.attackWithHeldItem(boar));
        // Hand 1 + stone sword (4 + 1) * 2.5 + 14 / 7 + 8 * 0.25 = 17.5.
        assertEquals(33.0F - 17.5F, boar.func_110143_aJ(), 0.001F);
        // A damage value of 1 after a single hit shows that each hit costs one point of
        // durability.
        assertEquals(1, player.func_70694_bm().getItemDamage()); // one durability per hit
    }

    @Test
    public void weaponOfAnotherClassOrHigherLevelRefusesTheHitWithEveryReason() {
        playAs(PlayerRPGData.CLASS_MAGE, 1, ModItems.swordStone);
        EntityModBoar boar = boarAhead(1.0D);
        int lines = player.chatReceived.size();

        // The hit is refused and returns false, so the boar keeps all 33 health.
        assertFalse(player.attackWithHeldItem(boar));

        assertEquals(33.0F, boar.func_110143_aJ(), 0.001F);
        // There are two chat lines, one for each failed check: class first, then level.
        assertEquals(lines + 2, player.chatReceived.size());
        assertEquals("You can't use this weapon as \u00A76Mage", player.chatReceived.get(lines).toString());
        assertEquals("You need to have a Level of at least \u00A763\u00A7f in order to use this Weapon", lastChat());
    }

    @Test
    public void staminaCutsDamageTakenByOnePercentAPointUpToForty() {
        PlayerRPGData data = playAs(PlayerRPGData.CLASS_WARRIOR, 1, ModItems.swordWood);
        EntityModBoar boar = boarAhead(1.0D);

        data.statStamina = 25;
        boar.func_70652_k(player);                      // a boar hits for 3
        // 25 stamina cuts damage by 25 percent: 3 × 0.75 = 2.25 taken.
        assertEquals(20.0F - 2.25F, player.func_110143_aJ(), 0.001F);

        data.statStamina = 60;
        boar.func_70652_k(player);
        // 60 stamina is capped at a 40 percent cut: 3 × 0.6 = 1.8 more taken.
        assertEquals(20.0F - 2.25F - 1.8F, player.func_110143_aJ(), 0.001F);
    }
}
