// Stand-in for Minecraft's CeilingHangingSignBlock: a hanging sign under a ceiling of a wood type.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;

public class CeilingHangingSignBlock extends SignBlock {
    public CeilingHangingSignBlock(WoodType type, Properties properties) { super(type, properties); }
}
