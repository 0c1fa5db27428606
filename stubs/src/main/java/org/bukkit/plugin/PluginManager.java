// Stand-in for the Bukkit API (stubs/): finds listeners' handlers and calls them for each event by priority.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class PluginManager {
    private record Handler(Listener listener, Method method, EventPriority priority) {
    }

    private final List<Handler> handlers = new ArrayList<>();

    /** Registers every public method marked @EventHandler that takes one event. */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            EventHandler marker = method.getAnnotation(EventHandler.class);
            if (null != marker && 1 == method.getParameterCount()) {
                handlers.add(new Handler(listener, method, marker.priority()));
            }
        }
    }

    /** Calls the handlers that take this event, in priority order; one that throws is reported. */
    public void callEvent(Event event) {
        List<Handler> called = new ArrayList<>();
        for (Handler handler : handlers) {
            if (handler.method().getParameterTypes()[0].isInstance(event)) {
                called.add(handler);
            }
        }
        called.sort(Comparator.comparing(Handler::priority));
        for (Handler handler : called) {
            try {
                handler.method().invoke(handler.listener(), event);
            } catch (InvocationTargetException | IllegalAccessException e) {
                Throwable cause = null == e.getCause() ? e : e.getCause();
                System.out.println("Could not pass " + event.getClass().getSimpleName() + " to "
                    + handler.listener().getClass().getSimpleName() + ": " + cause);
            }
        }
    }
}
