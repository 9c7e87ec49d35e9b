/*
 * Defines five client key bindings on L, K, J, H and G under one category and registers them in
 * init. On each key input, the handler either toggles the quest guide or opens one of four GUIs by
 * ModGuiHandler id. init must run before onKeyInput fires, since the handler reads the static
 * bindings.
 */
package meltero;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import org.lwjgl.input.Keyboard;

public class ModKeyBindings {
    public static KeyBinding questLog;
    public static KeyBinding attributes;
    public static KeyBinding skillTree;
    public static KeyBinding tutorial;
    public static KeyBinding questGuide;

    public static void init() {
        questLog = new KeyBinding("key.meltero.questLog", Keyboard.KEY_L, "key.categories.meltero");
        attributes = new KeyBinding("key.meltero.attributes", Keyboard.KEY_K, "key.categories.meltero");
        skillTree = new KeyBinding("key.meltero.skillTree", Keyboard.KEY_J, "key.categories.meltero");
        tutorial = new KeyBinding("key.meltero.tutorial", Keyboard.KEY_H, "key.categories.meltero");
        questGuide = new KeyBinding("key.meltero.questGuide", Keyboard.KEY_G, "key.categories.meltero");
        ClientRegistry.registerKeyBinding(questLog);
        ClientRegistry.registerKeyBinding(attributes);
        ClientRegistry.registerKeyBinding(skillTree);
        ClientRegistry.registerKeyBinding(tutorial);
        ClientRegistry.registerKeyBinding(questGuide);
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        // Ignores keys while there is no player or any screen is open, so typing in chat or a menu
        // triggers nothing.
        if (mc.field_71439_g == null || mc.field_71462_r != null) return;

        // Quest guide toggle is direct (no GUI).
        if (questGuide.func_151468_f()) {
            ModQuestGuide.toggle();
            return;
        }

        // Bindings are tested in a fixed order and -1 means none, so at most one GUI opens per
        // event.
        int gui = -1;
        if (questLog.func_151468_f()) gui = ModGuiHandler.QUEST_LOG;
        else if (attributes.func_151468_f()) gui = ModGuiHandler.ATTRIBUTES;
        else if (skillTree.func_151468_f()) gui = ModGuiHandler.SKILL_TREE;
        else if (tutorial.func_151468_f()) gui = ModGuiHandler.TUTORIAL;
        if (gui >= 0) {
            // The truncated player position fills x, y and z, but ModGuiHandler reads coordinates
            // only for the sell block, so these ids ignore them.
            mc.field_71439_g.openGui(Reincarnation.instance, gui, mc.field_71441_e,
                    (int) mc.field_71439_g.field_70165_t, (int) mc.field_71439_g.field_70163_u,
                    (int) mc.field_71439_g.field_70161_v);
        }
    }
}
