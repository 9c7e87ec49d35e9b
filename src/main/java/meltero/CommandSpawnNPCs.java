/*
 * Operator command reincnpcs, dispatching on its first word. clear removes mod NPCs, and here
 * spawns one of each placement in a ring around the player. move and reset edit the stored home in
 * NpcHomes and respawn that NPC. spawn clears and re-places all NPCs, and any other word,
 * including the default "check", places only the missing ones. Positions and NPC construction come
 * from NpcPlacements.
 */
package meltero;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

/**
 * Places the story NPCs. {@code /reincnpcs move <npc>} re-homes an NPC to
 * where the player is standing (stored via {@link NpcHomes}), and
 * {@code /reincnpcs reset <npc>} restores its default position.
 */
public class CommandSpawnNPCs extends CommandBase {

    @Override
    public String func_71517_b() {
        return "reincnpcs";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        // The usage text lists four actions; completion below also offers move and reset.
        return "/reincnpcs [check|spawn|clear|here] - place the story NPCs at their world positions";
    }

    @Override
    public int func_82362_a() { return 2; }

    @Override
    public List<String> func_71514_a() {
        List<String> aliases = new ArrayList<String>();
        aliases.add("spawnnpcs");
        return aliases;
    }

    @Override
    public List<String> func_180525_a(ICommandSender sender, String[] args, BlockPos pos) {
        if (args.length == 1)
            return func_71530_a(args, new String[] { "check", "spawn", "clear", "here", "move", "reset" });
        // The second word is completed from placement keys only after move or reset.
        if (args.length == 2 && (args[0].equalsIgnoreCase("move") || args[0].equalsIgnoreCase("reset")))
            return func_175762_a(args, NpcPlacements.keys());
        return null;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        World world = sender.func_130014_f_();
        // No branch tests for "check"; it and any unrecognised word reach the default placement at
        // the end.
        String action = args.length > 0 ? args[0].toLowerCase() : "check";

        if (action.equals("clear")) {
            int removed = NpcPlacements.clearExisting(world);
            sender.func_145747_a(new ChatComponentText("\u00a7aRemoved " + removed + " mod NPCs."));
            return;
        }

        if (action.equals("here")) {
            if (!(sender instanceof EntityPlayer)) {
                sender.func_145747_a(new ChatComponentText("\u00a7c'here' can only be used by a player."));
                return;
            }
            EntityPlayer player = (EntityPlayer) sender;
            int count = 0;
            double radius = 6.0;
            // N placements are spaced 2π/N apart on a radius-6 circle. Example with N = 4: offsets
            // (6,0), (0,6), (-6,0) and (0,-6) in x and z.
            double angleStep = (Math.PI * 2) / NpcPlacements.ALL.length;
            for (int i = 0; i < NpcPlacements.ALL.length; i++) {
                double angle = i * angleStep;
                EntityModNPC npc = NpcPlacements.create(NpcPlacements.ALL[i].key, world);
                // A placement the factory cannot build is skipped and not counted.
                if (npc == null) continue;
                // NPCs share the player's height and face yaw 0, pitch 0.
                npc.func_70012_b(player.field_70165_t + Math.cos(angle) * radius,
                                 player.field_70163_u,
                                 player.field_70161_v + Math.sin(angle) * radius,
                                 0, 0);
                // Only spawns the world accepts raise the count.
                if (world.func_72838_d(npc)) count++;
            }
            sender.func_145747_a(new ChatComponentText("\u00a7aSpawned " + count + " NPCs in a ring around you."));
            return;
        }

        // Re-home one NPC to where the player stands (or back to its default).
        if (action.equals("move") || action.equals("reset")) {
            if (args.length < 2) {
                sender.func_145747_a(new ChatComponentText(
                    "\u00a7cUsage: /reincnpcs " + action + " <npc>"));
                sender.func_145747_a(new ChatComponentText(
                    "\u00a7fNames: " + nameList(NpcPlacements.keys())));
                return;
            }
            NpcPlacements.Placement p = NpcPlacements.byKey(args[1]);
            if (p == null) {
                sender.func_145747_a(new ChatComponentText("\u00a7cUnknown NPC '" + args[1] + "'."));
                sender.func_145747_a(new ChatComponentText(
                    "\u00a7fNames: " + nameList(NpcPlacements.keys())));
                return;
            }
            if (action.equals("reset")) {
                // Clearing the stored home leaves positionFor to return the default position for
                // this key.
                NpcHomes.get(world).clearHome(p.key);
                sender.func_145747_a(new ChatComponentText(
                    "\u00a7a" + p.key + " restored to its default position."));
            } else {
                if (!(sender instanceof EntityPlayer)) {
                    sender.func_145747_a(new ChatComponentText("\u00a7c'move' can only be used by a player."));
                    return;
                }
                EntityPlayer player = (EntityPlayer) sender;
                // The exact double coordinates are stored, not block-aligned values.
                NpcHomes.get(world).setHome(p.key, player.field_70165_t, player.field_70163_u, player.field_70161_v);
                sender.func_145747_a(new ChatComponentText("\u00a7a" + p.key
                    + " will now stand at "
                    + String.format("%.1f, %.1f, %.1f", player.field_70165_t, player.field_70163_u, player.field_70161_v) + "."));
            }
            // Remove any existing copy of this NPC so it reappears at the
            // new/default position.
            removeByKey(world, p.key);
            // The home is changed before removal and respawn, so removeByKey loads the chunk at
            // the new position and the missing NPC is recreated there.
            NpcPlacements.ensureAllPresent(world);
            return;
        }

        if (action.equals("spawn")) {
            // Clearing first means every NPC is rebuilt even if already present. The cleared count
            // is mentioned only when it is above zero.
            int removed = NpcPlacements.clearExisting(world);
            int placed = NpcPlacements.ensureAllPresent(world);
            sender.func_145747_a(new ChatComponentText(
                "\u00a7aRe-placed " + placed + " NPCs"
                + (removed > 0 ? " (cleared " + removed + " first)" : "") + "."));
            return;
        }

        // Default: place every NPC that is missing.
        int placed = NpcPlacements.ensureAllPresent(world);
        sender.func_145747_a(new ChatComponentText(
            placed == 0
            ? "\u00a7aAll " + NpcPlacements.ALL.length + " NPCs are already in place."
            : "\u00a7aPlaced " + placed + " missing NPC(s)."));
    }

    /** Removes spawned NPC(s) for one placement key and loads the chunk at its position. */
    private void removeByKey(World world, String key) {
        // An unknown key does nothing.
        NpcPlacements.Placement p = NpcPlacements.byKey(key);
        if (p == null) return;
        double[] pos = NpcPlacements.positionFor(world, p);
        // The loaded-entity list is walked through a copy. Matching is by display name, so every
        // NPC whose name equals the key's display name is marked dead, not just one.
        for (Object o : new ArrayList(world.field_72996_f)) {
            if (o instanceof EntityModNPC && ((EntityModNPC) o).getNpcName().equals(NpcPlacements.displayName(key)))
                ((EntityModNPC) o).func_70106_y();
        }
        // The chunk at the placement position is loaded after removal so that the following
        // ensureAllPresent call can place the NPC there.
        world.func_175726_f(new BlockPos(pos[0], pos[1], pos[2]));
    }

    /**
     * Joins keys with ", "; an empty list yields an empty string.
     */
    private static String nameList(List<String> keys) {
        StringBuilder sb = new StringBuilder();
        for (String k : keys) {
            if (sb.length() > 0) sb.append(", ");
            sb.append(k);
        }
        return sb.toString();
    }
}
