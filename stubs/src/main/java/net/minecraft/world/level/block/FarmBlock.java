// Stand-in for Minecraft's FarmBlock: farmland, the ground crops grow on.
package net.minecraft.world.level.block;

/**
 * Here farmland keeps no moisture and never reverts to dirt, unlike Minecraft's.
 */
public class FarmBlock extends Block {

    public FarmBlock(Properties properties) { super(properties); }
}
