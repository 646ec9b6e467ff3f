// Stand-in for Minecraft's FenceGateBlock: a fence gate of a wood type (the mod only creates it).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;

public class FenceGateBlock extends Block {
    public FenceGateBlock(WoodType type, Properties properties) {
        super(properties);
    }
}
