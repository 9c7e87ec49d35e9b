// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.entity.monster;

import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** The spider: wide and low. It goes after whoever hurts it and after players, and hits a player it touches. */
public class EntitySpider extends EntityMob {
    public EntitySpider(World world) {
        super(world);
        func_70105_a(1.4F, 0.9F);
        field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
        field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
        // Minecraft's spider picks players as targets only in the dark.
        field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
    }
}
