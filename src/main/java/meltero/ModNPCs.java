/*
 * Declares the town's NPCs as small EntityModNPC subclasses that each supply a display name, a
 * texture name and a click reaction through onInteract. Vendors pass a ShopDefinitions entry to
 * openShop, story characters pass a Dialogues entry to openDialogue, and quest NPCs read the
 * player's PlayerRPGData, move questStep forward and call QuestState before any dialogue opens.
 * The tax quest runs in a fixed order: the Woodcutter acts only at step 20, the Miller at 21 and
 * the Hunter at 22, and then the Commander moves step 23 to 24. Two static helpers remove items
 * from the player's inventory for turn-in quests.
 */
package meltero;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

/**
 * Shop, quest and town NPCs.
 */
public class ModNPCs
{
    /**
     * Shop NPCs follow one pattern: the constructor only forwards the world, and a click opens the
     * ShopDefinitions table named in onInteract, so a shop's stock can change without touching
     * this class.
     */
    public static class Blacksmith extends EntityModNPC
    {
        public Blacksmith(World w) { super(w); }
        @Override public String getNpcName() { return "Blacksmith"; }
        @Override public String getNpcTexture() { return "npc_blacksmith"; }
        @Override protected void onInteract(EntityPlayer p) { openShop(p, ShopDefinitions.BLACKSMITH); }
    }

    public static class Alchemist extends EntityModNPC
    {
        public Alchemist(World w) { super(w); }
        @Override public String getNpcName() { return "Alchemist"; }
        @Override public String getNpcTexture() { return "npc_alchemist"; }
        @Override protected void onInteract(EntityPlayer p) { openShop(p, ShopDefinitions.ALCHEMIST); }
    }

    /**
     * Weaponshop, Armorshop and GeneralStore all use the npc_vendor texture, so they look alike
     * and differ only by name and shop table.
     */
    public static class Weaponshop extends EntityModNPC
    {
        public Weaponshop(World w) { super(w); }
        @Override public String getNpcName() { return "Weaponshop"; }
        @Override public String getNpcTexture() { return "npc_vendor"; }
        @Override protected void onInteract(EntityPlayer p) { openShop(p, ShopDefinitions.WEAPON); }
    }


    public static class Armorshop extends EntityModNPC
    {
        public Armorshop(World w) { super(w); }
        @Override public String getNpcName() { return "Armorshop"; }
        @Override public String getNpcTexture() { return "npc_vendor"; }
        @Override protected void onInteract(EntityPlayer p) { openShop(p, ShopDefinitions.ARMOR); }
    }

    public static class GeneralStore extends EntityModNPC
    {
        public GeneralStore(World w)		{ super(w); }
        @Override public String getNpcName()		{ return "General Store"; }
        @Override public String getNpcTexture() { return "npc_vendor"; }
        @Override protected void onInteract(EntityPlayer p) { openShop(p, ShopDefinitions.MISC); }
    }

    public static class Miner extends EntityModNPC
    {
        public Miner(World w)		{ super(w); }
        @Override public String getNpcName()		{ return "Miner"; }
        @Override public String getNpcTexture()	{ return "npc_miner"; }
        @Override protected void onInteract(EntityPlayer p)	{ openShop(p, ShopDefinitions.MINING); }
    }

    public static class Innkeeper extends EntityModNPC
    {
        public Innkeeper(World w)		{ super(w); }
        @Override public String getNpcName() { return "Innkeeper"; }
        @Override public String getNpcTexture() { return "npc_innkeeper"; }
        @Override protected void onInteract(EntityPlayer p) { openShop(p, ShopDefinitions.INNKEEPER); }
    }

    public static class Teleporter extends EntityModNPC
    {
        public Teleporter(World w)		   { super(w); }
        @Override public String getNpcName() { return "Teleporter"; }
        @Override public String getNpcTexture() { return "npc_teleporter"; }
        @Override protected void onInteract(EntityPlayer p) { openShop(p, ShopDefinitions.TELEPORTER); }
    }

    public static class Mountshop extends EntityModNPC
    {
        public Mountshop(World w)		 { super(w); }
        @Override public String getNpcName() { return "Mount Shop"; }
        @Override public String getNpcTexture() { return "npc_mountshop"; }
        @Override protected void onInteract(EntityPlayer p) { openShop(p, ShopDefinitions.MOUNTS); }
    }

	public static class Merchant extends EntityModNPC
	{
        public Merchant(World w) { super(w); }
        @Override public String getNpcName() { return "Merchant"; }
        @Override public String getNpcTexture() { return "npc_merchant"; }
        @Override
        protected void onInteract(EntityPlayer p) { say(p, "If you want to trade with me, rightclick the Sell Block in front of me."); }
	}
	
	public static class Aldor extends EntityModNPC {
		public Aldor(World w) { super(w); }
		@Override public String getNpcName() { return "Aldor"; }
		@Override public String getNpcTexture() { return "skin_aldor"; }
		@Override protected void onInteract(EntityPlayer p) { openDialogue(p, Dialogues.ALDOR); }
		@Override protected String getIdleLine() { return "Go now. The elemental mages will not wait."; }
	}
	
	public static class King extends EntityModNPC {
		public King(World w) { super(w); }
		@Override public String getNpcName() { return "King"; }
		@Override public String getNpcTexture() { return "skin_king"; }
		@Override protected void onInteract(EntityPlayer p) { openDialogue(p, Dialogues.KING); }
		@Override protected String getIdleLine() { return "Serve the kingdom well."; }
	}
	
	public static class Commander extends EntityModNPC {
		public Commander(World w) { super(w); }
		@Override public String getNpcName() { return "Commander"; }
		@Override public String getNpcTexture() { return "npc_commander"; }
		/**
		 * Runs the Commander's quest checks before the dialogue, and with no RPG data the dialogue
		 * simply opens. Step 16 advances to 17 only if the player carries a weapon, and step 23
		 * advances to 24. Both cases then fall through and open the dialogue after the step has
		 * been changed and synced.
		 */
		@Override protected void onInteract(EntityPlayer p) {
			PlayerRPGData d = PlayerRPGData.get(p);
			if (d != null) {
				if (d.questStep == 16) {
					// the player needs a weapon before the quest moves on
					if (!hasStarterWeapon(p)) { say(p, "Come back once you've bought yourself a weapon."); return; }
					d.questStep = 17; QuestState.sync(p);
				} else if (d.questStep == 23) {
					d.questStep = 24; QuestState.sync(p);
				} else if (d.questStep == 26) {
					// kill quest still running: report progress instead of opening the dialogue
					say(p, "You've slain " + QuestProgress.killsDone(d) + " of the 15 monsters I asked for.");
					// Returning here keeps the dialogue closed while questStep is 26; the count
					// comes from QuestProgress.killsDone and is shown against a fixed 15.
					return;
				}
			}
			openDialogue(p, Dialogues.COMMANDER);
		}
		/**
		 * Scans only the stacks in field_70462_a, skipping empty slots, and returns true at the
		 * first mod weapon, mod staff or any ItemSword subclass; items kept in other inventory
		 * arrays do not count.
		 */
		private boolean hasStarterWeapon(EntityPlayer p) {
			for (ItemStack s : p.field_71071_by.field_70462_a) {
				if (s == null) continue;
				Item it = s.func_77973_b();
				if (it instanceof ItemModWeapon || it instanceof ItemModStaff
					|| it instanceof ItemSword) return true;
			}
			return false;
		}
		@Override protected String getIdleLine() { return "Keep training, soldier."; }
	}
	
	public static class Woodcutter extends EntityModNPC {
		public Woodcutter(World w) { super(w); }
		@Override public String getNpcName() { return "Woodcutter"; }
		@Override public String getNpcTexture() { return "skin_woodcutter"; }
		@Override protected void onInteract(EntityPlayer p) {
			PlayerRPGData d = PlayerRPGData.get(p);
			// Only step 20 triggers the handover; at any other step, or with no data, the player
			// gets the fixed chatter line and the quest stays unchanged.
			if (d != null && d.questStep == 20) {
				say(p, "Here take the tax!");
				QuestState.advance(p, 21, "Collect the tax from the Miller");
			} else say(p, "Busy day at the woodpile.");
		}
	}
	
	public static class Miller extends EntityModNPC {
		public Miller(World w) { super(w); }
		@Override public String getNpcName() { return "Miller"; }
		@Override public String getNpcTexture() { return "skin_miller"; }
		@Override protected void onInteract(EntityPlayer p) {
			PlayerRPGData d = PlayerRPGData.get(p);
			if (d != null && d.questStep == 21) {
				say(p, "Okay, here's the tax!");
				// Advances to step 22 with the next objective text; because each tax NPC checks
				// one exact step, visiting them out of order does nothing.
				QuestState.advance(p, 22, "Collect the taxes from the Hunter");
			} else say(p, "The mill keeps me busy enough.");
		}
	}
	
	public static class Hunter extends EntityModNPC {
		public Hunter(World w) { super(w); }
		@Override public String getNpcName() { return "Hunter"; }
		@Override public String getNpcTexture() { return "skin_hunter"; }
		@Override protected void onInteract(EntityPlayer p) {
			PlayerRPGData d = PlayerRPGData.get(p);
			if (d != null && d.questStep == 22) {
				say(p, "Here's the tax!");
				// The Hunter is the last stop and sends the player back to the Commander, who
				// moves step 23 on to 24.
				QuestState.advance(p, 23, "Return to Commander Ryan");
			} else say(p, "Good hunting out there.");
		}
	}
	
	public static class JungleLeader extends EntityModNPC {
		public JungleLeader(World w) { super(w); }
		@Override public String getNpcName() { return "Jungle Leader"; }
		@Override public String getNpcTexture() { return "skin_jungleleader"; }
		@Override protected void onInteract(EntityPlayer p) { openDialogue(p, Dialogues.BAO); }
		@Override protected String getIdleLine() { return "The jungle keeps its own secrets, outsider."; }
	}
	
	public static class Bill extends EntityModNPC {
		public Bill(World w) { super(w); }
		@Override public String getNpcName() { return "Bill"; }
		@Override public String getNpcTexture() { return "npc_bill"; }
		/**
		 * Bill's turn-in at step 102 is incremental, and each click takes at most what is still
		 * owed. With 9 handed in and 4 ingots carried, give is 6, took is 4 and the total becomes
		 * 13, so he reports progress and returns. Carrying 10 instead takes 6, reaches 15, sets
		 * step 103 and falls through to the dialogue.
		 */
		@Override protected void onInteract(EntityPlayer p) {
			PlayerRPGData d = PlayerRPGData.get(p);
			if (d != null && d.questStep == 102) {
				// takes Cobalt Ingots from the inventory until 15 have been handed in
				int give = 15 - d.cobaltIngots;
				// If cobaltIngots already reaches 15, give is zero or less, countAndConsume takes
				// nothing and the step still moves to 103.
				int took = countAndConsume(p, ModItems.ingotCobalt, give);
				d.cobaltIngots += took;
				if (d.cobaltIngots >= 15) {
					d.questStep = 103;
					QuestState.sync(p);
				} else {
					if (took > 0) say(p, "Thanks. That's " + d.cobaltIngots + " of the 15 Cobalt Ingots I need.");
					else say(p, "I still need " + (15 - d.cobaltIngots) + " more Cobalt Ingots.");
					// Progress is synced even when nothing was taken, and the return keeps the
					// dialogue from opening mid-quest.
					QuestState.sync(p);
					return;
				}
			}
			openDialogue(p, Dialogues.BILL);
		}
		@Override protected String getIdleLine() { return "Mind the ceiling down here."; }
	}
	
	public static class AlSalir extends EntityModNPC {
		public AlSalir(World w) { super(w); }
		@Override public String getNpcName() { return "Al Salir"; }
		@Override public String getNpcTexture() { return "npc_alsalir"; }
		@Override protected void onInteract(EntityPlayer p) { openDialogue(p, Dialogues.AL_SALIR); }
		@Override protected String getIdleLine() { return "The desert hides more than sand."; }
	}
	
	/**
	 * Removes one item from the first slot holding this item and reports whether any slot matched;
	 * later stacks are not touched.
	 */
	private static boolean consume(EntityPlayer p, Item it) {
		for (int i = 0; i < p.field_71071_by.field_70462_a.length; i++) {
			ItemStack s = p.field_71071_by.field_70462_a[i];
			if (s != null && s.func_77973_b() == it) { p.field_71071_by.func_70298_a(i, 1); return true; }
		}
		return false;
	}
	
	// Consumes up to `max` items of this type, returns how many were actually taken.
	private static int countAndConsume(EntityPlayer p, Item it, int max) {
		int taken = 0;
		for (int i = 0; i < p.field_71071_by.field_70462_a.length; i++) {
			// Stops once max is reached, so a max of zero or less ends the loop before any slot is
			// read.
			if (taken >= max) break;
			ItemStack s = p.field_71071_by.field_70462_a[i];
			if (s != null && s.func_77973_b() == it) {
				// Takes the whole stack or just the remainder: with max 6 and stacks of 4 then 64,
				// the first pass takes 4 and the second takes 2.
				int take = Math.min(s.field_77994_a, max - taken);
				p.field_71071_by.func_70298_a(i, take);
				taken += take;
			}
		}
		return taken;
	}
	
    public static class Guard extends EntityModNPC
	{
        public Guard(World w) { super(w); }
        @Override public String getNpcName() { return "Guard"; }
        @Override public String getNpcTexture() { return "npc_guard"; }
        /**
         * Guard and Notch leave onInteract empty, so nothing in these classes reacts to a click.
         */
        @Override protected void onInteract(EntityPlayer p) { }
    }

    public static class Notch extends EntityModNPC
    {
        public Notch(World w)	 { super(w); }
        @Override public String getNpcName()	 { return "Notch"; }
        @Override public String getNpcTexture() { return "npc_notch"; }
        @Override protected void onInteract(EntityPlayer p) { }
    }

    /** Says a random citizen line. */
    public static class Citizen extends EntityModNPC
    {
        public Citizen(World w) { super(w); }
        @Override public String getNpcName() { return "Citizen"; }
        @Override public String getNpcTexture() { return "npc_villager1"; }
        private static final String[] LINES = {
            "Who are you?",
            "The market in Port Juno is the best place to buy new stuff!",
            "I'm busy, sorry...",
            "Can I help you?",
            "Hm?",
            "Today I saw plenty of monsters outside town! Be careful!",
            "..."
        };
        @Override protected void onInteract(EntityPlayer p)
        {
            // Picks uniformly from LINES using the entity's own random source, so a line added to
            // the array can come up with no other change.
            say(p, LINES[this.field_70146_Z.nextInt(LINES.length)]);
        }
    }
}
