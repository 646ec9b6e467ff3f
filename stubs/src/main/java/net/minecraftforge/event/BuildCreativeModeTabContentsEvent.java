// Stand-in for Forge's BuildCreativeModeTabContentsEvent: posted on BUS while a creative tab's contents are built.
package net.minecraftforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.common.util.MutableHashedLinkedMap;
import net.minecraftforge.eventbus.api.bus.EventBus;

/**
 * Unlike Forge's event, this one has no accept methods, so listeners add items only through
 * getEntries.
 */
public class BuildCreativeModeTabContentsEvent {
    public static final EventBus<BuildCreativeModeTabContentsEvent> BUS = EventBus.create(BuildCreativeModeTabContentsEvent.class);
    private final ResourceKey<CreativeModeTab> tabKey;
    private final MutableHashedLinkedMap<CreativeModeTab.TabVisibility> entries;

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, MutableHashedLinkedMap<CreativeModeTab.TabVisibility> entries) { this.tabKey = tabKey; this.entries = entries; }

    public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }

    public MutableHashedLinkedMap<CreativeModeTab.TabVisibility> getEntries() { return entries; }
}
