// Stand-in for Forge EventBus 7's EventBus: listeners of one event class, called in order on post.
package net.minecraftforge.eventbus.api.bus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class EventBus<T> {
    private final List<Consumer<T>> listeners = new ArrayList<>();

    public static <T> EventBus<T> create(Class<T> type) { return create(BusGroup.DEFAULT, type); }

    @SuppressWarnings("unchecked")
    public static <T> EventBus<T> create(BusGroup group, Class<T> type) { return (EventBus<T>) group.buses.computeIfAbsent(type, t -> new EventBus<>()); }

    public void addListener(Consumer<T> listener) { listeners.add(listener); }

    /**
     * Always false; Forge reports a cancelled post with true.
     */
    public boolean post(T event) {
        List.copyOf(listeners).forEach(l -> l.accept(event));
        return false;
    }
}
