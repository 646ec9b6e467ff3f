// Stand-in for Minecraft's TreeDecoratorType: a registered kind of tree decorator and its codec.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import com.mojang.serialization.MapCodec;

public class TreeDecoratorType<P extends TreeDecorator> {
    private final MapCodec<P> codec;

    public TreeDecoratorType(MapCodec<P> codec) { this.codec = codec; }

    public MapCodec<P> codec() { return codec; }
}
