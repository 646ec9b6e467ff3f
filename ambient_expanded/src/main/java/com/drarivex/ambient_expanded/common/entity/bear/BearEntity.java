/*
 * A neutral bear mob that picks a data-driven variant on spawn, syncs that variant and a standing
 * flag to clients, and saves the variant and its anger state. Goals drive its behavior: an
 * occasional scratch animation, fishing while in water that drops a random fish, and a melee
 * attack that raises the standing flag as a hit draws near. The scratch and fishing goals share
 * cooldown counters on the entity, which tick() counts down. Goals start and stop client
 * animations by broadcasting entity events 66 to 69, and handleEntityEvent maps these onto the
 * SCRATCH and FISH animation states. Bears do not breed: nothing counts as food and no offspring
 * is produced.
 */
package com.drarivex.ambient_expanded.common.entity.bear;

import com.drarivex.ambient_expanded.registry.EntityRegistry;
import com.drarivex.ambient_expanded.registry.SoundRegistry;
import com.drarivex.ambient_expanded.registry.VariantRegistry;

import java.util.EnumSet;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponentGetter;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityReference;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.variant.PriorityProvider;
import net.minecraft.world.entity.variant.SpawnContext;
import net.minecraft.world.entity.variant.VariantUtils;
import net.minecraft.world.item.EitherHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class BearEntity extends Animal implements NeutralMob {
    /**
     * Synced to clients through entity data; the melee attack goal turns it on shortly before a
     * hit and off afterwards.
     */
    private static final EntityDataAccessor<Boolean> DATA_STANDING_ID = SynchedEntityData.defineId(BearEntity.class, EntityDataSerializers.BOOLEAN);
    /**
     * Anger length is drawn uniformly from 20 to 39 seconds, in ticks; for example, a timer
     * started at game time 1000 ends somewhere between 1400 and 1780.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.rangeOfSeconds(20, 39);
    /**
     * The serializer for variant holders comes from EntityRegistry, so clients receive the variant
     * through normal entity data sync.
     */
    private static final EntityDataAccessor<Holder<BearVariant>> DATA_VARIANT_ID = SynchedEntityData.defineId(BearEntity.class, EntityRegistry.BEAR_VARIANT.get());

    /**
     * Game time at which anger ends; it is saved, read back and checked through the NeutralMob
     * helpers.
     */
    private long persistentAngerEndTime;
    private @Nullable EntityReference<LivingEntity> persistentAngerTarget;

    /**
     * Client-side animation states, driven only by handleEntityEvent, which the renderer copies
     * into its render state each frame.
     */
    public final AnimationState FISH = new AnimationState();
    public final AnimationState SCRATCH = new AnimationState();

    /**
     * Both cooldowns are counted in ticks, and a goal may start only once its cooldown reaches
     * zero.
     */
    private int scratchCooldownTicks = 0;
    private int fishCooldownTicks = 0;


    public BearEntity(EntityType<? extends BearEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 30.0D)
                .add(Attributes.ATTACK_DAMAGE, 6.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.25D)
                .add(Attributes.STEP_HEIGHT, 1.0D);
    }

    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason spawnReason, @Nullable SpawnGroupData spawnGroupData) {
        // If no registered variant matches the spawn context, the variant stays at the default set
        // in defineSynchedData.
        selectVariantToSpawn(this.random, this.registryAccess(), SpawnContext.create(level, this.blockPosition())).ifPresent(this::setVariant);

        return super.finalizeSpawn(level, difficulty, spawnReason, spawnGroupData);
    }

    @Override
    public @Nullable AgeableMob getBreedOffspring(ServerLevel serverLevel, AgeableMob ageableMob) {
        return null;
    }

    public static Optional<Holder.Reference<BearVariant>> selectVariantToSpawn(RandomSource random, RegistryAccess registryAccess, SpawnContext spawnContext) {
        // Chooses from every registered bear variant using each variant's spawn selectors against
        // the context, so data packs decide which variant appears where.
        return PriorityProvider.pick(
                registryAccess.lookupOrThrow(VariantRegistry.BEAR_VARIANT_REGISTRY_KEY).listElements(),
                Holder::value,
                random,
                spawnContext);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Starts as the brown variant, or as any registered variant if brown is absent, so the
        // entity always holds a valid holder before spawn or load sets the real one.
        builder.define(DATA_VARIANT_ID,
                VariantUtils.getDefaultOrAny(
                        this.registryAccess(),
                        ResourceKey.create(
                                VariantRegistry.BEAR_VARIANT_REGISTRY_KEY,
                                Identifier.fromNamespaceAndPath("ambient_expanded", "brown")
                        )
                )
        );
        builder.define(DATA_STANDING_ID, false);
    }

    @Override
    public void readAdditionalSaveData(ValueInput compound) {
        super.readAdditionalSaveData(compound);
        // A missing or unresolvable saved variant leaves the current one in place.
        VariantUtils.readVariant(compound, VariantRegistry.BEAR_VARIANT_REGISTRY_KEY)
                .ifPresent(this::setVariant);
        // Restores the anger end time and target so a bear that was angry stays angry after a
        // reload.
        this.readPersistentAngerSaveData(this.level(), compound);
    }

    @Override
    public void addAdditionalSaveData(ValueOutput compound) {
        super.addAdditionalSaveData(compound);
        VariantUtils.writeVariant(compound, this.getVariant());
        this.addPersistentAngerSaveData(compound);
    }

    public void setVariant(Holder<BearVariant> variantHolder) {
        this.entityData.set(DATA_VARIANT_ID, variantHolder);
    }

    public Holder<BearVariant> getVariant() {
        return this.entityData.get(DATA_VARIANT_ID);
    }

    @Override
    @Nullable
    public <T> T get(DataComponentType<? extends T> componentType) {
        // Exposes the current variant as a BEAR_VARIANT data component wrapped in an EitherHolder;
        // all other component types fall through to the superclass.
        return componentType == VariantRegistry.BEAR_VARIANT.get()
                ? castComponentValue(componentType, new EitherHolder<>(this.getVariant()))
                : super.get(componentType);
    }

    @Override
    protected void applyImplicitComponents(DataComponentGetter componentGetter) {
        // The variant component is applied first, then the superclass handles its own components.
        this.applyImplicitComponentIfPresent(componentGetter, VariantRegistry.BEAR_VARIANT.get());
        super.applyImplicitComponents(componentGetter);
    }

    @Override
    protected <T> boolean applyImplicitComponent(DataComponentType<T> type, T value) {
        if (type == VariantRegistry.BEAR_VARIANT.get()) {
            // The component may hold only a registry key, so unwrap resolves it against this
            // world's registries; if it cannot be resolved, false is returned and the variant
            // stays unchanged.
            Optional<Holder<BearVariant>> optional = castComponentValue(
                    VariantRegistry.BEAR_VARIANT.get(),
                    value
            ).unwrap(this.registryAccess());
            if (optional.isPresent()) {
                this.setVariant(optional.get());
                return true;
            } else {
                return false;
            }
        }
        return super.applyImplicitComponent(type, value);
    }

    public float getWalkTargetValue(BlockPos pos, LevelReader level) {
        // While fishing is off cooldown, any spot above water scores 10, so random wandering
        // drifts toward water where FishingGoal can start; otherwise the normal light-level cost
        // applies.
        return fishCooldownTicks == 0 && level.getBlockState(pos.below()).is(Blocks.WATER)
                ? 10F
                : level.getPathfindingCostFromLightLevels(pos);
    }

    public boolean isStanding() {
        return this.entityData.get(DATA_STANDING_ID);
    }

    public void setStanding(boolean standing) {
        this.entityData.set(DATA_STANDING_ID, standing);
    }

    @Override
    public boolean isFood(ItemStack itemStack) {
        return false;
    }

    @Override
    public void startPersistentAngerTimer() {
        // The end time is absolute game time, so it stays correct across saves as long as the
        // world clock keeps running.
        this.setPersistentAngerEndTime(this.level().getGameTime() + PERSISTENT_ANGER_TIME.sample(random));
    }

    @Override
    public long getPersistentAngerEndTime() {
        return this.persistentAngerEndTime;
    }

    @Override
    public void setPersistentAngerEndTime(long endTime) {
        this.persistentAngerEndTime = endTime;
    }

    @Override
    public @Nullable EntityReference<LivingEntity> getPersistentAngerTarget() {
        return this.persistentAngerTarget;
    }

    @Override
    public void setPersistentAngerTarget(@Nullable EntityReference<LivingEntity> entityReference) {
        this.persistentAngerTarget = entityReference;
    }

    @Override
    public void tick() {
        super.tick();

        // Cooldowns stop at zero and never go negative; the goals check for zero to decide whether
        // they may start.
        if (scratchCooldownTicks > 0) {
            scratchCooldownTicks--;
        }
        if (fishCooldownTicks > 0) {
            fishCooldownTicks--;
        }

        // Anger is updated only on the server, because only the server level holds targets and
        // game time.
        if (!level().isClientSide()) {
            this.updatePersistentAnger((ServerLevel) level(), true);
        }
    }

    protected @Nullable SoundEvent getAmbientSound() {
        return SoundRegistry.BEAR_AMBIENT.get();
    }

    protected @Nullable SoundEvent getHurtSound(DamageSource damageSource) {
        return SoundRegistry.BEAR_HURT.get();
    }

    protected @Nullable SoundEvent getDeathSound() {
        return SoundRegistry.BEAR_DEATH.get();
    }

    @Override
    protected void playStepSound(BlockPos pos, BlockState blockState) {
        // A fixed, quiet step sound is used, whatever block the bear walks on.
        this.playSound(SoundRegistry.BEAR_STEP.get(), 0.15F, 1.0F);
    }

    @Override
    protected float getWaterSlowDown() {
        return 0.95F;
    }

    public void handleEntityEvent(byte id) {
        // Events 66 and 67 start and stop scratching, 68 and 69 start and stop fishing; any other
        // id goes to the superclass so vanilla events such as hurt and death still work.
        if (id == 66) {
            SCRATCH.startIfStopped(tickCount);
        } else if (id == 67) {
            SCRATCH.stop();
        } else if (id == 68) {
            FISH.startIfStopped(tickCount);
        } else if (id == 69) {
            FISH.stop();
        } else {
            super.handleEntityEvent(id);
        }
    }

    @Override
    protected void registerGoals() {
        // A lower number means higher priority. Attack and panic share priority 1, and both
        // outrank scratching and fishing, so a fight or fright cuts those animations short.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new PolarBearMeleeAttackGoal());
        this.goalSelector.addGoal(1, new PanicGoal(this, 1.0D));
        this.goalSelector.addGoal(2, new ScratchGoal(this));
        this.goalSelector.addGoal(3, new FishingGoal(this));
        this.goalSelector.addGoal(4, new FollowParentGoal(this, 1.25D));
        this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        // Players are targeted only while isAngryAt holds for them, so the bear stays neutral
        // until provoked; target checks run on a randomized interval of about 10 ticks.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::isAngryAt));
        this.targetSelector.addGoal(3, new ResetUniversalAngerTargetGoal<>(this, false));
    }

    /**
     * Plays a 100-tick scratch animation now and then while the bear holds still, because it
     * claims the movement and look controls.
     */
    class ScratchGoal extends Goal {
        private final BearEntity bear;
        private int scratchTicks;

        ScratchGoal(BearEntity bear) {
            this.bear = bear;
            setFlags(EnumSet.of(Flag.LOOK, Flag.MOVE));
        }

        @Override
        public boolean canUse() {
            // Once the cooldown is zero, each check has a 1 in 1200 chance of starting a scratch.
            return bear.scratchCooldownTicks == 0 && bear.getRandom().nextInt(1200) == 0;
        }

        @Override
        public void start() {
            scratchTicks = 100;
            // Event 66 makes clients start the SCRATCH animation.
            bear.level().broadcastEntityEvent(bear, (byte) 66);
        }

        @Override
        public boolean canContinueToUse() {
            return scratchTicks > 0;
        }

        @Override
        public void tick() {
            scratchTicks--;
        }

        @Override
        public void stop() {
            bear.level().broadcastEntityEvent(bear, (byte) 67);
            // The next scratch may not start for 200 to 599 ticks.
            bear.scratchCooldownTicks = 200 + bear.getRandom().nextInt(400);
        }
    }

    /**
     * While the bear stands in water with no target, it holds still for 60 ticks looking down,
     * then drops a random fish and enters a cooldown.
     */
    static class FishingGoal extends Goal {
        private final BearEntity bear;
        private int fishingTimer;

        public FishingGoal(BearEntity bear) {
            this.bear = bear;
            this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean canUse() {
            // A cooldown of zero or less, no attack target and being in water must all hold
            // together; leaving the water ends the goal early without a catch.
            return bear.fishCooldownTicks <= 0 && bear.getTarget() == null && bear.isInWater();
        }

        @Override
        public boolean canContinueToUse() {
            return fishingTimer > 0 && bear.isInWater();
        }

        @Override
        public void start() {
            fishingTimer = 60;
            // Stops any path so the bear stays in place for the whole catch.
            bear.getNavigation().stop();
            bear.level().broadcastEntityEvent(bear, (byte) 68);
        }

        @Override
        public void tick() {
            fishingTimer--;
            // Looks at a point half a block below itself, which tilts the head down toward the
            // water.
            bear.getLookControl().setLookAt(
                    bear.getX(), bear.getY() - 0.5D, bear.getZ());

            // The catch happens only on the tick the timer reaches zero; if the goal is cut short,
            // no fish drops.
            if (fishingTimer == 0) {
                catchFish();
                stop();
            }
        }

        private void catchFish() {
            if (bear.level() instanceof ServerLevel server) {
                // Each of the three fish types has an equal one-in-three chance.
                ItemStack fish = switch (bear.getRandom().nextInt(3)) {
                    case 0 -> new ItemStack(Items.SALMON);
                    case 1 -> new ItemStack(Items.COD);
                    default -> new ItemStack(Items.TROPICAL_FISH);
                };
                ItemEntity drop = new ItemEntity(
                        server,
                        bear.getX(), bear.getY() + 0.5D, bear.getZ(),
                        fish
                );
                server.addFreshEntity(drop);
                // Eight splash particles spread 0.3 blocks horizontally and 0.1 blocks vertically
                // around the drop, at speed 0.05.
                server.sendParticles(
                        ParticleTypes.SPLASH,
                        bear.getX(), bear.getY() + 0.5D, bear.getZ(),
                        8, 0.3D, 0.1D, 0.3D, 0.05D
                );
                bear.playSound(SoundEvents.FISHING_BOBBER_SPLASH, 1.0F, 1.0F);
            }
        }

        @Override
        public void stop() {
            bear.level().broadcastEntityEvent(bear, (byte) 69);
            fishingTimer = 0;
            // The next fishing attempt, and the pull of getWalkTargetValue toward water, wait 200
            // to 399 ticks.
            bear.fishCooldownTicks = 200 + bear.getRandom().nextInt(200);
        }
    }

    class PolarBearMeleeAttackGoal extends MeleeAttackGoal {
        PolarBearMeleeAttackGoal() {
            // Chases at 1.25 times normal speed and keeps following a target even when it cannot
            // see it.
            super(BearEntity.this, 1.25, true);
        }

        @Override
        protected void checkAndPerformAttack(LivingEntity target) {
            // When the target is in reach and the attack cooldown is over, the bear hits, restarts
            // the cooldown and drops back onto four legs.
            if (this.canPerformAttack(target)) {
                resetAttackCooldown();
                this.mob.doHurtTarget((ServerLevel) this.mob.level(), target);
                BearEntity.this.setStanding(false);
            } else if (this.mob.distanceToSqr(target) < 9.0) {
                if (isTimeToAttack()) {
                    BearEntity.this.setStanding(false);
                }
                if (getTicksUntilNextAttack() <= 10) {
                    BearEntity.this.setStanding(true);
                }
            } else {
                // Beyond 3 blocks the bear never stands.
                BearEntity.this.setStanding(false);
            }
        }

        @Override
        public void stop() {
            // Clears the flag so the bear does not stay upright after the fight ends.
            BearEntity.this.setStanding(false);
            super.stop();
        }
    }
}
