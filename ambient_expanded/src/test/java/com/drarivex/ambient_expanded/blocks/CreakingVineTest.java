/*
 * Checks how the creaking vine and pale creaking vine blocks respond to their items and to random
 * ticks. Most tests build a column with a stone block at top and vines hanging below it. They then
 * call an item's useOn with no player, hitting a chosen block on its upper face. Assertions check
 * the returned InteractionResult, the block states at the column's ends and how many items are
 * left in the stack.
 */
package com.drarivex.ambient_expanded.blocks;

import static com.drarivex.ambient_expanded.common.blocks.CreakingVineBlock.*;
import static com.drarivex.ambient_expanded.registry.BlockRegistry.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.drarivex.ambient_expanded.registry.ItemRegistry;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

class CreakingVineTest {
    /**
     * JUnit makes a new instance for each test method by default, so each test works in the level
     * from its own newLevel call.
     */
    final ServerLevel level = ModLoader.load().newLevel();
    /**
     * y 40 leaves room for a 26-block column below the stone and for pale vines stacked above it.
     */
    final BlockPos top = new BlockPos(0, 40, 0);
    final BlockState vine = CREAKING_VINE.get().defaultBlockState();

    /**
     * Static so PlantsTest can reuse it. The player is null and the hit location is Vec3.ZERO, so
     * callers vary only the item, the block position and the face.
     */
    static InteractionResult use(ServerLevel level, ItemStack stack, BlockPos pos, Direction face) {
        return stack.getItem().useOn(new UseOnContext(level, null, InteractionHand.MAIN_HAND, stack, new BlockHitResult(Vec3.ZERO, face, pos, false)));
    }

    InteractionResult use(ItemStack stack, BlockPos pos) { return use(level, stack, pos, Direction.UP); }

    // stone at top, n vines hanging below it
    void column(BlockState state, int n) {
        // Flag 3 updates neighbours and notifies clients. The stone is what the top vine hangs
        // from.
        level.setBlock(top, Blocks.STONE.defaultBlockState(), 3);
        // i starts at 1 so the stone is kept, and vines fill top.below(1) through top.below(n).
        for (int i = 1; i <= n; i++) level.setBlock(top.below(i), state, 3);
    }

    @Test
    void growsTheColumnPastItsTipAndUsesOneItem() {
        ItemStack stack = new ItemStack(ItemRegistry.CREAKING_VINE.get(), 2);
        column(vine, 2);
        // Clicking the first vine of a two-vine column grows the column at its tip, top.below(3),
        // not next to the clicked block.
        assertEquals(SUCCESS, use(stack, top.below()));
        // The grown tip must equal the default vine state with FLOWERING set to false.
        assertEquals(vine, level.getBlockState(top.below(3)).setValue(FLOWERING, false));
        assertEquals(1, stack.getCount());
        // An upward-pointing, flowering pale vine on top of the stone checks that growth follows
        // TIP_DIRECTION upward.
        BlockState pale = PALE_CREAKING_VINE.get().defaultBlockState().setValue(TIP_DIRECTION, Direction.UP).setValue(FLOWERING, true);
        level.setBlock(top.above(), pale, 3);
        use(new ItemStack(ItemRegistry.PALE_CREAKING_VINE.get()), top.above());
        // Unlike the normal vine, the grown pale block matches its source exactly, FLOWERING true
        // included.
        assertEquals(pale, level.getBlockState(top.above(2)));
        ItemStack normal = new ItemStack(ItemRegistry.CREAKING_VINE.get()), paleItem = new ItemStack(ItemRegistry.PALE_CREAKING_VINE.get());
        assertEquals(PASS, use(normal, top.above())); // a vine of the other kind is not grown
        // The pale item likewise passes on the normal column.
        assertEquals(PASS, use(paleItem, top.below()));
        // top.above(3) lies past the pale tip and top.below(4) past the normal tip, so neither
        // mismatched use placed a block.
        assertTrue(level.getBlockState(top.above(3)).isAir() && level.getBlockState(top.below(4)).isAir());
        // A PASS uses no item, so both one-item stacks still hold one each.
        assertEquals(2, normal.getCount() + paleItem.getCount());
    }

    @Test
    void startsAVineOfItsOwnKindBelowThenAboveASolidBlock() {
        for (Block block : new Block[]{CREAKING_VINE.get(), PALE_CREAKING_VINE.get()}) {
            // Picks the item of the same kind as the block under test.
            ItemStack stack = new ItemStack(block == vine.getBlock() ? ItemRegistry.CREAKING_VINE.get() : ItemRegistry.PALE_CREAKING_VINE.get(), 2);
            // The loop reuses one level, so the stone is reset and both neighbours cleared before
            // each kind.
            level.setBlock(top, Blocks.STONE.defaultBlockState(), 3);
            level.removeBlock(top.above(), false);
            level.removeBlock(top.below(), false);
            // The first use on bare stone starts a vine below it; the second, with that spot
            // taken, starts one above it.
            use(stack, top);
            use(stack, top);
            assertEquals(block.defaultBlockState().setValue(TIP_DIRECTION, Direction.DOWN), level.getBlockState(top.below()));
            assertEquals(block.defaultBlockState().setValue(TIP_DIRECTION, Direction.UP), level.getBlockState(top.above()));
            // Each placement used one item from the stack of 2.
            assertEquals(0, stack.getCount());
        }
    }

    @Test
    void failsOnALongOrBlockedColumnAndPassesElsewhere() {
        ItemStack stack = new ItemStack(ItemRegistry.CREAKING_VINE.get(), 3);
        // A column of 26 vines is too long, so growing it fails.
        column(vine, 26);
        assertEquals(FAIL, use(stack, top.below()));
        // Dirt from top.below(1) to top.below(5), then two vines over the first two, leaves dirt
        // right under the tip at top.below(3), which blocks growth.
        column(Blocks.DIRT.defaultBlockState(), 5);
        column(vine, 2);
        assertEquals(FAIL, use(stack, top.below()));
        // The dirt at top.below(4) gives PASS.
        assertEquals(PASS, use(stack, top.below(4)));
        // Neither FAIL nor the PASS used an item.
        assertEquals(3, stack.getCount());
    }

    @Test
    void randomTicksGrowTheTipUntilTheColumnIsFull() {
        // With 24 vines, 300 random ticks on the tip must add a 25th block at top.below(25).
        column(vine, 24);
        for (int i = 0; i < 300; i++) level.randomTick(top.below(24));
        assertTrue(level.getBlockState(top.below(25)).is(vine.getBlock()));
        // At 25 blocks the column stops growing: further ticks on the new tip leave top.below(26)
        // empty.
        for (int i = 0; i < 300; i++) level.randomTick(top.below(25));
        assertTrue(level.getBlockState(top.below(26)).isAir());
    }
}
