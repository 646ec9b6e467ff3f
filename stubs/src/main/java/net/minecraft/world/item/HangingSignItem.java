// Stand-in for Minecraft's HangingSignItem: places a ceiling hanging sign, or its wall hanging sign on the side of a block.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class HangingSignItem extends StandingAndWallBlockItem {
    public HangingSignItem(Block hangingBlock, Block wallBlock, Properties properties) { super(hangingBlock, wallBlock, properties); }
}
