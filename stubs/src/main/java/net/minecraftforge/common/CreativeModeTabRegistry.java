// Stand-in for Forge's CreativeModeTabRegistry: the tabs in display order, each placed after the tabs it names with withTabsBefore.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;

public class CreativeModeTabRegistry {
    public static List<CreativeModeTab> getSortedCreativeModeTabs() {
        List<Holder.Reference<CreativeModeTab>> tabs = new ArrayList<>();
        BuiltInRegistries.CREATIVE_MODE_TAB.listElements().forEach(tab -> {
            int at = tab.value().tabsBefore().stream().mapToInt(key -> tabs.indexOf(BuiltInRegistries.CREATIVE_MODE_TAB.get(key).orElseThrow()) + 1).max().orElse(tabs.size());
            tabs.add(at, tab);
        });
        return tabs.stream().map(Holder::value).toList();
    }
}
