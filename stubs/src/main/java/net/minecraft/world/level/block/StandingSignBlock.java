// Stand-in for Minecraft's StandingSignBlock: a standing sign of a wood type.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;

public class StandingSignBlock extends SignBlock {
    public StandingSignBlock(WoodType type, Properties properties) { super(type, properties); }
}
