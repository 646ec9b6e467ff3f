// Stand-in for Minecraft's StandingAndWallBlockItem: places its wall block when used on the side of a block.
package net.minecraft.world.item;

import javax.annotation.Nullable;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class StandingAndWallBlockItem extends BlockItem {
    protected final Block wallBlock;

    public StandingAndWallBlockItem(Block block, Block wallBlock, Properties properties) {
        super(block, properties);
        this.wallBlock = wallBlock;
        BY_BLOCK.put(wallBlock, this);
    }

    @Nullable
    @Override
    protected BlockState getPlacementState(BlockPlaceContext context) {
        Direction face = context.getClickedFace();
        // Minecraft tries each looking direction until a state survives, but this stub only checks
        // the clicked face.
        return face.getAxis() != Direction.Axis.Y ? wallBlock.getStateForPlacement(context) : super.getPlacementState(context);
    }
}
