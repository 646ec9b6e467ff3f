// Stand-in for Minecraft's SpawnEggItem: using it on a block spawns its entity type there, with the egg's components.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.context.UseOnContext;

public class SpawnEggItem extends Item {
    public SpawnEggItem(Properties properties) { super(properties); }

    public EntityType<?> getType(ItemStack stack) { return properties.spawnEgg; }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        if (!(context.getLevel() instanceof ServerLevel level)) return InteractionResult.SUCCESS;
        ItemStack stack = context.getItemInHand();
        BlockPos clicked = context.getClickedPos();
        // Unlike Minecraft, clicking a mob spawner does not set the spawner's entity type here;
        // the egg just spawns the mob.
        BlockPos pos = level.getBlockState(clicked).canBeReplaced() ? clicked : clicked.relative(context.getClickedFace());
        if (getType(stack).spawn(level, stack, context.getPlayer(), pos, EntitySpawnReason.SPAWN_ITEM_USE, true, false) != null) {
            stack.consume(1, context.getPlayer());
        }
        return InteractionResult.SUCCESS;
    }
}
