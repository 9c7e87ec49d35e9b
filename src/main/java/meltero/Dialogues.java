/*
 * Holds every scripted conversation as a table from speaker id to quest step to scene, built once
 * when the class is first loaded by a static block that calls one register method per speaker.
 * Each register method builds its scenes through the small scene helper, chaining text rows and
 * effect settings onto a DialogueScene, then hands the list to register, which indexes it by step.
 * Callers look up the scene for a speaker and the player's current quest step with getScene, and
 * applySceneEffects runs that scene's effects against the player and their PlayerRPGData, often
 * ending by moving questStep on to the next scene.
 */
package meltero;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;

/**
 * Static-only registry; the scene tables are filled in the static initializer and nothing shown
 * here changes them afterwards, so lookups read a fixed table.
 */
public class Dialogues {

    /**
     * Speaker ids used as the outer key of TREES; any other int gets null from getScene and no
     * effects from applySceneEffects.
     */
    public static final int ALDOR = 0;
    public static final int KING = 1;
    public static final int COMMANDER = 2;
    public static final int BAO = 3;
    public static final int BILL = 4;
    public static final int AL_SALIR = 5;
    public static final int HEROBRINE = 6;

    /**
     * Outer key is a speaker id, inner key is a quest step. A separate inner map per speaker lets
     * one step number mean different scenes for different speakers, as step 38 does for the King
     * and Aldor and step 87 does for Aldor and Al Salir.
     */
    private static final Map<Integer, Map<Integer, DialogueScene>> TREES = new HashMap<Integer, Map<Integer, DialogueScene>>();

    static {
        // Each call writes its own speaker key, so the order of these calls does not change the
        // resulting table; the calls must stay in the static block so TREES is filled before any
        // lookup.
        registerCommander();
        registerKing();
        registerAldor();
        registerBao();
        registerAlSalir();
        registerBill();
        registerHerobrine();
    }

    /**
     * Returns the scene for a speaker at an exact quest step, or null; there is no fallback to a
     * nearby step.
     */
    public static DialogueScene getScene(int dialogueId, int questStep) {
        // Two-stage lookup where a missing speaker and a missing step both end in null instead of
        // an exception, e.g. COMMANDER at step 13 finds the tree but no entry, because the
        // commander's steps go from 12 to 14.
        Map<Integer, DialogueScene> tree = TREES.get(dialogueId);
        return tree == null ? null : tree.get(questStep);
    }

    /**
     * Applies the side effects of the scene for the player's current quest step
     * (task updates, teleports, item grants / consumption, boss spawns, step changes).
     */
    public static void applySceneEffects(int dialogueId, EntityPlayerMP player, PlayerRPGData data) {
        // The scene is fetched once with the step as it stands on entry, so the step assignment at
        // the end changes which scene the next call sees, not which effects run now.
        DialogueScene scene = getScene(dialogueId, data.questStep);
        // A step with no scene for this speaker, such as a step belonging to another character,
        // leaves both the player and the data untouched.
        if (scene == null) {
            return;
        }
        // A non-null task text replaces the stored task and the player is told through a chat
        // message; the message is sent only when a task is actually set.
        if (scene.setTask != null) {
            data.currentTask = scene.setTask;
            player.func_145747_a(new ChatComponentText("§a[Your task got updated!]"));
        }
        // The teleport array is read as x, y, z at indexes 0 to 2, so it must hold at least three
        // values; Aldor's scene at step 111 sets it to -1345, 52, 155.
        if (scene.teleport != null) {
            player.func_70634_a(scene.teleport[0], scene.teleport[1], scene.teleport[2]);
        }
        if (scene.giveItem != null) {
            // One unit of the item is granted per applied scene.
            ItemStack given = new ItemStack(scene.giveItem, 1);
            // When the inventory call reports that the stack could not be stored, the same stack
            // goes to the player's drop call, so a full inventory does not lose the grant.
            if (!player.field_71071_by.func_70441_a(given)) {
                player.func_71019_a(given, false);
            }
        }
        // Removal takes one unit from the first matching slot, scanning from index 0; other stacks
        // of the same item are left as they are.
        if (scene.takeItem != null) {
            for (int i = 0; i < player.field_71071_by.field_70462_a.length; i++) {
                ItemStack stack = player.field_71071_by.field_70462_a[i];
                // Empty slots are null in this array, so the null check has to come before the
                // item is read.
                if (stack != null && stack.func_77973_b() == scene.takeItem) {
                    // The stack size is decremented in place on the stack already in the slot; a
                    // stack of 3 becomes 2 and stays put.
                    stack.field_77994_a--;
                    // A stack that reaches 0 is cleared to null so no empty stack is left behind;
                    // a stack of 1 goes to 0 and the slot is emptied.
                    if (stack.field_77994_a <= 0) {
                        player.field_71071_by.field_70462_a[i] = null;
                    }
                    // Stopping after the first match caps removal at one unit; if no slot matches,
                    // the loop ends having removed nothing and nothing is reported.
                    break;
                }
            }
        }
        // The boss is created in the player's own world and placed at fixed coordinates, not
        // relative to the player, so it appears at the same spot whatever the teleport target was.
        if (scene.spawnsHerobrine) {
            BossHerobrine boss = new BossHerobrine(player.field_70170_p);
            boss.func_70012_b(-1518, 53, 183, 220, 0);
            player.field_70170_p.func_72838_d(boss);
        }
        // A negative step means the scene leaves questStep unchanged, while zero and above are
        // stored as the new step. This runs last, after every other effect has used the scene
        // fetched at the start.
        if (scene.setStep >= 0) {
            data.questStep = scene.setStep;
        }
    }

    /**
     * Builds one speaker's step map from its scene list and stores it under the speaker id,
     * replacing any earlier map for that id.
     */
    private static void register(int dialogueId, List<DialogueScene> scenes) {
        Map<Integer, DialogueScene> tree = new HashMap<Integer, DialogueScene>();
        for (DialogueScene scene : scenes) {
            // Scenes are keyed by their own step; if two scenes in one list shared a step, the
            // later one would overwrite the earlier.
            tree.put(scene.step, scene);
        }
        TREES.put(dialogueId, tree);
    }

    /**
     * Creates a scene for the step, appends it to the list and returns it so calls can chain text
     * rows and effects onto it; since the same object is already in the list, settings chained
     * after this call still reach register.
     */
    private static DialogueScene scene(List<DialogueScene> list, int step) {
        DialogueScene s = new DialogueScene(step);
        list.add(s);
        return s;
    }

    // ---------------------------------------------------------------------
    // Commander Ryan
    // ---------------------------------------------------------------------

    private static void registerCommander() {
        // Commander steps run from 5 to 32 with gaps at 13, 16, 20 to 23 and 26 to 28; the jump
        // targets 16, 20, 26 and 33 have no scene in this tree, so at those steps
        // applySceneEffects does nothing for this speaker and another speaker's tree continues the
        // chain.
        List<DialogueScene> s = new ArrayList<DialogueScene>();
        // The first argument of line is the row the text occupies; rows a scene skips, such as row
        // 2 after the speaker header, stay blank. Strings start with formatting codes, such as the
        // bold green speaker name.
        scene(s, 5).line(1, "§a§lCommander").line(3, "Welcome in Port Juno stranger!").line(4, "I'm Commander Ryan and I'm the leader of the").line(5, "royal army. What brings you here?");
        scene(s, 6).line(1, "§a§lYou").line(3, "I want to join the royal army. I'm new here and").line(4, "I really need a job to earn some money.");
        scene(s, 7).line(1, "§a§lCommander").line(3, "Sure you can apply for a job here, we always").line(4, "need people to help us defending Port Juno.").line(6, "But to join the Royal Army you have to work").line(7, "and train hard.").line(9, "You seem to be new here so you should").line(10, "go to the market and buy a weapon.").line(11, "There are different Tiers of weapons.").line(12, "You're level 1 so you can only wear wooden");
        scene(s, 8).line(1, "§a§lCommander").line(3, "Weapons. But if you train hard and your level").line(4, "increases, you can wear better weapons.").line(5, "Harry, the weapon salesman can offer you very").line(6, "well made weapons up to platinum. But if you").line(7, "want to fight crazy and huge monsters you'll").line(8, "need better weapons that can't be bought.").line(9, "You have to aquire several things in order").line(10, "to craft them.");
        scene(s, 9).line(1, "Weapons that can be bought and crafted").line(3, "Wood - Lvl 0").line(4, "Stone - Lvl 3").line(5, "Cobalt - Lvl 5").line(6, "    Iron - Lvl 10").line(7, "Titanium - Lvl 15").line(8, "Diamond - Lvl 20").line(9, "Platinum - Lvl 30");
        scene(s, 10).line(1, "§a§lCommander").line(3, "There are many different weapons that can be").line(4, "aquired above level 30. They can reach until").line(5, "level 75!").line(7, "But before you head out and buy a weapon we").line(8, "have to know who you want to be.").line(9, "The royal army needs many different warriors.");
        scene(s, 11).line(1, "§a§lCommander").line(3, "You can choose between:").line(5, "§aWarrior").line(6, "§aAssassin").line(7, "§aMage").line(8, "§aBerserk").line(9, "§aArcher").line(11, "Every class has its unique abilities,").line(12, "benefits and disadvantages.");
        // This scene calls only openCharacterCreation and close, with no jumpTo, task, teleport or
        // item, so none of the fields applySceneEffects reads are set by this chain.
        scene(s, 12).openCharacterCreation().close();
        // The %CLASS% token is stored as written; nothing in this class replaces it.
        scene(s, 14).line(1, "§a§lCommander").line(3, "Welcome in the army §c%CLASS%§f.").line(4, "Go to the market and buy yourself a wooden").line(5, "weapon...");
        // The order of chained calls does not matter to applySceneEffects, which reads the fields
        // in its own fixed order: here the task is set before the step moves to 16, and the scene
        // at step 19 chains jumpTo before task with the same result.
        scene(s, 15).task("Go to the market and buy a wooden Weapon").jumpTo(16).close();
        scene(s, 17).line(1, "§a§lCommander").line(3, "Welcome in the army!").line(5, "Now that you have a weapon you can start").line(6, "fighting monsters and go on adventures!").line(8, "But first things first. We still have a few people").line(9, "around town who have not paid their taxes yet.").line(10, "It's your job to talk to these people and collect").line(11, "the taxes.");
        scene(s, 18).line(1, "§a§lCommander").line(3, "Collect the taxes from:").line(5, "§aWoodcutter Willy").line(6, "§aHunter Harris").line(7, "§aMiller Marley").line(9, "You can find them all outside the town in the east.").line(10, "Willy must be near the town gate, Marley should").line(11, "be at the mill and Harris should be south of the").line(12, "town gate near the beach.");
        scene(s, 19).jumpTo(20).task("Collect the taxes from Willy the Woodcutter").close();
        scene(s, 24).line(1, "§a§lCommander").line(3, "Welcome back! Give me the taxes.").line(5, "OK good. We currently have some serious").line(6, "problems with monsters outside town.").line(7, "You have to help us out a bit. Go outside").line(8, "and kill 15 Monsters. It doesn't matter which").line(9, "type of Monster but watch out. Monsters like").line(10, "Wisps are very dangerous and can kill you").line(11, "pretty fast if you're not careful.").line(12, "Good luck");
        scene(s, 25).jumpTo(26).task("Go outside town and kill 15 Monsters").close();
        scene(s, 29).line(1, "§a§lCommander").line(3, "Where were you all night? Have you killed the").line(4, "15 Monsters I told you about?");
        scene(s, 30).line(1, "§a§lYou").line(3, "Sure but then I lost control about myself!").line(4, "I couldn't move anymore and I heard a strange").line(5, "voice. It told me something about §c237").line(6, "years and that I'm the choosen one?").line(7, "Then I woke up in my room...");
        scene(s, 31).line(1, "§a§lCommander").line(3, "No way! This can't be true!").line(4, "237 years ago... There was a hero").line(5, "who... killed Herobrine and saved Notch").line(6, "However his power wasn't strong enough").line(7, "to free Notch so he is sealed in a giant").line(8, "statue in the farlands and everyone is waiting").line(9, "for a hero who can free Notch.").line(11, "But why does he warn you? You should go to").line(12, "the King immediately!");
        scene(s, 32).task("Go inside the Palace and talk to the King").jumpTo(33).close();
        // Stored under COMMANDER only; the King's scenes from step 33 on live in a separate tree.
        register(COMMANDER, s);
    }

    // ---------------------------------------------------------------------
    // The King
    // ---------------------------------------------------------------------

    private static void registerKing() {
        // King scenes cover steps 33 to 38 and the closing scenes 300 to 303; steps in between
        // belong to other speakers, so talking to the King then finds no scene.
        List<DialogueScene> s = new ArrayList<DialogueScene>();
        scene(s, 33).line(1, "§a§lThe King").line(3, "Who are you?").line(4, "What do you want?");
        scene(s, 34).line(1, "§a§lYou").line(3, "Commander Ryan sent me, because strange things").line(4, "happened.").line(5, "I was outside town and suddenly I became numb").line(6, "and I heard a strange voice in my head...").line(7, "It told me about 237 years and that I'm the").line(8, "chosen one... and..");
        scene(s, 35).line(1, "§a§lThe King").line(3, "Wait a second!").line(4, "Notch told to you! You must be the new Hero").line(5, "we all were waiting for!").line(7, "You have the power to free him!").line(9, "Since 237 years there are hard times for").line(10, "everyone! But with your help!").line(11, "Everything will become better!");
        scene(s, 36).line(1, "§a§lYou").line(3, "So I have to free Notch?").line(4, "But how? I don't even know where to start?").line(5, "I think I'm the wrong person...");
        scene(s, 37).line(1, "§a§lThe King").line(3, "No! You play a vital role in the fate of our").line(4, "world. You must talk to my friend Aldor,").line(5, "an old wise mage.").line(7, "He lives in a huge tower north west of town.").line(8, "You should go there immediately!");
        scene(s, 38).task("Visit Aldor in his Mage Tower (North West)").jumpTo(39).close();
        // The closing scenes 300 to 303 hold only text and call no jumpTo, task or other effect.
        scene(s, 300).line(1, "§a§lNotch").line(3, "Welcome %PLAYER%!").line(4, "You were able to defeat Herobrine and free me!").line(5, "This is incredible, you'll be a legend!").line(6, "237 years ago, another Hero could defeat him").line(7, "but his power was not strong enough to free me...").line(9, "It's because Herobrine is not the leading power!").line(10, "There are even more powerful creatures out").line(11, "there!");
        scene(s, 301).line(1, "§a§lNotch").line(3, "You have to find the Overlord!").line(4, "He is the Ultimate Boss to fight against!").line(5, "If you manage to kill him, peace will be all").line(6, "over Minecraftia forever...").line(8, "Otherwise Herobrine will reappear...").line(10, "Thank you for saving me!");
        scene(s, 302).line(1, "§lINFORMATION").line(3, "You may have completed the Storyline,").line(4, "but there are many things left to do!").line(5, "The main goal of the mod is to gear up with").line(6, "better weapons and armor and defeat the").line(7, "Overlord.").line(8, "But there are also many different Bosses").line(9, "left to kill to gain cool stuff.").line(10, "Or you can visit the Arena to fight off").line(11, "some Champions.").line(12, "There are also many different Sidequests");
        scene(s, 303).line(1, "§lINFORMATION").line(3, "for you to do!").line(5, "There is also a Dungeon Master who can teleport").line(6, "you to different location with new mobs and").line(7, "challenges!").line(10, "§oFor more information check the wiki:").line(11, "§nwww.story-wiki.example");
        register(KING, s);
    }

    // ---------------------------------------------------------------------
    // Aldor
    // ---------------------------------------------------------------------

    private static void registerAldor() {
        List<DialogueScene> s = new ArrayList<DialogueScene>();
        // Step 38 also exists in the King's tree with the same jump to 39 plus a task; this Aldor
        // entry moves the step to 39 without setting a task.
        scene(s, 38).jumpTo(39).close();
        scene(s, 39).line(1, "§a§lAldor").line(3, "Welcome Stranger. What brings you here?").line(4, "You look exhausted... What happened?");
        scene(s, 40).line(1, "§a§lYou").line(3, "The King sent me! Notch told to me!").line(4, "He said that I'm the chosen one but I don't").line(5, "really know if that's true...").line(7, "What do I have to do?");
        scene(s, 41).line(1, "§a§lAldor").line(3, "You are the chosen one! I can feel it!").line(4, "I waited so many years...").line(6, "You have to free Notch but Herobrine will guard").line(7, "the seal soon...");
        scene(s, 42).line(1, "§a§lYou").line(3, "I thought Herobrine got killed by the last").line(4, "Hero?");
        scene(s, 43).line(1, "§a§lAldor").line(3, "Yeah... But I heard of 4 Elemental Wizards who").line(4, "are trying to summon Herobrine!").line(5, "They're finished soon! You have to find them").line(6, "and finally kill them to prevent this event...").line(8, "I know it sounds hard but we should start now...");
        scene(s, 44).line(1, "§a§lAldor").line(3, "These 4 Elemental Wizards are:").line(5, "§eWind, Water, Earth, Fire").line(7, "We should start with the weakest one: Wind!");
        scene(s, 45).line(1, "§a§lAldor").line(3, "The Wind Mage is the weakest one, but that does").line(4, "not mean that he's easy to kill!").line(6, "It's almost impossible to kill an elemental mage...").line(8, "The only way to do this is to craft an elemental").line(9, "orb that weakens them and forces them to").line(10, "appear! Then you have a chance to kill them...");
        scene(s, 46).line(1, "§a§lYou").line(3, "But why can't you do this? You're much stronger").line(4, "and wiser than I am!").line(6, "I can't do this!");
        scene(s, 47).line(1, "§a§lAldor").line(3, "You are the chosen one!").line(4, "It's your task to prevent Herobrine from taking").line(5, "over the world!");
        scene(s, 48).line(1, "§a§lYou").line(3, "What do I have to do?");
        scene(s, 49).line(1, "§a§lAldor").line(3, "To craft a Wind Orb you have to find a few things:").line(5, "§eBlank Orb").line(6, "§eElemental Remains (8x)").line(8, "You can find the orb in an old cave! But be").line(9, "careful! The Orb is guarded heavily!").line(11, "You can get Elemental Remains from every").line(12, "Monster that appears in the Taiga.");
        scene(s, 50).line(1, "§a§lAldor").line(3, "You can find them everywhere near the").line(4, "Icy Mountain!").line(6, "Then you can craft the Wind Orb and use it").line(7, "at the top of the mountain!").line(9, "Defeat the Wind Mage and come back to me!");
        scene(s, 51).task("Obtain the Blank Orb // Obtain 8 Wind Remains").jumpTo(52).close();
        scene(s, 61).line(1, "§a§lAldor").line(3, "Welcome back %PLAYER%!").line(4, "So you could defeat the wind mage?");
        scene(s, 62).line(1, "§a§lYou").line(3, "Yeah it wasn't that hard after I used the orb!").line(4, "So where do I have to go next?");
        scene(s, 63).line(1, "§a§lAldor").line(3, "The next mage should be the Water Mage.").line(4, "You can find him south in the Jungle.").line(5, "However the Jungle is a dangerous place, with").line(6, "many poisonous monsters!").line(8, "If you go there look for a small Village on the").line(9, "east side of the island near the coast.").line(10, "They are hiding in the trees so be sure to").line(11, "search for something inside the trees.");
        scene(s, 64).line(1, "§a§lAldor").line(3, "Talk to some Jungle Villagers there...").line(4, "Maybe they know where to find the orb...").line(6, "And we need 8 Water Elemental Remains.").line(7, "You can get them like always from the different").line(8, "monsters that can be found in the jungle!");
        scene(s, 65).line(1, "§a§lYou").line(3, "Where do I activate the orb?");
        scene(s, 66).line(1, "§a§lAldor").line(3, "At the small lake on top of the jungle Island...");
        scene(s, 67).jumpTo(68).task("Talk to Leader Bao // Obtain 8 Water Remains").close();
        scene(s, 85).line(1, "§a§lAldor").line(3, "Welcome back! Only 2 Mages are left now!").line(4, "The next one should be in the Desert!").line(5, "Go there and talk to Al Salir, an old friend of").line(6, "mine. He can open the Pyramid for you.").line(7, "In there you'll find the next blank orb!");
        scene(s, 86).line(1, "§a§lAldor").line(3, "Then collect 8 Elemental Remains, craft an earth").line(4, "orb and activate it near the ruins next to the").line(5, "desert city.");
        scene(s, 87).jumpTo(87).task("Talk to Al Salir in the desert City // Collect 8 Elemental Remains").close();
        scene(s, 95).line(1, "§a§lAldor").line(3, "Great work %PLAYER%!").line(4, "Now there is just one Mage left, Fire!").line(5, "My Friend Bill has got a pretty big mine near the").line(6, "Vulcano. He has the last blank orb that we need!").line(8, "Then you just need 8 more Elemental Remains,").line(9, "and activate the orb on top of the Vulcano.").line(11, "But Hurry up! I can feel that Herobrine is").line(12, "almost summoned!");
        scene(s, 96).jumpTo(97).task("Talk to Bill at the Vulcano Mine // Collect 8 Fire Remains").close();
        scene(s, 110).line(1, "§a§lAldor").line(3, "Quick quick! Something bad happened!").line(4, "Herobrine has been summoned!").line(5, "He's now at the farlands and tries to destroy").line(6, "Notches Statue!").line(8, "There's not much time! I'll teleport you!");
        // The one scene combining several effects: applySceneEffects sets the task first, then
        // teleports the player, then spawns the boss at its fixed spot, and finally moves the step
        // to 112, the step the Herobrine tree uses.
        scene(s, 111).tp(-1345.0, 52.0, 155.0).spawnHerobrine().jumpTo(112).task("Save Notch and defeat Herobrine!").close();
        register(ALDOR, s);
    }

    // ---------------------------------------------------------------------
    // Leader Bao
    // ---------------------------------------------------------------------

    private static void registerBao() {
        // Bao's steps 68 to 80 start at the step Aldor's scene 67 jumps to; 76 and 77 have no
        // scene here, so the jump from 75 to 76 leaves Bao with nothing to apply until the step
        // reaches 78.
        List<DialogueScene> s = new ArrayList<DialogueScene>();
        scene(s, 68).line(1, "§a§lLeader Bao").line(3, "What brings you here? Speak, stranger!");
        scene(s, 69).line(1, "§a§lYou").line(3, "My name is %PLAYER%.").line(4, "I searched you, because I need a special thing.").line(5, "It looks like a gem but grey...");
        scene(s, 70).line(1, "§a§lLeader Bao").line(3, "Why do you want it?").line(5, "I won't give it to you!");
        scene(s, 71).line(1, "§a§lYou").line(3, "I really need it!").line(4, "I can give everything you want.");
        scene(s, 72).line(1, "§a§lLeader Bao").line(3, "Well... I could really need your help.").line(4, "An old wise man once told me about an old").line(5, "forgotten dungeon right here in the Jungle.").line(6, "He said that you can find an old artifact inside").line(7, "it but we didn't find it until now...").line(9, "If you manage to find the old dungeon and").line(10, "bring me the old artifact I'd give you your").line(11, "silly gem thingy...");
        scene(s, 73).line(1, "§a§lYou").line(3, "Do you know where I can find it?");
        scene(s, 74).line(1, "§a§lLeader Bao").line(3, "As I said... We haven't found it either...").line(4, "The only thing the man said was, that you").line(5, "can find it somewhere at the west of the coast.");
        scene(s, 75).jumpTo(76).task("Find the Dungeon in the west // Obtain 8 Water Remains").close();
        scene(s, 78).line(1, "§a§lYou").line(3, "Here is your artifact!");
        // The artifact is taken when step 79 is applied, one scene before the orb is given at 80;
        // if the player holds no artifact, the removal loop finds no match and takes nothing.
        scene(s, 79).line(1, "§a§lLeader Bao").line(3, "Great! Thank you %PLAYER%!").line(4, "Here take your Orb thingy!").take(ModItems.artifact);
        // The orb goes through the same add-or-drop path as any granted item, one unit, alongside
        // the new task and the jump to 81.
        scene(s, 80).jumpTo(81).task("Craft a Water Orb // Obtain 8 Water Remains").give(ModItems.blankOrb).close();
        register(BAO, s);
    }

    // ---------------------------------------------------------------------
    // Al Salir
    // ---------------------------------------------------------------------

    private static void registerAlSalir() {
        // Al Salir's first scene is at step 87, the step Aldor's scene 87 leaves the player at, so
        // the conversation continues with this speaker.
        List<DialogueScene> s = new ArrayList<DialogueScene>();
        scene(s, 87).line(1, "§a§lAl Salir").line(3, "Welcome in our great town stranger!").line(4, "What brings you here?");
        scene(s, 88).line(1, "§a§lYou").line(3, "Aldor sent me... I need to get into the pyramid").line(4, "and search for a blank orb!");
        scene(s, 89).line(1, "§a§lAl Salir").line(3, "Sure I can open the pyramid for you if you want!").line(4, "Just go north and you won't miss it. Good luck!");
        scene(s, 90).task("Locate the pyramid and look for the Blank Orb // Collect 8 Earth Remains").jumpTo(91).close();
        register(AL_SALIR, s);
    }

    // ---------------------------------------------------------------------
    // Bill
    // ---------------------------------------------------------------------

    private static void registerBill() {
        // Bill's steps 97 to 104 start at the step Aldor's scene 96 jumps to; 102 has no scene
        // here, so the jump from 101 leaves Bill with nothing to apply until the step reaches 103.
        List<DialogueScene> s = new ArrayList<DialogueScene>();
        scene(s, 97).line(1, "§a§lBill").line(3, "Hey stranger? What are you doin here in my mine?");
        scene(s, 98).line(1, "§a§lYou").line(3, "Aldor sent me. I need the blank orb you have").line(4, "found long ago.");
        scene(s, 99).line(1, "§a§lBill").line(3, "Well... But you have to do something for me!").line(4, "Our pickaxes are almost broken and we need").line(5, "new ones!").line(6, "But we don't have time to buy new ones...").line(7, "We only need the Materials, not the pickaxes,").line(8, "we have sticks here...").line(9, "We just need 15 Cobalt Ingots...").line(10, "You can either buy them in town, or just mine").line(11, "the ore yourself and smelt it.");
        scene(s, 100).line(1, "§a§lYou").line(3, "I'll be back in a minute!");
        scene(s, 101).jumpTo(102).task("Bring Bill 15 Cobalt Ingots // Collect 8 Fire Remains").close();
        scene(s, 103).line(1, "§a§lBill").line(3, "Thank you! Here take your orb.");
        // Same pattern as Bao's step 80: one blank orb through the add-or-drop path, a new task
        // and a jump to 105.
        scene(s, 104).jumpTo(105).give(ModItems.blankOrb).task("Craft a Fire Orb // Collect 8 Fire Remains").close();
        register(BILL, s);
    }

    // ---------------------------------------------------------------------
    // Herobrine
    // ---------------------------------------------------------------------

    private static void registerHerobrine() {
        // A single text scene at 112, the step Aldor's scene 111 sets after teleporting and
        // spawning the boss; it calls no effect methods, so applying it changes nothing.
        List<DialogueScene> s = new ArrayList<DialogueScene>();
        scene(s, 112).line(1, "§a§lHEROBRINE").line(3, "WHAT HAVE YOU DONE???").line(4, "YOU FOOL! DON'T YOU KNOW THAT YOU HAVE").line(5, "NO CHANCE AGAINST ME?!").line(7, "DARKNESS WILL RISE OVER THIS PLANET...").line(8, "NOTCH WILL BE NO MORE!!!");
        register(HEROBRINE, s);
    }
}
