// Stand-in for Minecraft's LeafLitterBlock: a layer of fallen leaves on the ground.
package net.minecraft.world.level.block;

public class LeafLitterBlock extends VegetationBlock {

    public LeafLitterBlock(Properties properties) { super(properties); }
}
