// Stand-in for Minecraft's AgeableMob: age (negative = baby), growing up, breeding offspring, group spawn data.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public abstract class AgeableMob extends PathfinderMob {
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }

    @Nullable
    public abstract AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner);
    public int getAge() { return age; }
    /**
     * Only stores the age. Minecraft's setAge also syncs the baby flag and calls
     * ageBoundaryReached when the age crosses zero.
     */
    public void setAge(int age) { this.age = age; }
    @Override
    public boolean isBaby() { return age < 0; }
    public void setBaby(boolean baby) { setAge(baby ? -24000 : 0); }

    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData data) {
        AgeableMobGroupData group = data == null ? new AgeableMobGroupData(true) : (AgeableMobGroupData) data;
        if (group.shouldSpawnBaby && group.groupSize++ > 0 && random.nextFloat() <= 0.05F) setAge(-24000);
        return super.finalizeSpawn(level, difficulty, reason, group);
    }

    @Override
    public void aiStep() {
        super.aiStep();
        // Counts toward zero on both client and server, while Minecraft changes the age only on
        // the server.
        if (isAlive() && age != 0) age += age < 0 ? 1 : -1;
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput out) { super.addAdditionalSaveData(out); out.putInt("Age", age); }

    @Override
    protected void readAdditionalSaveData(ValueInput in) { super.readAdditionalSaveData(in); age = in.getIntOr("Age", 0); }

    public static class AgeableMobGroupData implements SpawnGroupData {
        private int groupSize;
        private final boolean shouldSpawnBaby;

        public AgeableMobGroupData(boolean shouldSpawnBaby) { this.shouldSpawnBaby = shouldSpawnBaby; }
    }
}
