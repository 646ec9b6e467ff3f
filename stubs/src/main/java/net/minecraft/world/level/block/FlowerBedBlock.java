// Stand-in for Minecraft's FlowerBedBlock: a bed of small flowers on the ground (the mod's clovers).
package net.minecraft.world.level.block;

public class FlowerBedBlock extends VegetationBlock {

    public FlowerBedBlock(Properties properties) { super(properties); }
}
