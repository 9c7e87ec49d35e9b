/*
 * The final boss is built directly on the hostile base rather than the boss bases. On the server,
 * each living update runs a repeating 1280-tick timeline that changes its spell cooldown and
 * spawns waves of helper mobs. It also spawns one-off waves at health thresholds, fires explosive
 * spells at its target, and moves back to a fixed point if it drops to y 50 or lower. When a
 * player causes its death, the story quest is completed and the credits screen opens.
 */
package meltero;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class BossHerobrine extends EntityModHostileBase {

    /**
     * stageTimer drives a repeating 1280-tick attack pattern. castInterval is the cast cooldown
     * applied after each spell.
     */
    private int stageTimer = 0;
    /**
     * The starting value of 3 matches the value restored when the timeline wraps at 1280.
     */
    private int castInterval = 3;
    /**
     * Ticks left before the next spell; it counts down to 0 and is refilled from castInterval
     * after each cast.
     */
    private int castCooldown = 0;
    private boolean healthBorder1000 = false;
    private boolean healthBorder500 = false;
    private boolean healthBorder200 = false;
    /**
     * Guards the death handler so the quest reward and credits run once, even if the death method
     * is entered again.
     */
    private boolean died = false;

    public BossHerobrine(World world) {
        super(world);
        this.func_96094_a("Herobrine");
        this.mobLevel = 100;
        this.func_70105_a(1.0f, 2.1f);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 16.0f));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        this.field_70178_ae = true;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // The max health of 2000 is the scale for the 1000, 500 and 200 thresholds in the update.
        // The next three lines set attack damage 20, movement speed 0.6 and follow range 64.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2000.0);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(20.0);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(64.0);
    }

    @Override
    public int func_70658_aO() { return 5; }

    @Override
    protected boolean func_70692_ba() { return false; }

    /**
     * Keys for spawnAdds; any value not matched there, including ADD_ZOMBIE, yields a zombie.
     */
    private static final int ADD_CREEPER = 0;
    private static final int ADD_SPIDER = 1;
    private static final int ADD_ZOMBIE = 2;
    private static final int ADD_SKELETON = 3;
    private static final int ADD_BLAZE = 4;

    /** The wave flags are saved, so a reload does not spawn a wave that already came. */
    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        // stageTimer, castInterval, castCooldown and died are not written, so after a reload the
        // timeline starts again from 0 with interval 3.
        super.func_70014_b(nbt);
        nbt.func_74757_a("HealthBorder500", this.healthBorder500);
        nbt.func_74757_a("HealthBorder200", this.healthBorder200);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        this.healthBorder500 = nbt.func_74767_n("HealthBorder500");
        this.healthBorder200 = nbt.func_74767_n("HealthBorder200");
    }

    @Override
    public void func_70636_d() {
        // All boss logic runs only on the server (field_72995_K false); the client only reaches
        // the super call below.
        if (!this.field_70170_p.field_72995_K) {
            float health = this.func_110143_aJ();
            if (health < 1000.0f) {
                ((WorldServer) this.field_70170_p).func_180505_a(EnumParticleTypes.LAVA, true, this.field_70165_t, this.field_70163_u + 1.0, this.field_70161_v, 0, 0.0, 0.0, 0.0, 1.0, new int[0]);
            }
            // Each flag is set before its wave spawns, so a threshold fires once. A hit that takes
            // health from 600 to 150 crosses both thresholds and spawns 25 creepers and 45 spiders
            // on the same tick.
            if (health < 500.0f && !this.healthBorder500) {
                this.healthBorder500 = true;
                this.spawnAdds(ADD_CREEPER, 25, 5.0);
            }
            if (health < 200.0f && !this.healthBorder200) {
                this.healthBorder200 = true;
                this.spawnAdds(ADD_SPIDER, 45, 6.0);
            }
            // The timer is incremented before the checks, so the first check sees 1. At most one
            // branch matches per tick, because each is an exact tick except the wrap.
            ++this.stageTimer;
            // Each 1280-tick cycle runs as follows: interval 3 until tick 300, then 200 with 8
            // spiders; 2 at 400; 50 at 500; 10000 at 600 with 4 zombies; 2 at 700; 16 skeletons at
            // 900; 1 at 1050 with an upward launch of 2.0; 10000 at 1200; and at 1280 a wrap to 0
            // with interval 3 and 5 blazes.
            if (this.stageTimer == 300) {
                this.castInterval = 200;
                this.spawnAdds(ADD_SPIDER, 8, 5.0);
            } else if (this.stageTimer == 400) {
                this.castInterval = 2;
            } else if (this.stageTimer == 500) {
                this.castInterval = 50;
            } else if (this.stageTimer == 600) {
                this.castInterval = 10000;
                this.spawnAdds(ADD_ZOMBIE, 4, 5.0);
            } else if (this.stageTimer == 700) {
                this.castInterval = 2;
            } else if (this.stageTimer == 900) {
                this.spawnAdds(ADD_SKELETON, 16, 6.0);
            } else if (this.stageTimer == 1050) {
                this.castInterval = 1;
                this.field_70181_x += 2.0;
            } else if (this.stageTimer == 1200) {
                this.castInterval = 10000;
            } else if (this.stageTimer >= 1280) {
                this.stageTimer = 0;
                this.castInterval = 3;
                this.spawnAdds(ADD_BLAZE, 5, 5.0);
            }
            // A new castInterval only takes effect at the next cast; a cooldown that is already
            // set keeps counting down from its old value.
            if (this.castCooldown > 0) {
                --this.castCooldown;
            }
            EntityLivingBase target = this.func_70638_az();
            // 40000 is a squared distance, so the target must be within 200 blocks.
            if (target != null && this.castCooldown == 0 && this.func_70092_e(target.field_70165_t, target.field_70163_u, target.field_70161_v) < 40000.0) {
                EntityModSpell spell = new EntityModSpell(this.field_70170_p, this, 10.0f);
                spell.setLifetime(0).setEffect(EntityModSpell.EFFECT_EXPLODE).setTrailColor(1.0f, 0.2f, 0.1f);
                double dx = target.field_70165_t - this.field_70165_t;
                // Aims 1.1 below the target's eye height, measured from the spell's own starting y
                // rather than the boss's.
                double dy = target.field_70163_u + target.func_70047_e() - 1.1 - spell.field_70163_u;
                double dz = target.field_70161_v - this.field_70161_v;
                spell.func_70186_c(dx, dy, dz, 1.5f, 2.0f);
                this.field_70170_p.func_72838_d(spell);
                this.castCooldown = this.castInterval;
            }
            // A boss at or below y 50 is moved back to (-1518, 53, 183), facing yaw 220.
            if (this.field_70163_u <= 50.0) {
                this.func_70080_a(-1518.0, 53.0, 183.0, 220.0f, 0.0f);
            }
        }
        // Called after the server logic, so the base update runs with this tick's motion,
        // including the launch at tick 1050.
        super.func_70636_d();
    }

    /**
     * Spawns count mobs of the given type. Each is placed at a random x and z offset in [-radius,
     * radius), 5 blocks above the boss, with a random yaw. For example, with radius 5 a nextDouble
     * of 0.9 gives (1.8 - 1) * 5 = +4.
     */
    private void spawnAdds(int type, int count, double radius) {
        for (int i = 0; i < count; ++i) {
            EntityLivingBase mob;
            switch (type) {
                case ADD_CREEPER:  mob = new EntityModCreeper(this.field_70170_p); break;
                case ADD_SPIDER:   mob = new EntityModSpider(this.field_70170_p); break;
                case ADD_SKELETON: mob = new EntitySkeleton(this.field_70170_p); break;
                case ADD_BLAZE:    mob = new EntityBlaze(this.field_70170_p); break;
                default:           mob = new EntityModZombie(this.field_70170_p); break;
            }
            mob.func_70012_b(
                this.field_70165_t + (this.field_70146_Z.nextDouble() * 2.0 - 1.0) * radius,
                this.field_70163_u + 5.0,
                this.field_70161_v + (this.field_70146_Z.nextDouble() * 2.0 - 1.0) * radius,
                this.field_70146_Z.nextFloat() * 360.0f, 0.0f);
            this.field_70170_p.func_72838_d(mob);
        }
    }

    @Override
    public void func_70645_a(DamageSource src) {
        // The base death logic runs first; the rest happens on the server and only once.
        super.func_70645_a(src);
        if (!this.field_70170_p.field_72995_K && !this.died) {
            this.died = true;
            // Uses field_70717_bb, or falls back to func_110144_aD when it is null; a killer that
            // is not a player gets nothing.
            EntityLivingBase killer = (this.field_70717_bb != null) ? this.field_70717_bb : this.func_110144_aD();
            if (killer instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) killer;
                QuestState.advance(player, QuestProgress.FINAL_STEP, "Story Completed!");
                player.func_145747_a(new ChatComponentText("§cHerobrine: §fThis won't change anything! You don't know anything!"));
                player.func_145747_a(new ChatComponentText("§fThere are creatures who even you and I can't resist..."));
                // The coordinates are cast to int, which truncates toward zero, so an x of -1518.7
                // becomes -1518.
                player.openGui(Reincarnation.instance, ModGuiHandler.CREDITS, player.field_70170_p, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
            }
        }
    }
}
