/*
 * A tree decorator that studs trunks with wall mushrooms. Each tree gets a single kind, brown or
 * red, picked by a coin flip. Every log then has a one in eight chance per horizontal side of a
 * mushroom in that side's air block, facing away from the log.
 */
package com.drarivex.ambient_expanded.common.worldgen;

import com.drarivex.ambient_expanded.common.blocks.WallShroomBlock;
import com.drarivex.ambient_expanded.registry.BlockRegistry;
import com.drarivex.ambient_expanded.registry.FeatureRegistry;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

public class TreeMushroomDecorator extends TreeDecorator {
    public static final TreeMushroomDecorator INSTANCE = new TreeMushroomDecorator();
    /**
     * With no configuration to read, the codec always decodes to the shared INSTANCE.
     */
    public static final MapCodec<TreeMushroomDecorator> CODEC = MapCodec.unit(() -> INSTANCE);

    @Override
    protected TreeDecoratorType<?> type() {
        return FeatureRegistry.TREE_MUSHROOMS.get();
    }

    @Override
    public void place(TreeDecorator.Context context) {
        RandomSource random = context.random();
        Block shelf = (random.nextBoolean() ? BlockRegistry.BROWN_MUSHROOMS : BlockRegistry.RED_MUSHROOMS).get();
        for (BlockPos log : context.logs()) {
            for (Direction direction : Direction.Plane.HORIZONTAL) {
                BlockPos pos = log.relative(direction);
                // nextInt is drawn before the air test for every side. A trunk of 5 logs has 20
                // sides, so it gets about 2.5 mushrooms when all sides are open.
                if (random.nextInt(8) == 0 && context.isAir(pos)) {
                    context.setBlock(pos, shelf.defaultBlockState().setValue(WallShroomBlock.FACING, direction));
                }
            }
        }
    }
}
