package meltero;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Stationary, invulnerable, non-despawning NPC. Subclasses supply the name, texture and
 * interaction.
 */
public abstract class EntityModNPC extends EntityAnimal {

    public EntityModNPC(World world) {
        super(world);
        func_70105_a(0.6F, 1.8F);
        field_70714_bg.func_75776_a(0, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        field_70714_bg.func_75776_a(1, new EntityAILookIdle(this));
        // This runs from the superclass constructor chain, so getNpcName must not depend on
        // subclass fields, which are not yet set.
        func_96094_a(getNpcName()); // name tag
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // A very high max health is a second layer on top of func_70097_a always refusing damage.
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5555.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D); // no movement
    }

    /** Override: name shown above the NPC */
    public abstract String getNpcName();

    /** Override: texture path for this NPC */
    public abstract String getNpcTexture();

    /**
     * Override: what to do when a player right-clicks this NPC.
     * Called server-side only.
     */
    protected abstract void onInteract(EntityPlayer player);

    @Override
    public boolean func_70085_c(EntityPlayer player) {
        if (!this.field_70170_p.field_72995_K) {
            // Interaction logic runs only on the server. True is returned on both sides so the
            // click is consumed everywhere.
            onInteract(player);
        }
        return true;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        return false; // invulnerable — can't be attacked
    }

    @Override
    public boolean func_70692_ba() {
        return false; // never despawns
    }

    @Override
    public boolean func_175446_cd() {
        return true;
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable mate) {
        return null;
    }

    // -----------------------------------------------------------------------
    // Home position — NPCs always rubber-band back to where they were placed
    // -----------------------------------------------------------------------
    private boolean hasHomePosition = false;
    private double homeX, homeY, homeZ;
    private int homeTimer = 0;

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // The home position is recorded on the first server tick. That tick then returns, so drift
        // is checked only from the second tick on.
        if (this.field_70170_p.field_72995_K) return;

        if (!hasHomePosition) {
            hasHomePosition = true;
            homeX = this.field_70165_t;
            homeY = this.field_70163_u;
            homeZ = this.field_70161_v;
            return;
        }

        // Every 5 seconds check if NPC drifted > 1 block from home
        if (++homeTimer >= 100) {
            homeTimer = 0;
            double distFromHome = this.func_70092_e(homeX, homeY, homeZ);
            if (distFromHome > 1.0D) {
                // Motion is zeroed after the teleport so leftover velocity does not carry the NPC
                // away again.
                this.func_70634_a(homeX, homeY, homeZ);
                this.field_70159_w = 0.0D;
                this.field_70181_x = 0.0D;
                this.field_70179_y = 0.0D;
            }
        }
    }

    public void setHomePosition(double x, double y, double z) {
        // Marking home as set keeps the first server tick from overwriting it with the current
        // position.
        this.hasHomePosition = true;
        this.homeX = x;
        this.homeY = y;
        this.homeZ = z;
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74757_a("HasHome", hasHomePosition);
        nbt.func_74780_a("HomeX", homeX);
        nbt.func_74780_a("HomeY", homeY);
        nbt.func_74780_a("HomeZ", homeZ);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        // Older saves without these keys read as false and 0, so home is captured again on the
        // first tick.
        hasHomePosition = nbt.func_74767_n("HasHome");
        homeX = nbt.func_74769_h("HomeX");
        homeY = nbt.func_74769_h("HomeY");
        homeZ = nbt.func_74769_h("HomeZ");
    }

    // -----------------------------------------------------------------------
    // Helper: open a shop GUI for a specific shop ID
    // -----------------------------------------------------------------------
    protected void openShop(EntityPlayer player, int shopId) {
        // GUI ids 100 and up are shop ids, and 200 and up are dialogue ids. A shopId of 100 or
        // more would collide with the dialogue range.
        player.openGui(Reincarnation.instance, ModGuiHandler.SHOP_BASE + shopId,
                player.field_70170_p, (int)this.field_70165_t, (int)this.field_70163_u, (int)this.field_70161_v);
    }

    // -----------------------------------------------------------------------
    // Opens the dialogue GUI. If no scene is available for the player's
    // current quest step, says the idle line instead.
    // -----------------------------------------------------------------------
    protected void openDialogue(EntityPlayer player, int npcId) {
        PlayerRPGData rpg = PlayerRPGData.get(player);
        // If player data is missing, the GUI is opened anyway instead of showing the idle line.
        if (rpg != null && Dialogues.getScene(npcId, rpg.questStep) == null) {
            say(player, getIdleLine());
            return;
        }
        player.openGui(Reincarnation.instance, ModGuiHandler.DIALOGUE_BASE + npcId,
                player.field_70170_p, (int)this.field_70165_t, (int)this.field_70163_u, (int)this.field_70161_v);
    }

    // Shown when no dialogue scene is available.
    protected String getIdleLine() {
        return "I have nothing more for you right now.";
    }

    // Sends a line of speech in chat (used for quick NPC responses)
    protected void say(EntityPlayer player, String msg) {
        player.func_145747_a(new ChatComponentText(
                "§a§l" + getNpcName() + ": §f" + msg));
    }
}
