/*
 * Defines a flying animal that seeks out farmland with a crop on top, ages the crop when it
 * arrives and then waits out a cooldown. Its synced variant decides which texture clients draw.
 * The raid goal sets a synced growing flag on arrival. While that flag is set, navigation stops
 * ticking and the look control stops resetting pitch, and the goal clears the flag when it stops.
 * A growth is broadcast as entity event 67 so clients play the growing animation and drip
 * particles. The variant is picked by spawn priority, exposed as a data component and saved with
 * the cooldown.
 */
package com.drarivex.ambient_expanded.common.entity.blossom;

import com.drarivex.ambient_expanded.registry.EntityRegistry;
import com.drarivex.ambient_expanded.registry.SoundRegistry;
import com.drarivex.ambient_expanded.registry.TagRegistry;
import com.drarivex.ambient_expanded.registry.VariantRegistry;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponentGetter;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.variant.PriorityProvider;
import net.minecraft.world.entity.variant.SpawnContext;
import net.minecraft.world.entity.variant.VariantUtils;
import net.minecraft.world.item.EitherHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraftforge.event.ForgeEventFactory;

public class BlossomEntity extends Animal implements FlyingAnimal {

    /**
     * Synced flag that is true while the raid goal is at its target. Navigation reads it to pause
     * path following, and the look control reads it to keep head pitch.
     */
    private static final EntityDataAccessor<Boolean> DATA_GROWING_CROPS = SynchedEntityData.defineId(BlossomEntity.class, EntityDataSerializers.BOOLEAN);
    private static final int MORE_CROPS_DELAY = 40;
    /**
     * Cooldown in ticks after a crop growth. The raid goal sets it to 50 and each server AI step
     * lowers it by one down to 0. wantsMoreFood is true only at 0, and the value is saved as
     * MoreCropTicks.
     */
    int moreCropTicks = 0;
    /**
     * Consecutive ticks spent in water; it drops back to 0 on the first tick out of water.
     */
    private int underWaterTicks;
    /**
     * Animation states that the renderer copies into the render state each frame. flying runs
     * while the entity is alive, and growing starts on entity event 67.
     */
    public AnimationState flying = new AnimationState();
    public AnimationState growing = new AnimationState();

    /**
     * Synced variant holder, encoded with the serializer from EntityRegistry; defineSynchedData
     * gives it the ambient_expanded:default variant or any registered one.
     */
    private static final EntityDataAccessor<Holder<BlossomVariant>> DATA_VARIANT_ID = SynchedEntityData.defineId(BlossomEntity.class, EntityRegistry.BLOSSOM_VARIANT.get());

    public BlossomEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        // The third argument keeps the blossom hovering in place rather than sinking when it has
        // no move target.
        this.moveControl = new FlyingMoveControl(this, 5, true);
        this.lookControl = new BlossomEntity.BeeLookControl(this);
        // A malus of -1 makes a path type impassable, so paths never cross fire, water, cocoa or
        // fences. Water borders stay usable at a cost of 16.
        this.setPathfindingMalus(PathType.DANGER_FIRE, -1.0f);
        this.setPathfindingMalus(PathType.WATER, -1.0f);
        this.setPathfindingMalus(PathType.WATER_BORDER, 16.0f);
        this.setPathfindingMalus(PathType.COCOA, -1.0f);
        this.setPathfindingMalus(PathType.FENCE, -1.0f);
    }

    @Override
    public @Nullable SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason spawnReason, @Nullable SpawnGroupData spawnGroupData) {
        // Sets a variant only when the priority pick returns one; otherwise the default from
        // defineSynchedData stays.
        selectVariantToSpawn(this.random, this.registryAccess(), SpawnContext.create(level, this.blockPosition())).ifPresent(this::setVariant);
        return super.finalizeSpawn(level, difficulty, spawnReason, spawnGroupData);
    }

    /**
     * Picks among every registered blossom variant by evaluating each variant's priority selectors
     * against the spawn context. The result is empty when nothing qualifies.
     */
    public static Optional<Holder.Reference<BlossomVariant>> selectVariantToSpawn(RandomSource randomSource, RegistryAccess registryAccess, SpawnContext spawnContext) {
        return PriorityProvider.pick(
                registryAccess.lookupOrThrow(VariantRegistry.BLOSSOM_VARIANT_REGISTRY_KEY).listElements(),
                Holder::value,
                randomSource,
                spawnContext
        );
    }

    public void setVariant(Holder<BlossomVariant> blossomVariant) {
        this.entityData.set(DATA_VARIANT_ID, blossomVariant);
    }

    public Holder<BlossomVariant> getVariant() {
        return this.entityData.get(DATA_VARIANT_ID);
    }

    /**
     * Exposes the variant as the BLOSSOM_VARIANT component, wrapped in an EitherHolder; every
     * other component type is answered by super.
     */
    @Override
    public <T> @Nullable T get(DataComponentType<? extends T> dataComponentType) {
        if (dataComponentType == VariantRegistry.BLOSSOM_VARIANT.get()) {
            return castComponentValue(dataComponentType, new EitherHolder<>(this.getVariant()));
        } else {
            return super.get(dataComponentType);
        }
    }

    @Override
    protected void applyImplicitComponents(DataComponentGetter dataComponentGetter) {
        // The variant component is applied before super handles the remaining implicit components.
        this.applyImplicitComponentIfPresent(dataComponentGetter, VariantRegistry.BLOSSOM_VARIANT.get());
        super.applyImplicitComponents(dataComponentGetter);
    }

    @Override
    protected <T> boolean applyImplicitComponent(DataComponentType<T> dataComponentType, T t) {
        if (dataComponentType == VariantRegistry.BLOSSOM_VARIANT.get()) {
            // Resolves the component through this entity's registry access. A reference that
            // cannot be resolved leaves the current variant unchanged and returns false.
            Optional<Holder<BlossomVariant>> optional = castComponentValue(VariantRegistry.BLOSSOM_VARIANT.get(), t)
                    .unwrap(this.registryAccess());

            if (optional.isPresent()) {
                this.setVariant(optional.get());
                return true;
            } else {
                return false;
            }
        } else {
            return super.applyImplicitComponent(dataComponentType, t);
        }
    }

    /**
     * Base animal attributes plus 10 max health, flying speed 0.6 and movement speed 0.3.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Animal.createAnimalAttributes()
                .add(Attributes.MAX_HEALTH, 10.0)
                .add(Attributes.FLYING_SPEED, 0.6F)
                .add(Attributes.MOVEMENT_SPEED, 0.3F);

    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        builder.define(DATA_GROWING_CROPS, false);
        builder.define(DATA_VARIANT_ID, VariantUtils.getDefaultOrAny(this.registryAccess(), ResourceKey.create(VariantRegistry.BLOSSOM_VARIANT_REGISTRY_KEY, Identifier.fromNamespaceAndPath("ambient_expanded", "default"))));
        super.defineSynchedData(builder);
    }

    @Override
    public float getWalkTargetValue(BlockPos blockPos, LevelReader levelReader) {
        // Air blocks score 10 and everything else scores 0, so wandering targets favour open air.
        return levelReader.getBlockState(blockPos).isAir() ? 10f : 0;
    }

    @Override
    public void tick() {
        super.tick();
        this.flying.animateWhen(this.isAlive(), this.tickCount);
    }

    @Override
    public void handleEntityEvent(byte id) {
        // Event 67 is broadcast when the blossom grows a crop
        if (id == 67) {
            this.growing.startIfStopped(this.tickCount);
            // Spawns two falling-nectar particles at random points within 0.3 blocks of the centre
            // on x and z, at half the entity's height.
            for (int i = 0; i < 2; i++)
                spawnFluidParticle(this.level(), this.getX() - 0.3F, this.getX() + 0.3F, this.getZ() - 0.3F, this.getZ() + 0.3F, this.getY(0.5), ParticleTypes.FALLING_NECTAR);
        }
        super.handleEntityEvent(id);
    }

    /**
     * Lerp with a random fraction picks a uniform point in [startX, endX] and [startZ, endZ]. The
     * particle has zero velocity.
     */
    private void spawnFluidParticle(Level level, double startX, double endX, double startZ, double endZ, double y, ParticleOptions particleOption) {
        level.addParticle(particleOption, Mth.lerp(level.random.nextDouble(), startX, endX), y, Mth.lerp(level.random.nextDouble(), startZ, endZ), 0.0, 0.0, 0.0);
    }

    @Override
    protected void registerGoals() {
        // Lower numbers win. Breeding comes first, then following glow berries at 1.25 speed,
        // garden raids, following a parent, random flight, and floating last.
        this.goalSelector.addGoal(2, new BreedGoal(this, 1));
        this.goalSelector.addGoal(3, new TemptGoal(this, 1.25, itemStack -> itemStack.is(Items.GLOW_BERRIES), false));
        this.goalSelector.addGoal(4, new RaidGardenGoal(this));
        this.goalSelector.addGoal(5, new FollowParentGoal(this, 1.25D));
        this.goalSelector.addGoal(8, new BlossomFlyGoal(this, 1));
        this.goalSelector.addGoal(9, new FloatGoal(this));
    }

    /**
     * Runs each server tick. After more than 20 consecutive water ticks, the blossom takes 1
     * drowning damage on every further tick; from tick 21 onward it is hurt each tick until it
     * leaves water.
     */
    public void customServerAiStep(ServerLevel serverLevel) {
        if (this.moreCropTicks > 0) {
            --this.moreCropTicks;
        }

        if (this.isInWater()) {
            ++this.underWaterTicks;
        } else {
            this.underWaterTicks = 0;
        }

        if (this.underWaterTicks > 20) {
            this.hurtServer(serverLevel, this.damageSources().drown(), 1.0f);
        }
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand interactionHand) {
        ItemStack itemStack = player.getItemInHand(interactionHand);
        // Glow berries set a home radius of 24 around the current block, play level event 2011
        // there and use up one berry. Any other item goes to Animal's handling.
        if (itemStack.is(Items.GLOW_BERRIES)) {
            this.setHomeTo(this.blockPosition(), 24);
            this.level().levelEvent(2011, this.blockPosition(), 15);
            itemStack.consume(1, player);
            return InteractionResult.SUCCESS;
        }
        return super.mobInteract(player, interactionHand);
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput valueOutput) {
        super.addAdditionalSaveData(valueOutput);
        // readAdditionalSaveData reads these same keys back with defaults of 0 and false, and
        // keeps the current variant if none is stored.
        valueOutput.putInt("MoreCropTicks", this.moreCropTicks);
        valueOutput.putBoolean("growingCrops", this.growingCrops());
        VariantUtils.writeVariant(valueOutput, this.getVariant());
    }

    public boolean growingCrops() {
        return this.entityData.get(DATA_GROWING_CROPS);
    }

    @Nullable
    @Override
    protected SoundEvent getAmbientSound() {
        return SoundRegistry.BLOSSOM_AMBIENT.get();
    }

    @Nullable
    @Override
    protected SoundEvent getHurtSound(DamageSource damageSource) {
        return SoundRegistry.BLOSSOM_HURT.get();
    }

    @Nullable
    @Override
    protected SoundEvent getDeathSound() {
        return SoundRegistry.BLOSSOM_DEATH.get();
    }

    public void setGrowingCrops(boolean set) {
        this.entityData.set(DATA_GROWING_CROPS, set);
    }

    /**
     * True only once the cooldown has run down to 0; the raid goal samples this whenever a new
     * search is due.
     */
    boolean wantsMoreFood() {
        return this.moreCropTicks == 0;
    }

    @Override
    protected void readAdditionalSaveData(ValueInput valueInput) {
        super.readAdditionalSaveData(valueInput);
        this.moreCropTicks = valueInput.getIntOr("MoreCropTicks", 0);
        this.setGrowingCrops(valueInput.getBooleanOr("growingCrops", false));
        VariantUtils.readVariant(valueInput, VariantRegistry.BLOSSOM_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
    }

    public static boolean checkBlossomSpawnRules(EntityType<BlossomEntity> entityType, LevelAccessor levelAccessor, EntitySpawnReason entitySpawnReason, BlockPos blockPos, RandomSource randomSource) {
        // Positions at or above the world-surface heightmap fail, so only spots beneath some block
        // qualify. Half of the remaining attempts are then dropped at random, the block below must
        // be in BLOSSOM_SPAWNS_ON, and the standard mob checks run last.
        if (blockPos.getY() >= levelAccessor.getHeightmapPos(Heightmap.Types.WORLD_SURFACE, blockPos).getY()) return false;
        if (randomSource.nextBoolean()) return false;
        if (!levelAccessor.getBlockState(blockPos.below()).is(TagRegistry.BLOSSOM_SPAWNS_ON)) return false;
        return checkMobSpawnRules(entityType, levelAccessor, entitySpawnReason, blockPos, randomSource);
    }

    @Override
    protected PathNavigation createNavigation(Level level) {
        // A destination counts as stable only with a non-air block beneath it. Path following is
        // skipped entirely while the growing flag is set, so the blossom holds still over a crop.
        FlyingPathNavigation flyingPathNavigation = new FlyingPathNavigation(this, level) {
            @Override
            public boolean isStableDestination(BlockPos blockPos) {
                return !this.level.getBlockState(blockPos.below()).isAir();
            }

            @Override
            public void tick() {
                if (!BlossomEntity.this.growingCrops()) {
                    super.tick();
                }
            }
        };
        flyingPathNavigation.setCanOpenDoors(false);
        flyingPathNavigation.setCanFloat(false);
        return flyingPathNavigation;
    }

    @Override
    public boolean isFood(ItemStack itemStack) {
        return false;
    }

    @Override
    public @Nullable AgeableMob getBreedOffspring(ServerLevel serverLevel, AgeableMob ageableMob) {
        return null;
    }

    @Override
    public boolean isFlying() {
        return !this.onGround();
    }

    /**
     * Stops resetting head pitch while crops are growing, so the pitch the raid goal aims at the
     * crop holds.
     */
    class BeeLookControl extends LookControl {
        BeeLookControl(Mob mob) {
            super(mob);
        }

        @Override
        public void tick() {
            super.tick();
        }

        @Override
        protected boolean resetXRotOnTick() {
            return !BlossomEntity.this.growingCrops();
        }
    }

    /**
     * Move-to-block goal at speed 1.0 with search range 32. canUse resets canRaid and samples
     * wantsMoreFood when a search is due, and isValidTarget sets canRaid on the target it accepts.
     * tick grows the crop once on arrival and clears canRaid, which ends the goal through
     * canContinueToUse.
     */
    static class RaidGardenGoal extends MoveToBlockGoal {
        private final BlossomEntity blossom;
        /**
         * Snapshot of wantsMoreFood taken when a search is due; targets are rejected unless it is
         * true.
         */
        private boolean wantsToRaid;
        /**
         * Set when a target is accepted and cleared after arrival. isValidTarget refuses any
         * target while it is set, so each search accepts at most one.
         */
        private boolean canRaid;

        public RaidGardenGoal(BlossomEntity blossom) {
            super(blossom, 1.0, 32);
            this.blossom = blossom;
        }

        @SuppressWarnings("deprecation")
        public boolean canUse() {
            // MoveToBlockGoal counts nextStartTick down and searches only once it reaches 0. Only
            // then is the mob-griefing event checked and the state reset; a denial stops the
            // search.
            if (this.nextStartTick <= 0) {
                if (!ForgeEventFactory.getMobGriefingEvent(getServerLevel(this.blossom.level()), this.blossom)) {
                    return false;
                }
                this.canRaid = false;
                this.wantsToRaid = this.blossom.wantsMoreFood();
            }
            return super.canUse();
        }

        public void stop() {
            // Clearing the flag lets navigation tick and head pitch reset again.
            this.blossom.setGrowingCrops(false);
            super.stop();
        }

        public boolean canContinueToUse() {
            // Beyond the base timing and target checks, the goal continues only until arrival
            // clears canRaid.
            return this.canRaid && super.canContinueToUse();
        }

        public void tick() {
            super.tick();
            // Aims at the top centre of the farmland target, where the crop sits.
            this.blossom.getLookControl().setLookAt(this.blockPos.getX() + 0.5, this.blockPos.getY() + 1, this.blockPos.getZ() + 0.5, 10.0F, this.blossom.getMaxHeadXRot());
            // On arrival the growing flag is set. If canRaid still holds, clients get event 67,
            // the block above the farmland is aged and a 50-tick cooldown starts, so wantsMoreFood
            // stays false for 50 server steps. canRaid is cleared either way, and a nextStartTick
            // of 10 delays the next search.
            if (this.isReachedTarget()) {
                this.blossom.setGrowingCrops(true);
                Level level = this.blossom.level();
                BlockPos blockpos = this.blockPos.above();
                BlockState blockstate = level.getBlockState(blockpos);
                if (this.canRaid) {
                    blossom.level().broadcastEntityEvent(blossom, (byte) 67);
                    growCrops(blockpos, blockstate);
                    blossom.moreCropTicks = 50;
                }
                this.canRaid = false;
                this.nextStartTick = 10;
            }
        }

        /**
         * Acts only on blocks in BEE_GROWABLES. Crops gain one age up to their maximum, stems gain
         * one below age 7, berry bushes gain one below age 3, and cave vines use their bonemeal
         * action. For example, a stem at age 6 becomes 7, while at age 7 nextState stays null and
         * nothing changes.
         */
        public void growCrops(BlockPos pos, BlockState state) {

            Block block = state.getBlock();
            BlockState nextState = null;
            if (state.is(BlockTags.BEE_GROWABLES)) {
                if (block instanceof CropBlock cropblock) {
                    if (!cropblock.isMaxAge(state)) {
                        nextState = cropblock.getStateForAge(cropblock.getAge(state) + 1);
                    }
                } else if (block instanceof StemBlock) {
                    int age = state.getValue(StemBlock.AGE);
                    if (age < 7) {
                        nextState = state.setValue(StemBlock.AGE, age + 1);
                    }
                } else if (state.is(Blocks.SWEET_BERRY_BUSH)) {
                    int age = state.getValue(SweetBerryBushBlock.AGE);
                    if (age < 3) {
                        nextState = state.setValue(SweetBerryBushBlock.AGE, age + 1);
                    }
                } else if (state.is(Blocks.CAVE_VINES) || state.is(Blocks.CAVE_VINES_PLANT)) {
                    // Cave vines are used as a BonemealableBlock, and the level is cast to
                    // ServerLevel, which goal code running on the server has.
                    BonemealableBlock bonemealableblock = (BonemealableBlock) state.getBlock();
                    if (bonemealableblock.isValidBonemealTarget(this.blossom.level(), pos, state)) {
                        bonemealableblock.performBonemeal((ServerLevel) this.blossom.level(), this.blossom.random, pos, state);
                        // Reads back the state that bonemeal produced so the shared update below
                        // sets it.
                        nextState = this.blossom.level().getBlockState(pos);
                    }
                }
                if (nextState != null) {
                    this.blossom.level().levelEvent(2011, pos, 15);
                    this.blossom.level().setBlockAndUpdate(pos, nextState);
                }
            }
        }

        /**
         * Accepts farmland with a CropBlock directly above, but only while wantsToRaid is true and
         * no target has yet been accepted; accepting it sets canRaid.
         */
        protected boolean isValidTarget(LevelReader level, BlockPos pos) {
            BlockState blockstate = level.getBlockState(pos);

            if (blockstate.getBlock() instanceof FarmBlock && this.wantsToRaid && !this.canRaid) {
                blockstate = level.getBlockState(pos.above());

                if (blockstate.getBlock() instanceof CropBlock) {
                    this.canRaid = true;
                    return true;
                }
            }

            return false;
        }
    }
}
