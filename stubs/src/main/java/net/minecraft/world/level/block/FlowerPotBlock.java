// Stand-in for Minecraft's FlowerPotBlock: a pot holding a plant.
package net.minecraft.world.level.block;

public class FlowerPotBlock extends Block {
    public FlowerPotBlock(Block potted, Properties properties) {
        super(properties);
    }
}
