// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod names.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public class SoundEvents {
    public static final SoundEvent GRASS_PLACE = of("block.grass.place");
    public static final SoundEvent BAMBOO_WOOD_FENCE_GATE_CLOSE = of("block.bamboo_wood_fence_gate.close");
    public static final SoundEvent BAMBOO_WOOD_FENCE_GATE_OPEN = of("block.bamboo_wood_fence_gate.open");
    public static final SoundEvent FENCE_GATE_CLOSE = of("block.fence_gate.close");
    public static final SoundEvent FENCE_GATE_OPEN = of("block.fence_gate.open");
    public static final SoundEvent AXE_STRIP = of("item.axe.strip");
    public static final SoundEvent EGG_THROW = of("entity.egg.throw");
    public static final SoundEvent FISHING_BOBBER_SPLASH = of("entity.fishing_bobber.splash");

    /**
     * Builds the event without registering it, while vanilla registers each one in the sound event
     * registry.
     */
    private static SoundEvent of(String name) {
        return SoundEvent.createVariableRangeEvent(Identifier.withDefaultNamespace(name));
    }
}
