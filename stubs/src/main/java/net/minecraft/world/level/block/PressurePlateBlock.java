// Stand-in for Minecraft's PressurePlateBlock: a pressure plate of a block set (the mod only creates it).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class PressurePlateBlock extends Block {
    /**
     * The block set type is ignored here, while Minecraft uses it for sounds and what presses the
     * plate.
     */
    public PressurePlateBlock(BlockSetType type, Properties properties) {
        super(properties);
    }
}
