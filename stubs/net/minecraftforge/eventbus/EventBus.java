// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * register(class) takes its static @SubscribeEvent methods, register(object) its instance ones, each for the
 * event type of its parameter. A Consumer added with addListener carries no type: it is offered every event,
 * and an event of another type is told apart by the cast that fails on entry.
 */
public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Consumer<Event> call, Object owner) {}

    private final List<Listener> listeners = new ArrayList<>();

    @Override public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        for (Method m : cls.getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            Object receiver = isClass ? null : target;
            listeners.add(new Listener(m.getParameterTypes()[0], event -> invoke(m, receiver, event), target));
        }
    }

    @Override @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.add(new Listener(null, (Consumer<Event>) listener, listener));
    }

    @Override public boolean post(Event event) {
        // Listeners run in the order they were added; unlike Forge's bus, there are no priorities.
        for (Listener l : List.copyOf(listeners)) {
            if (l.type == null) {
                try {
                    l.call.accept(event);
                } catch (ClassCastException e) {
                    String top = e.getStackTrace()[0].getClassName();
                    if (!top.equals(EventBus.class.getName()) && !top.contains("$$Lambda")) throw e;
                }
            } else if (l.type.isInstance(event)) {
                l.call.accept(event);
            }
        }
        // Always false: this bus has no cancelling, while Forge's post returns whether the event
        // was cancelled.
        return false;
    }

    /** Whether a class, an object or a listener was registered on this bus. */
    public boolean isRegistered(Object target) {
        return listeners.stream().anyMatch(l -> l.owner == target);
    }

    private static void invoke(Method m, Object receiver, Event event) {
        try {
            m.invoke(receiver, event);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException r) throw r;
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
