// Stand-in for Minecraft's BlockSetType: a named set of wooden/stone block behaviour.
package net.minecraft.world.level.block.state.properties;

import java.util.LinkedHashMap;
import java.util.Map;

public record BlockSetType(String name) {
    private static final Map<String, BlockSetType> TYPES = new LinkedHashMap<>();
    public static final BlockSetType SPRUCE = register(new BlockSetType("spruce"));
    public static final BlockSetType BAMBOO = register(new BlockSetType("bamboo"));

    public static BlockSetType register(BlockSetType type) {
        TYPES.put(type.name, type);
        return type;
    }
}
