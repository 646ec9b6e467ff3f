/*
 * Thrown egg projectile that, on the server, hatches a baby cluckshroom one time in eight where it
 * lands, copying the variant stored on the thrown item stack, then removes itself.
 */
package com.drarivex.ambient_expanded.common.entity.egg;

import com.drarivex.ambient_expanded.common.entity.cluckshroom.CluckshroomEntity;
import com.drarivex.ambient_expanded.common.entity.cluckshroom.CluckshroomVariant;
import com.drarivex.ambient_expanded.registry.EntityRegistry;
import com.drarivex.ambient_expanded.registry.ItemRegistry;
import com.drarivex.ambient_expanded.registry.VariantRegistry;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.EitherHolder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class CluckshroomThrownEgg extends ThrowableItemProjectile {
    public CluckshroomThrownEgg(EntityType<? extends CluckshroomThrownEgg> type, Level level) {
        super(type, level);
    }

    /**
     * Throw-time constructor: takes the registered egg type, the thrower and the stack that was
     * thrown.
     */
    public CluckshroomThrownEgg(Level level, LivingEntity thrower, ItemStack stack) {
        super(EntityRegistry.CLUCKSHROOM_EGG.get(), thrower, level, stack);
    }

    @Override
    protected Item getDefaultItem() {
        // Item shown when the projectile has no stack of its own.
        return ItemRegistry.RED_EGG.get();
    }

    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);
        // Hatching and removal run only on the server; a client copy does nothing here.
        if (this.level() instanceof ServerLevel serverLevel) {
            if (this.random.nextInt(8) == 0) {
                CluckshroomEntity baby = EntityRegistry.CLUCKSHROOM.get().create(serverLevel, EntitySpawnReason.TRIGGERED);
                if (baby != null) {
                    // Negative age marks a baby; -24000 ticks is one in-game day until it grows
                    // up.
                    baby.setAge(-24000);
                    baby.snapTo(this.getX(), this.getY(), this.getZ(), this.getYRot(), 0.0F);
                    // An egg stack without the variant component, or with a key the registry
                    // cannot resolve, leaves the baby's default variant.
                    EitherHolder<CluckshroomVariant> variant = this.getItem().get(VariantRegistry.CLUCKSHROOM_VARIANT.get());
                    if (variant != null) {
                        variant.unwrap(this.registryAccess()).ifPresent(baby::setVariant);
                    }
                    serverLevel.addFreshEntity(baby);
                }
            }
            this.discard();
        }
    }
}
