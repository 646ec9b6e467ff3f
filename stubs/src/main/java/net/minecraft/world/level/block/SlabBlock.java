// Stand-in for Minecraft's SlabBlock: a half block (the mod only creates it).
package net.minecraft.world.level.block;

public class SlabBlock extends Block {

    public SlabBlock(Properties properties) { super(properties); }
}
