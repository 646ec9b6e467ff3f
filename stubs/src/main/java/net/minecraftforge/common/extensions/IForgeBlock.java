// Stand-in for Forge's IForgeBlock (implemented by Block): the state a tool's ability turns a block into, null for no change.
package net.minecraftforge.common.extensions;

import javax.annotation.Nullable;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ItemAbility;

public interface IForgeBlock {
    default @Nullable BlockState getToolModifiedState(BlockState state, UseOnContext context, ItemAbility itemAbility, boolean simulate) { return null; }
}
