// Stand-in for Forge's ItemAbility: a named action a tool can perform; one interned instance per name.
package net.minecraftforge.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ItemAbility {
    private static final Map<String, ItemAbility> ABILITIES = new ConcurrentHashMap<>();

    /**
     * The name is not kept; Forge's ItemAbility returns it from name().
     */
    private ItemAbility(String name) { }

    public static ItemAbility get(String name) { return ABILITIES.computeIfAbsent(name, ItemAbility::new); }
}
