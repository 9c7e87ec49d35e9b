/*
 * A melee boss defined only by the values it hands to the shared melee base: 520 health, 15
 * damage, speed 0.4, armor 4, quest step 1, and the artifact item as its quest drop.
 */
package meltero;

import net.minecraft.item.Item;
import net.minecraft.world.World;

public class BossAncientGuardian extends EntityModBossMelee {

    public BossAncientGuardian(World world) {
        super(world);
        this.func_96094_a("Ancient Guardian");
    }

    @Override protected double getBossMaxHealth()    { return 520.0; }
    @Override protected double getBossAttackDamage() { return 15.0; }
    @Override protected double getBossSpeed()        { return 0.4; }
    @Override protected int    getBossArmor()        { return 4; }
    @Override protected int    getQuestStep()        { return 1; }
    /**
     * Both quest goals live in one string; the " // " between them is literal text, not a comment.
     */
    @Override protected String getQuestMessage()     { return "Bring Bao the Ancient Artifact // Obtain 8 Water Remains"; }
    @Override protected Item getQuestDrop() { return ModItems.artifact; }
}
