/*
 * Places creaking vines on the server when the item is used on a block. If the clicked block is a
 * vine of the same kind as the held item, the code follows that vine in its tip direction for at
 * most 25 blocks and adds one block past the end, but only if that spot is air. Otherwise, if the
 * clicked block renders as solid, it starts a new vine in the air below it, or failing that above
 * it. Each success sets the block, fires the placed-block advancement trigger, plays a sound,
 * emits a block-place game event and uses up one item.
 */
package com.drarivex.ambient_expanded.common.items;

import com.drarivex.ambient_expanded.common.blocks.CreakingVineBlock;
import com.drarivex.ambient_expanded.registry.BlockRegistry;
import com.drarivex.ambient_expanded.registry.ItemRegistry;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class CreakingVineItem extends Item {
    public CreakingVineItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos blockpos = context.getClickedPos();
        // The client reports SUCCESS without any checks; only the server branch tests the world
        // and changes it.
        if (level.isClientSide()) {
            return InteractionResult.SUCCESS;
        } else {
            BlockState blockstate = level.getBlockState(blockpos);
            // Extending needs both the clicked block and the held item to be the plain creaking
            // vine; any other pairing falls through to the checks below.
            if (blockstate.getBlock() == BlockRegistry.CREAKING_VINE.get() && context.getItemInHand().is(ItemRegistry.CREAKING_VINE.get())) {
                // Caps the walk so a very long vine costs at most 25 block lookups.
                int max_search_length = 25;
                BlockPos.MutableBlockPos pos = blockpos.mutable();
                var i = 0;
                // Steps pos toward the tip and stops when the next block is not the same block, so
                // pos ends on the last vine block. The tip direction always comes from the clicked
                // block. Example: clicking the top of a 3-block hanging vine gives a break at i=2
                // with pos on the bottom block.
                for (i = 0; i < max_search_length; i++) {
                    var otherBlock = level.getBlockState(blockstate.getValue(CreakingVineBlock.TIP_DIRECTION) == Direction.UP ? pos.above() : pos.below());

                    if (otherBlock.getBlock() != blockstate.getBlock()) {
                        break;
                    }

                    pos = pos.move(blockstate.getValue(CreakingVineBlock.TIP_DIRECTION) == Direction.UP ? Direction.UP : Direction.DOWN);
                }

                // i reaches 25 only if 25 vine blocks follow the clicked one without a break, and
                // then nothing is placed.
                if (i >= max_search_length) {
                    return InteractionResult.FAIL;
                }

                BlockPos placePos = blockstate.getValue(CreakingVineBlock.TIP_DIRECTION) == Direction.UP ? pos.above() : pos.below();

                // Only air is replaced; any other block there fails the use, and the item is kept.
                if (!level.getBlockState(placePos).isAir()) {
                    return InteractionResult.FAIL;
                }

                // Copies the clicked state, tip direction included, and rerolls FLOWERING:
                // nextFloat() lies in [0,1), so it comes out true about 10% of the time. Flag 3
                // updates neighbours and sends the change to clients.
                level.setBlock(placePos, blockstate.setValue(CreakingVineBlock.FLOWERING, level.getRandom().nextFloat() <= 0.1f), 3);

                // The advancement trigger only fires for a ServerPlayer; uses with no player skip
                // it.
                if (context.getPlayer() instanceof ServerPlayer) {
                    CriteriaTriggers.PLACED_BLOCK.trigger((ServerPlayer) context.getPlayer(), placePos, context.getPlayer().getMainHandItem());
                }

                // The sound and the game event are placed at the clicked block, not at placePos. A
                // null player means all nearby players hear the sound.
                level.playSound(null, blockpos, SoundEvents.GRASS_PLACE, SoundSource.BLOCKS, 1.0F, 0.8F);
                level.gameEvent(GameEvent.BLOCK_PLACE, blockpos, GameEvent.Context.of(context.getPlayer(), blockstate));

                // Removes one item from the stack in hand; the player is passed so the stack can
                // apply that player's rules.
                context.getItemInHand().consume(1, context.getPlayer());

                return InteractionResult.SUCCESS;
            }

            // Same walk as above for the pale vine, but the clicked state is copied unchanged,
            // FLOWERING included.
            if (blockstate.getBlock() == BlockRegistry.PALE_CREAKING_VINE.get() && context.getItemInHand().is(ItemRegistry.PALE_CREAKING_VINE.get())) {
                int max_search_length = 25;
                BlockPos.MutableBlockPos pos = blockpos.mutable();
                var i = 0;
                for (i = 0; i < max_search_length; i++) {
                    var otherBlock = level.getBlockState(blockstate.getValue(CreakingVineBlock.TIP_DIRECTION) == Direction.UP ? pos.above() : pos.below());

                    if (otherBlock.getBlock() != blockstate.getBlock()) {
                        break;
                    }

                    pos = pos.move(blockstate.getValue(CreakingVineBlock.TIP_DIRECTION) == Direction.UP ? Direction.UP : Direction.DOWN);
                }

                if (i >= max_search_length) {
                    return InteractionResult.FAIL;
                }

                BlockPos placePos = blockstate.getValue(CreakingVineBlock.TIP_DIRECTION) == Direction.UP ? pos.above() : pos.below();

                if (!level.getBlockState(placePos).isAir()) {
                    return InteractionResult.FAIL;
                }

                level.setBlock(placePos, blockstate, 3);

                if (context.getPlayer() instanceof ServerPlayer) {
                    CriteriaTriggers.PLACED_BLOCK.trigger((ServerPlayer) context.getPlayer(), placePos, context.getPlayer().getMainHandItem());
                }

                level.playSound(null, blockpos, SoundEvents.GRASS_PLACE, SoundSource.BLOCKS, 1.0F, 0.8F);
                level.gameEvent(GameEvent.BLOCK_PLACE, blockpos, GameEvent.Context.of(context.getPlayer(), blockstate));

                context.getItemInHand().consume(1, context.getPlayer());

                return InteractionResult.SUCCESS;
            }

            // Starts a new vine; the clicked face is ignored. Below is tested before above, so a
            // solid block with air on both sides always gets a hanging vine whose tip points DOWN.
            if (level.getBlockState(blockpos.below()).isAir() && blockstate.isSolidRender() && context.getItemInHand().is(ItemRegistry.CREAKING_VINE.get())) {
                // The new vine is the default state with only the tip direction set.
                level.setBlock(blockpos.below(), BlockRegistry.CREAKING_VINE.get().defaultBlockState().setValue(CreakingVineBlock.TIP_DIRECTION, Direction.DOWN), 3);

                if (context.getPlayer() instanceof ServerPlayer) {
                    CriteriaTriggers.PLACED_BLOCK.trigger((ServerPlayer) context.getPlayer(), blockpos.below(), context.getPlayer().getMainHandItem());
                }

                level.playSound(null, blockpos, SoundEvents.GRASS_PLACE, SoundSource.BLOCKS, 1.0F, 0.8F);
                level.gameEvent(GameEvent.BLOCK_PLACE, blockpos, GameEvent.Context.of(context.getPlayer(), blockstate));

                context.getItemInHand().consume(1, context.getPlayer());

                return InteractionResult.SUCCESS;
            }

            // Reached when the space below is not air. The vine then grows up from the top with
            // its tip pointing UP.
            if (level.getBlockState(blockpos.above()).isAir() && blockstate.isSolidRender() && context.getItemInHand().is(ItemRegistry.CREAKING_VINE.get())) {
                level.setBlock(blockpos.above(), BlockRegistry.CREAKING_VINE.get().defaultBlockState().setValue(CreakingVineBlock.TIP_DIRECTION, Direction.UP), 3);

                if (context.getPlayer() instanceof ServerPlayer) {
                    CriteriaTriggers.PLACED_BLOCK.trigger((ServerPlayer) context.getPlayer(), blockpos.above(), context.getPlayer().getMainHandItem());
                }

                level.playSound(null, blockpos, SoundEvents.GRASS_PLACE, SoundSource.BLOCKS, 1.0F, 0.8F);
                level.gameEvent(GameEvent.BLOCK_PLACE, blockpos, GameEvent.Context.of(context.getPlayer(), blockstate));

                context.getItemInHand().consume(1, context.getPlayer());

                return InteractionResult.SUCCESS;
            }

            // The same two placements for the pale vine item, again trying below before above.
            if (level.getBlockState(blockpos.below()).isAir() && blockstate.isSolidRender() && context.getItemInHand().is(ItemRegistry.PALE_CREAKING_VINE.get())) {
                level.setBlock(blockpos.below(), BlockRegistry.PALE_CREAKING_VINE.get().defaultBlockState().setValue(CreakingVineBlock.TIP_DIRECTION, Direction.DOWN), 3);

                if (context.getPlayer() instanceof ServerPlayer) {
                    CriteriaTriggers.PLACED_BLOCK.trigger((ServerPlayer) context.getPlayer(), blockpos.below(), context.getPlayer().getMainHandItem());
                }

                level.playSound(null, blockpos, SoundEvents.GRASS_PLACE, SoundSource.BLOCKS, 1.0F, 0.8F);
                level.gameEvent(GameEvent.BLOCK_PLACE, blockpos, GameEvent.Context.of(context.getPlayer(), blockstate));

                context.getItemInHand().consume(1, context.getPlayer());

                return InteractionResult.SUCCESS;
            }

            if (level.getBlockState(blockpos.above()).isAir() && blockstate.isSolidRender() && context.getItemInHand().is(ItemRegistry.PALE_CREAKING_VINE.get())) {
                level.setBlock(blockpos.above(), BlockRegistry.PALE_CREAKING_VINE.get().defaultBlockState().setValue(CreakingVineBlock.TIP_DIRECTION, Direction.UP), 3);

                if (context.getPlayer() instanceof ServerPlayer) {
                    CriteriaTriggers.PLACED_BLOCK.trigger((ServerPlayer) context.getPlayer(), blockpos.above(), context.getPlayer().getMainHandItem());
                }

                level.playSound(null, blockpos, SoundEvents.GRASS_PLACE, SoundSource.BLOCKS, 1.0F, 0.8F);
                level.gameEvent(GameEvent.BLOCK_PLACE, blockpos, GameEvent.Context.of(context.getPlayer(), blockstate));

                context.getItemInHand().consume(1, context.getPlayer());

                return InteractionResult.SUCCESS;
            }

            // Nothing matched, for example a vine item used on a non-solid block that is not a
            // matching vine. No block is placed and the item is kept.
            return InteractionResult.PASS;
        }
    }
}
