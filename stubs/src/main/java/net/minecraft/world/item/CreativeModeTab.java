// Stand-in for Minecraft's CreativeModeTab: built by its Builder; buildContents runs displayItems, then Forge's event.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.util.MutableHashedLinkedMap;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;

public class CreativeModeTab {
    /**
     * Minecraft's enum also has PARENT_TAB_ONLY, which this stub lacks.
     */
    public enum TabVisibility { PARENT_AND_SEARCH_TABS, SEARCH_TAB_ONLY }

    public interface Output {
        void accept(ItemStack stack, TabVisibility visibility);

        default void accept(ItemLike item) { accept(new ItemStack(item), TabVisibility.PARENT_AND_SEARCH_TABS); }
    }

    /**
     * This record is empty here, while Minecraft's carries the enabled features, a permission flag
     * and registry lookups.
     */
    public record ItemDisplayParameters() {}

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    private final Builder builder;
    private List<ItemStack> displayItems = List.of();

    private CreativeModeTab(Builder builder) { this.builder = builder; }

    public static Builder builder() { return new Builder(); }

    public void buildContents(ResourceKey<CreativeModeTab> key) {
        MutableHashedLinkedMap<TabVisibility> entries = new MutableHashedLinkedMap<>();
        builder.displayItems.accept(new ItemDisplayParameters(), entries::put);
        BuildCreativeModeTabContentsEvent.BUS.post(new BuildCreativeModeTabContentsEvent(key, entries));
        displayItems = entries.entries().stream().filter(e -> e.getValue() != TabVisibility.SEARCH_TAB_ONLY).map(e -> e.getKey()).toList();
    }

    public List<ItemStack> getDisplayItems() { return displayItems; }

    public List<ResourceKey<CreativeModeTab>> tabsBefore() { return builder.tabsBefore; }

    public static class Builder {
        private DisplayItemsGenerator displayItems = (parameters, output) -> {};
        private List<ResourceKey<CreativeModeTab>> tabsBefore = List.of();

        /**
         * This stub discards the title and the icon, while Minecraft's builder keeps both.
         */
        public Builder title(Component title) { return this; }

        @SafeVarargs
        public final Builder withTabsBefore(ResourceKey<CreativeModeTab>... tabs) { tabsBefore = List.of(tabs); return this; }

        public Builder icon(Supplier<ItemStack> icon) { return this; }

        public Builder displayItems(DisplayItemsGenerator generator) { this.displayItems = generator; return this; }

        public CreativeModeTab build() { return new CreativeModeTab(this); }
    }
}
