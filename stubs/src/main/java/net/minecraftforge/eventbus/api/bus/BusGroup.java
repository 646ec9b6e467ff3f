// Stand-in for Forge EventBus 7's BusGroup: a named group holding one EventBus per event class.
package net.minecraftforge.eventbus.api.bus;

import java.util.HashMap;
import java.util.Map;

public final class BusGroup {
    public static final BusGroup DEFAULT = create("default");
    final Map<Class<?>, EventBus<?>> buses = new HashMap<>();

    /**
     * The name is ignored; Forge's BusGroup keeps it.
     */
    public static BusGroup create(String name) { return new BusGroup(); }
}
