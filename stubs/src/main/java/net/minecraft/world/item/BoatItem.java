// Stand-in for Minecraft's BoatItem: using it puts its boat (or raft) entity into the level where the player stands.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.level.Level;

public class BoatItem extends Item {
    private final EntityType<? extends AbstractBoat> entityType;

    public BoatItem(EntityType<? extends AbstractBoat> entityType, Properties properties) {
        super(properties);
        this.entityType = entityType;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        AbstractBoat boat = entityType.create(level, EntitySpawnReason.SPAWN_ITEM_USE);
        if (boat == null) return InteractionResult.FAIL;
        // Unlike Minecraft, which ray-traces for the block looked at and checks for room, this
        // stub puts the boat at the player's feet.
        boat.snapTo(player.getX(), player.getY(), player.getZ(), player.getYRot(), 0.0F);
        if (!level.isClientSide()) level.addFreshEntity(boat);
        stack.consume(1, player);
        return InteractionResult.SUCCESS;
    }
}
