// Stand-in for FML's EventBus: calls the @SubscribeEvent methods of registered objects whose parameter takes the event.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
    private final Map<Object, List<Method>> listeners = new LinkedHashMap<>();

    public void register(Object target) {
        List<Method> methods = new ArrayList<>();
        for (Method method : target.getClass().getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class))
                methods.add(method);
        listeners.put(target, methods);
    }

    public void unregister(Object target) {
        listeners.remove(target);
    }

    /**
     * Goes over a copy of the listeners, so a handler may unregister while it is called.
     */
    public boolean post(Event event) {
        for (Map.Entry<Object, List<Method>> listener : new ArrayList<>(listeners.entrySet()))
            for (Method method : listener.getValue())
                if (method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener.getKey(), event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
        return false;
    }
}
