/*
 * Throws a CluckshroomThrownEgg when used. It plays the throw sound, spawns the projectile on the
 * server only, and uses up one egg from the held stack.
 */
package com.drarivex.ambient_expanded.common.items;

import com.drarivex.ambient_expanded.common.entity.egg.CluckshroomThrownEgg;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RedEggItem extends Item {
    public RedEggItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Pitch is 0.4 / (0.8 + 0.4r) for a random r in [0, 1), so it falls between about 0.33 and
        // 0.5.
        level.playSound(null, player.blockPosition(), SoundEvents.EGG_THROW, SoundSource.PLAYERS, 0.5F, 0.4F / (level.getRandom().nextFloat() * 0.4F + 0.8F));
        if (!level.isClientSide()) {
            // The projectile gets its own one-item copy of the stack, so consuming the held stack
            // below does not alter it.
            CluckshroomThrownEgg egg = new CluckshroomThrownEgg(level, player, stack.copyWithCount(1));
            // Launched along the player's look at speed 1.5 with a spread of 1.0.
            egg.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);
            level.addFreshEntity(egg);
        }
        // Runs on client and server alike; consume does not shrink the stack for players with
        // infinite materials.
        stack.consume(1, player);
        return InteractionResult.SUCCESS;
    }
}
