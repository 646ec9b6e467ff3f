// Stand-in for Minecraft's StairBlock: stairs made from a base block (the mod only creates it).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class StairBlock extends Block {
    /**
     * The base state is dropped here, while Minecraft keeps it and defers some behaviour to it.
     */
    public StairBlock(BlockState baseState, Properties properties) {
        super(properties);
    }
}
