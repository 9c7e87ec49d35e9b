// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package host;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.relauncher.Side;

/**
 * FML's part in loading a mod: makes the @Mod class, sets its @Mod.Instance and @SidedProxy fields
 * and calls its @Mod.EventHandler methods with each lifecycle event.
 */
public class ModLoader {
    public final Object mod;

    public ModLoader(Class<?> modClass, Side side) {
        if (!modClass.isAnnotationPresent(Mod.class)) throw new IllegalArgumentException(modClass + " is not a @Mod class");
        try {
            net.minecraftforge.fml.common.registry.GameRegistry.setActiveModId(modClass.getAnnotation(Mod.class).modid());
            mod = modClass.getDeclaredConstructor().newInstance();
            for (Field f : modClass.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
                SidedProxy proxy = f.getAnnotation(SidedProxy.class);
                if (proxy != null) {
                    String name = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
                    f.set(null, Class.forName(name).getDeclaredConstructor().newInstance());
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot load " + modClass.getName(), e);
        }
    }

    /** Calls each @Mod.EventHandler method that takes this kind of event. */
    public void fire(Object event) {
        for (Method m : mod.getClass().getDeclaredMethods()) {
            if (!m.isAnnotationPresent(Mod.EventHandler.class) || m.getParameterTypes().length != 1
                    || !m.getParameterTypes()[0].isInstance(event)) continue;
            try {
                m.setAccessible(true);
                m.invoke(mod, event);
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
