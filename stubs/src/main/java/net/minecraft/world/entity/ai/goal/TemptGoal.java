// Stand-in for Minecraft's TemptGoal: follows the nearest player holding a tempting item.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class TemptGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private final Predicate<ItemStack> items;
    @Nullable
    protected Player player;
    private int calmDown;

    /**
     * canScare is ignored; in Minecraft it makes the mob give up when the tempting player moves or
     * turns sharply.
     */
    public TemptGoal(PathfinderMob mob, double speedModifier, Predicate<ItemStack> items, boolean canScare) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.items = items;
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        if (calmDown > 0) return --calmDown < 0;
        player = mob.level().getEntitiesOfClass(Player.class, mob.getBoundingBox().inflate(mob.getAttributeValue(Attributes.TEMPT_RANGE)),
                p -> items.test(p.getMainHandItem()) || items.test(p.getItemInHand(InteractionHand.OFF_HAND))).stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
        return player != null;
    }

    @Override
    public void stop() { player = null; mob.getNavigation().stop(); calmDown = reducedTickDelay(100); }

    @Override
    public void tick() {
        mob.getLookControl().setLookAt(player.getX(), player.getY(), player.getZ());
        if (mob.distanceToSqr(player) < 6.25) mob.getNavigation().stop();
        else mob.getNavigation().moveTo(player, speedModifier);
    }
}
