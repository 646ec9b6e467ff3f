// Stand-in for Forge's FMLClientSetupEvent (mod bus): client setup.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class FMLClientSetupEvent {
    public static EventBus<FMLClientSetupEvent> getBus(BusGroup group) { return EventBus.create(group, FMLClientSetupEvent.class); }
}
