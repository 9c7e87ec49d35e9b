// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Calls the @SubscribeEvent methods of the registered objects whose parameter takes the event. */
public class EventBus {
    private final List<Object> owners = new ArrayList<Object>();
    private final List<Method> handlers = new ArrayList<Method>();

    public void register(Object target) {
        for (Method m : target.getClass().getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes().length == 1) {
                m.setAccessible(true);
                owners.add(target);
                handlers.add(m);
            }
        }
    }

    /** Returns whether the event ended cancelled; a cancelled event reaches no further handler. */
    public boolean post(Event event) {
        // Handlers run in registration order and stop once cancelled; Forge orders them by
        // priority and still calls receiveCanceled handlers.
        for (int i = 0; i < handlers.size() && !event.isCanceled(); i++) {
            Method m = handlers.get(i);
            if (!m.getParameterTypes()[0].isInstance(event)) continue;
            try {
                m.invoke(owners.get(i), event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
