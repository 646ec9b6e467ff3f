// Stand-in for Minecraft's TrapDoorBlock: a trapdoor of a block set (the mod only creates it).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class TrapDoorBlock extends Block {
    /**
     * The block set type is ignored here, while Minecraft uses it for sounds and hand opening.
     */
    public TrapDoorBlock(BlockSetType type, Properties properties) {
        super(properties);
    }
}
