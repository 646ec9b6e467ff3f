// Stand-in for Minecraft's ShelfBlock: a shelf (the mod only creates it; its block entity is the mod's).
package net.minecraft.world.level.block;

public class ShelfBlock extends Block {

    public ShelfBlock(Properties properties) { super(properties); }
}
