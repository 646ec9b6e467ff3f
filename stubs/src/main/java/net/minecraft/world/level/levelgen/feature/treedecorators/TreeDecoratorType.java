// Stand-in for Minecraft's TreeDecoratorType: a registered kind of tree decorator.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import com.mojang.serialization.MapCodec;

public class TreeDecoratorType<P extends TreeDecorator> {
    /**
     * The codec is ignored here, while Minecraft keeps it for the decorator.
     */
    public TreeDecoratorType(MapCodec<P> codec) { }
}
