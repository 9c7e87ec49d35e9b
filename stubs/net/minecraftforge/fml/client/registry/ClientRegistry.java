// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

/** Keeps the key bindings mods register, so key presses reach them. */
public class ClientRegistry {
    private static final List<KeyBinding> KEY_BINDINGS = new ArrayList<KeyBinding>();

    public static void registerKeyBinding(KeyBinding binding) { KEY_BINDINGS.add(binding); }

    /** Host side: the registered bindings, in order. */
    public static List<KeyBinding> keyBindings() { return Collections.unmodifiableList(KEY_BINDINGS); }
}
