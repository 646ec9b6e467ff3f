// Stand-in for Minecraft's Heightmap: the kinds of "top block" a column has.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;
import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE(s -> !s.isAir()),
        MOTION_BLOCKING(s -> s.isSolid() || !s.getFluidState().isEmpty()),
        /**
         * Leaves count here, unlike Minecraft, where this type skips leaves.
         */
        MOTION_BLOCKING_NO_LEAVES(s -> s.isSolid() || !s.getFluidState().isEmpty());

        private final Predicate<BlockState> opaque;

        Types(Predicate<BlockState> opaque) { this.opaque = opaque; }

        public Predicate<BlockState> isOpaque() { return opaque; }
    }
}
