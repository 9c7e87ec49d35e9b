/*
 * Holds one player's RPG state as public fields that other code reads and changes directly. The
 * state is attached to the player through Forge extended entity properties and found again with
 * get. saveNBTData and loadNBTData store the persistent fields in a child compound keyed by
 * IDENTIFIER; the transient fields and the derived class name are not written there. Level
 * progress runs through expForNextLevel and applyLevelUps, which raise at most one level per call.
 */
package meltero;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

/**
 * All Meltero RPG data carried by a player: class, level/exp, mana and the
 * main-quest state. Persisted through Forge extended entity properties.
 */
public class PlayerRPGData implements IExtendedEntityProperties {

    /**
     * get uses this key to look up the properties, and save and load use it for the child NBT
     * compound. Changing it leaves data saved under the old key unread.
     */
    public static final String IDENTIFIER = "MelteroPlayerRPGData";

    // Class ids.
    public static final int CLASS_HUMAN = -1;
    /**
     * The playable classes are the contiguous ids 0 to 4, which hasClass depends on; -1 means no
     * class has been chosen.
     */
    public static final int CLASS_WARRIOR = 0;
    public static final int CLASS_MAGE = 1;
    public static final int CLASS_ASSASSIN = 2;
    public static final int CLASS_BERSERK = 3;
    public static final int CLASS_ARCHER = 4;

    // Data fields (public for easy access; sync with the client uses a packet).
    public int playerClass = CLASS_HUMAN;
    /**
     * Derived from playerClass and never saved. loadNBTData and the sync handler recompute it with
     * classNameFor, so keep it in step whenever playerClass changes.
     */
    public String playerClassString = "Human";

    public static final int MAX_LEVEL = 75;
    public int currentLevel = 1;
    public int levelAttack = 0;
    public int levelMageAttack = 0;
    public int mana = 0;
    public int maxMana = 20;
    /**
     * Stored as a long in NBT and not included in the client sync packet.
     */
    public long magicCooldown = 0;
    public int currentExp = 0;
    public int gold = 75;
    public int questStep = 0;
    public String currentTask = "";
    public boolean hasCreatedCharacter = false;
    public boolean starterGranted = false;
    public int cobaltIngots = 0;     // cobalt already handed in for the quest
    public int killCount = 0;        // total kills (quest objectives)
    /**
     * While this is -1, QuestProgress.killsDone reports 0.
     */
    public int questKillBase = -1;   // killCount snapshot when a "slay" objective began

    // Death state (transient, not saved to NBT).
    public transient int respawnMode = 0;
    public transient double deathX, deathY, deathZ;
    /**
     * Not saved, but the sync packet does send it to the client.
     */
    public transient boolean heldLifeCrystal = false;
    public transient int prologueDelay = 0;

    // Survival tracking (transient).
    public transient int lastFoodLevel = -1;
    public transient float staminaDebt = 0f;
    public transient int upkeepTimer = 0;
    /** A regen or hunger change that the upkeep has not synced yet. */
    public transient boolean upkeepUnsynced = false;

    // Character build: attribute points.
    public int currentAP = 0;
    public int statStrength = 0;
    public int statAgility = 0;
    public int statIntellect = 0;
    public int statStamina = 0;

    /**
     * Returns null when the player has no properties under IDENTIFIER, and callers in this code
     * check for that.
     */
    public static PlayerRPGData get(EntityPlayer player) {
        return (PlayerRPGData) player.getExtendedProperties(IDENTIFIER);
    }

    /**
     * Any id outside 0 to 4, including CLASS_HUMAN, falls back to Human.
     */
    public static String classNameFor(int playerClass) {
        switch (playerClass) {
            case CLASS_WARRIOR: return "Warrior";
            case CLASS_MAGE: return "Mage";
            case CLASS_ASSASSIN: return "Assassin";
            case CLASS_BERSERK: return "Berserk";
            case CLASS_ARCHER: return "Archer";
            default: return "Human";
        }
    }

    /**
     * True only for the five playable ids, and only because they run contiguously from
     * CLASS_WARRIOR to CLASS_ARCHER.
     */
    public boolean hasClass() {
        return playerClass >= CLASS_WARRIOR && playerClass <= CLASS_ARCHER;
    }

    /** EXP required to advance from the current level to the next. */
    public int expForNextLevel() {
        // At MAX_LEVEL this returns 1 instead of a growing value. applyLevelUps tests the cap
        // first, so it never uses this value there.
        if (this.currentLevel >= MAX_LEVEL) return 1;
        // Quadratic curve: level 1 needs 150 + 1*1*11 = 161, level 10 needs 1250, and level 74
        // needs 150 + 5476*11 = 60386.
        return 150 + this.currentLevel * this.currentLevel * 11;
    }

    /**
     * Applies a single level-up if the accumulated EXP allows it.
     * Returns how many levels were gained (0 or 1).
     */
    public int applyLevelUps() {
        if (this.currentLevel >= MAX_LEVEL) {
            this.currentExp = 0; // cap reached - extra exp is discarded
            return 0;
        }
        if (this.currentExp < expForNextLevel()) {
            return 0;
        }
        // Surplus exp is lost, not carried over: at level 1 with 200 exp the player reaches level
        // 2 with 0 exp, not 39. Only one level is granted per call, even if the exp would cover
        // several.
        this.currentExp = 0;
        this.currentLevel++;
        // Each level grants 3 attribute points and refills mana to maxMana.
        this.currentAP += 3;
        this.mana = this.maxMana;
        return 1;
    }

	@Override
	public void saveNBTData(NBTTagCompound compound) {
		// The fields go into a child compound under IDENTIFIER, so generic key names such as gold
		// stay apart from the rest of the player's data.
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74768_a("playerClass", this.playerClass);
		nbt.func_74768_a("currentLevel", this.currentLevel);
		nbt.func_74768_a("levelAttack", this.levelAttack);
		nbt.func_74768_a("levelMageAttack", this.levelMageAttack);
		nbt.func_74768_a("mana", this.mana);
		nbt.func_74768_a("maxMana", this.maxMana);
		nbt.func_74772_a("magicCooldown", this.magicCooldown);
		nbt.func_74768_a("currentExp", this.currentExp);
		nbt.func_74768_a("gold", this.gold);
		nbt.func_74768_a("questStep", this.questStep);
		nbt.func_74778_a("currentTask", this.currentTask);
		nbt.func_74757_a("hasCreatedCharacter", this.hasCreatedCharacter);
		nbt.func_74757_a("starterGranted", this.starterGranted);
		nbt.func_74768_a("cobaltIngots", this.cobaltIngots);
		nbt.func_74768_a("killCount", this.killCount);
		nbt.func_74768_a("questKillBase", this.questKillBase);
		nbt.func_74768_a("currentAP", this.currentAP);
		nbt.func_74768_a("statStrength", this.statStrength);
		nbt.func_74768_a("statAgility", this.statAgility);
		nbt.func_74768_a("statIntellect", this.statIntellect);
		nbt.func_74768_a("statStamina", this.statStamina);
		compound.func_74782_a(IDENTIFIER, nbt);
	}

	@Override
	public void loadNBTData(NBTTagCompound compound) {
		NBTTagCompound nbt = compound.func_74775_l(IDENTIFIER);
		// Guarded reads fall back to the field defaults when a key is absent. A missing class
		// therefore stays Human (-1) rather than Warrior (0), gold starts at 75 and questKillBase
		// at -1.
		this.playerClass = nbt.func_74764_b("playerClass") ? nbt.func_74762_e("playerClass") : CLASS_HUMAN;
		this.playerClassString = classNameFor(this.playerClass);
		// Clamped so the level is at least 1 and maxMana at least 20, matching the initial values;
		// a stored 0 or negative value is raised.
		this.currentLevel = Math.max(1, nbt.func_74762_e("currentLevel"));
		this.levelAttack = nbt.func_74762_e("levelAttack");
		this.levelMageAttack = nbt.func_74762_e("levelMageAttack");
		this.mana = nbt.func_74762_e("mana");
		this.maxMana = Math.max(20, nbt.func_74762_e("maxMana"));
		this.magicCooldown = nbt.func_74763_f("magicCooldown");
		this.currentExp = nbt.func_74762_e("currentExp");
		this.gold = nbt.func_74764_b("gold") ? nbt.func_74762_e("gold") : 75;
		this.questStep = nbt.func_74762_e("questStep");
		this.currentTask = nbt.func_74779_i("currentTask");
		this.hasCreatedCharacter = nbt.func_74767_n("hasCreatedCharacter");
		this.starterGranted = nbt.func_74767_n("starterGranted");
		this.cobaltIngots = nbt.func_74762_e("cobaltIngots");
		this.killCount = nbt.func_74762_e("killCount");
		this.questKillBase = nbt.func_74764_b("questKillBase") ? nbt.func_74762_e("questKillBase") : -1;
		this.currentAP = nbt.func_74762_e("currentAP");
		this.statStrength = nbt.func_74762_e("statStrength");
		this.statAgility = nbt.func_74762_e("statAgility");
		this.statIntellect = nbt.func_74762_e("statIntellect");
		this.statStamina = nbt.func_74762_e("statStamina");
	}

	/**
	 * Nothing is set up on attach; all state comes from the field initializers and loadNBTData.
	 */
	@Override
	public void init(Entity entity, World world) {
	}
}
