// Stand-in for Minecraft's FenceBlock: a fence (the mod only creates it).
package net.minecraft.world.level.block;

public class FenceBlock extends Block {

    public FenceBlock(Properties properties) { super(properties); }
}
