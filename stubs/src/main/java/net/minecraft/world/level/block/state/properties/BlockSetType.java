// Stand-in for Minecraft's BlockSetType: a named set of wooden/stone block behaviour.
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name) {
    public static final BlockSetType SPRUCE = register(new BlockSetType("spruce"));
    public static final BlockSetType BAMBOO = register(new BlockSetType("bamboo"));

    public static BlockSetType register(BlockSetType type) { return type; }
}
