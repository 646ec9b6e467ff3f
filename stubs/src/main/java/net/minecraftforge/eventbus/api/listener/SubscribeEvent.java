// Stand-in for Forge EventBus 7's @SubscribeEvent: marks a static listener method of an @EventBusSubscriber class.
package net.minecraftforge.eventbus.api.listener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
}
