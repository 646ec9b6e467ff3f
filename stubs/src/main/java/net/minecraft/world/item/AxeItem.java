// Stand-in for Minecraft's AxeItem: using it on a block strips it (Forge: the block's AXE_STRIP tool-modified state).
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ItemAbilities;

public class AxeItem extends Item {
    public AxeItem(Properties properties) { super(properties); }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        BlockState stripped = level.getBlockState(pos).getToolModifiedState(context, ItemAbilities.AXE_STRIP, false);
        if (stripped == null) return InteractionResult.PASS;
        level.playSound(context.getPlayer(), pos, SoundEvents.AXE_STRIP, SoundSource.BLOCKS, 1.0F, 1.0F);
        level.setBlock(pos, stripped, 11);
        // Unlike Minecraft, this stub does not damage the axe, nor scrape or unwax blocks.
        return InteractionResult.SUCCESS;
    }
}
