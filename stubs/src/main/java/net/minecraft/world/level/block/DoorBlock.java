// Stand-in for Minecraft's DoorBlock: a door of a block set (the mod only creates it).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class DoorBlock extends Block {
    public DoorBlock(BlockSetType type, Properties properties) {
        super(properties);
    }
}
