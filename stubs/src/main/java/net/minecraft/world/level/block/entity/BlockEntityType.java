// Stand-in for Minecraft's BlockEntityType: a registered kind of block entity.
package net.minecraft.world.level.block.entity;

import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    public static final BlockEntityType<SignBlockEntity> SIGN = new BlockEntityType<>(SignBlockEntity::new, Set.of());
    public static final BlockEntityType<HangingSignBlockEntity> HANGING_SIGN = new BlockEntityType<>(HangingSignBlockEntity::new, Set.of());
    public static final BlockEntityType<ShelfBlockEntity> SHELF = new BlockEntityType<>(ShelfBlockEntity::new, Set.of());

    /**
     * Unlike the game, both arguments are discarded: nothing creates entities or checks blocks.
     */
    public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
    }

    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }
}
