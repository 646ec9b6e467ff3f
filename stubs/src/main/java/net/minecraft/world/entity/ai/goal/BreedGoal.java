// Stand-in for Minecraft's BreedGoal: an animal in love walks to a partner in love and breeds with it.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;
import javax.annotation.Nullable;
import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
    protected final Animal animal;
    @Nullable
    protected Animal partner;
    private final double speedModifier;
    private int loveTime;

    public BreedGoal(Animal animal, double speedModifier) { this.animal = animal; this.speedModifier = speedModifier; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }

    @Override
    public boolean canUse() {
        if (!animal.isInLove()) return false;
        partner = animal.level().getEntitiesOfClass(animal.getClass(), animal.getBoundingBox().inflate(8.0), animal::canMate).stream().min(Comparator.comparingDouble(animal::distanceToSqr)).orElse(null);
        return partner != null;
    }

    @Override
    public boolean canContinueToUse() { return partner.isAlive() && partner.isInLove() && loveTime < 60; }
    @Override
    public void stop() { partner = null; loveTime = 0; }

    @Override
    public void tick() {
        animal.getLookControl().setLookAt(partner.getX(), partner.getY(), partner.getZ());
        animal.getNavigation().moveTo(partner, speedModifier);
        if (++loveTime >= adjustedTickDelay(60) && animal.distanceToSqr(partner) < 9.0) animal.spawnChildFromBreeding(getServerLevel(animal.level()), partner);
    }
}
