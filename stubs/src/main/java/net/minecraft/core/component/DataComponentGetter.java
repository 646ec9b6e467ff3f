// Stand-in for Minecraft's DataComponentGetter: something that holds data component values (item stacks, entities).
package net.minecraft.core.component;

import javax.annotation.Nullable;

public interface DataComponentGetter {
    @Nullable <T> T get(DataComponentType<? extends T> type);
}
