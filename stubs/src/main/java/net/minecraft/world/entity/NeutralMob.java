// Stand-in for Minecraft's NeutralMob: anger until an end (game) time, against a target kept by UUID and saved.
package net.minecraft.world.entity;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public interface NeutralMob {
    long getPersistentAngerEndTime();
    void setPersistentAngerEndTime(long endTime);
    @Nullable
    EntityReference<LivingEntity> getPersistentAngerTarget();
    void setPersistentAngerTarget(@Nullable EntityReference<LivingEntity> target);
    void startPersistentAngerTimer();
    @Nullable
    LivingEntity getTarget();
    void setTarget(@Nullable LivingEntity target);
    Level level();

    default boolean isAngry() { return getPersistentAngerEndTime() > level().getGameTime(); }

    /**
     * Only the stored target is compared here and the level argument is unused, unlike Minecraft's
     * version, which also requires canAttack and treats players as targets under the universal
     * anger game rule.
     */
    default boolean isAngryAt(LivingEntity target, ServerLevel level) { return getPersistentAngerTarget() != null && getPersistentAngerTarget().matches(target); }

    // A new target starts the timer; after a load the target comes back from the UUID; anger ends when time is up.
    default void updatePersistentAnger(ServerLevel level, boolean updateAnger) {
        LivingEntity target = getTarget();
        EntityReference<LivingEntity> ref = getPersistentAngerTarget();
        if (target != null && (ref == null || !ref.matches(target))) {
            setPersistentAngerTarget(EntityReference.of(target));
            startPersistentAngerTimer();
        } else if (target == null && ref != null && isAngry()) {
            setTarget(ref.getEntity(level, LivingEntity.class));
        }
        if (updateAnger && getPersistentAngerTarget() != null && !isAngry()) stopBeingAngry();
    }

    default void stopBeingAngry() {
        setPersistentAngerEndTime(0L);
        setPersistentAngerTarget(null);
        setTarget(null);
    }

    default void addPersistentAngerSaveData(ValueOutput out) {
        out.putLong("anger_end_time", getPersistentAngerEndTime());
        if (getPersistentAngerTarget() != null) out.putString("angry_at", getPersistentAngerTarget().getUUID().toString());
    }

    default void readPersistentAngerSaveData(Level level, ValueInput in) {
        setPersistentAngerEndTime(in.getLongOr("anger_end_time", 0L));
        String uuid = in.getStringOr("angry_at", "");
        setPersistentAngerTarget(uuid.isEmpty() ? null : EntityReference.of(UUID.fromString(uuid)));
    }
}
