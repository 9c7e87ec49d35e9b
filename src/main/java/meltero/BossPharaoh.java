/*
 * A melee boss given only values for the shared base: 600 health, 19 damage, speed 0.5, armor 8
 * (the highest armor of the melee bosses here), quest step 1 and a blank orb drop.
 */
package meltero;

import net.minecraft.item.Item;
import net.minecraft.world.World;

public class BossPharaoh extends EntityModBossMelee {

    public BossPharaoh(World world) {
        super(world);
        this.func_96094_a("Pharaoh");
    }

    @Override protected double getBossMaxHealth()    { return 600.0; }
    @Override protected double getBossAttackDamage() { return 19.0; }
    @Override protected double getBossSpeed()        { return 0.5; }
    @Override protected int    getBossArmor()        { return 8; }
    @Override protected int    getQuestStep()        { return 1; }
    @Override protected String getQuestMessage()     { return "Craft an Earth Orb // Obtain 8 Earth Remains"; }
    @Override protected Item getQuestDrop() { return ModItems.blankOrb; }
}
