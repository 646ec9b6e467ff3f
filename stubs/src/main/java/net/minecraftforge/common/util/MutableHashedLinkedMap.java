// Stand-in for Forge's MutableHashedLinkedMap as a creative tab's entries: ordered stacks (one per item) with their visibility.
package net.minecraftforge.common.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.world.item.ItemStack;

public class MutableHashedLinkedMap<V> {
    private final List<Map.Entry<ItemStack, V>> entries = new ArrayList<>();

    private int indexOf(ItemStack stack) {
        // Matches by item only; Forge's creative tab entries also tell stacks apart by their
        // components.
        for (int i = 0; i < entries.size(); i++) if (entries.get(i).getKey().getItem() == stack.getItem()) return i;
        return -1;
    }

    public void put(ItemStack key, V value) { putAfter(null, key, value); }

    public void putAfter(ItemStack after, ItemStack key, V value) {
        if (indexOf(key) >= 0) entries.remove(indexOf(key));
        int i = after == null ? -1 : indexOf(after);
        entries.add(i < 0 ? entries.size() : i + 1, Map.entry(key, value));
    }

    public List<Map.Entry<ItemStack, V>> entries() { return entries; }
}
