// Stand-in for Minecraft's WallBlock: a wall (the mod only creates it).
package net.minecraft.world.level.block;

public class WallBlock extends Block {

    public WallBlock(Properties properties) { super(properties); }
}
