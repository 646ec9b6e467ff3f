/*
 * Red panda mob with a data-driven variant handled like the hummingbird's: chosen by spawn
 * priority, saved, synced and carried through a data component. Synced sleeping, scaring and
 * interested flags are set by server-side goals and read in tick on both sides to drive four
 * animation states and an eased head tilt. The panda takes one sweet berry or bamboo into an empty
 * main hand, naps in daylight, and stands facing a nearby monster or survival player for up to 60
 * ticks before a cooldown.
 */
package com.drarivex.ambient_expanded.common.entity.redpanda;

import com.drarivex.ambient_expanded.registry.EntityRegistry;
import com.drarivex.ambient_expanded.registry.SoundRegistry;
import com.drarivex.ambient_expanded.registry.VariantRegistry;

import java.util.EnumSet;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponentGetter;
import net.minecraft.core.component.DataComponentType;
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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.variant.PriorityProvider;
import net.minecraft.world.entity.variant.SpawnContext;
import net.minecraft.world.entity.variant.VariantUtils;
import net.minecraft.world.item.EitherHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class RedPandaEntity extends Animal {
    private static final EntityDataAccessor<Holder<RedPandaVariant>> DATA_VARIANT_ID = SynchedEntityData.defineId(RedPandaEntity.class, EntityRegistry.RED_PANDA_VARIANT.get());
    /**
     * These flags are synced entity data because the tick on both sides reads them to start and
     * stop animations.
     */
    private static final EntityDataAccessor<Boolean> DATA_SCARING = SynchedEntityData.defineId(RedPandaEntity.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Boolean> DATA_SLEEPING = SynchedEntityData.defineId(RedPandaEntity.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Boolean> DATA_INTERESTED = SynchedEntityData.defineId(RedPandaEntity.class, EntityDataSerializers.BOOLEAN);
    /**
     * Ticks of the scare-start sequence before the looping scare animation begins.
     */
    private static final int SCARE_START_TICKS = 10;

    public final AnimationState sleep = new AnimationState();
    public final AnimationState scare = new AnimationState();
    public final AnimationState scare_start = new AnimationState();
    public final AnimationState scare_stop = new AnimationState();

    /**
     * Eased 0..1 interest level for the head tilt, with its previous-tick value for interpolation
     * between ticks.
     */
    private float interestedAngle;
    private float interestedAngleO;
    /**
     * Ticks since scaring began; zero means no scare sequence is running.
     */
    private int scareTicks;

    public RedPandaEntity(EntityType<? extends RedPandaEntity> type, Level level) {
        super(type, level);
        // Loot pickup is what lets wantsToPickUp and pickUpItem below take food from the ground.
        this.setCanPickUpLoot(true);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Animal.createAnimalAttributes()
                .add(Attributes.MAX_HEALTH, 10.0)
                .add(Attributes.MOVEMENT_SPEED, 0.3);
    }

    @Override
    public @Nullable SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason spawnReason, @Nullable SpawnGroupData spawnGroupData) {
        // Variant is picked before super runs; with no fitting variant the synced default stays.
        selectVariantToSpawn(this.random, this.registryAccess(), SpawnContext.create(level, this.blockPosition())).ifPresent(this::setVariant);
        return super.finalizeSpawn(level, difficulty, spawnReason, spawnGroupData);
    }

    public static Optional<Holder.Reference<RedPandaVariant>> selectVariantToSpawn(RandomSource random, RegistryAccess registryAccess, SpawnContext spawnContext) {
        // An empty Optional means no registered red panda variant fits this spawn context.
        return PriorityProvider.pick(registryAccess.lookupOrThrow(VariantRegistry.RED_PANDA_VARIANT_REGISTRY_KEY).listElements(), Holder::value, random, spawnContext);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Variant defaults to ambient_expanded:default, or any registered variant if that key is
        // absent; all three flags start false.
        builder.define(DATA_VARIANT_ID, VariantUtils.getDefaultOrAny(this.registryAccess(), ResourceKey.create(VariantRegistry.RED_PANDA_VARIANT_REGISTRY_KEY, Identifier.fromNamespaceAndPath("ambient_expanded", "default"))));
        builder.define(DATA_SCARING, false);
        builder.define(DATA_SLEEPING, false);
        builder.define(DATA_INTERESTED, false);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput valueInput) {
        super.readAdditionalSaveData(valueInput);
        // Keeps the current variant when none or an unknown one was saved; the flags are not
        // saved, so a loaded panda starts awake and calm.
        VariantUtils.readVariant(valueInput, VariantRegistry.RED_PANDA_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput valueOutput) {
        super.addAdditionalSaveData(valueOutput);
        VariantUtils.writeVariant(valueOutput, this.getVariant());
    }

    public void setVariant(Holder<RedPandaVariant> variant) {
        this.entityData.set(DATA_VARIANT_ID, variant);
    }

    public Holder<RedPandaVariant> getVariant() {
        return this.entityData.get(DATA_VARIANT_ID);
    }

    @Override
    public <T> @Nullable T get(DataComponentType<? extends T> type) {
        // Reports the live variant as the variant component; other types fall through to super.
        return type == VariantRegistry.RED_PANDA_VARIANT.get() ? castComponentValue(type, new EitherHolder<>(this.getVariant())) : super.get(type);
    }

    @Override
    protected void applyImplicitComponents(DataComponentGetter componentGetter) {
        this.applyImplicitComponentIfPresent(componentGetter, VariantRegistry.RED_PANDA_VARIANT.get());
        super.applyImplicitComponents(componentGetter);
    }

    @Override
    protected <T> boolean applyImplicitComponent(DataComponentType<T> type, T value) {
        if (type == VariantRegistry.RED_PANDA_VARIANT.get()) {
            // True only if the component's holder resolved against this entity's registries and
            // was applied.
            Optional<Holder<RedPandaVariant>> optional = castComponentValue(VariantRegistry.RED_PANDA_VARIANT.get(), value).unwrap(this.registryAccess());
            optional.ifPresent(this::setVariant);
            return optional.isPresent();
        }
        return super.applyImplicitComponent(type, value);
    }

    public boolean isScaring() {
        return this.entityData.get(DATA_SCARING);
    }

    public void setScaring(boolean scaring) {
        this.entityData.set(DATA_SCARING, scaring);
    }

    @Override
    public boolean isSleeping() {
        return this.entityData.get(DATA_SLEEPING);
    }

    public void setSleeping(boolean sleeping) {
        this.entityData.set(DATA_SLEEPING, sleeping);
    }

    public boolean isInterested() {
        return this.entityData.get(DATA_INTERESTED);
    }

    public void setInterested(boolean interested) {
        this.entityData.set(DATA_INTERESTED, interested);
    }

    public float getHeadRollAngle(float partialTick) {
        // Interpolates between last and current tick, then scales to radians: full interest gives
        // 0.11π, about 0.35 radians or 20 degrees.
        return Mth.lerp(partialTick, this.interestedAngleO, this.interestedAngle) * 0.11F * Mth.PI;
    }

    @Override
    public void tick() {
        super.tick();
        // Save the old value before easing so getHeadRollAngle can lerp across the tick.
        this.interestedAngleO = this.interestedAngle;
        // Closes 40% of the gap to the target each tick: from 0 with interest on, 0.4, 0.64, 0.784
        // and so on toward 1.
        this.interestedAngle += ((this.isInterested() ? 1.0F : 0.0F) - this.interestedAngle) * 0.4F;

        this.sleep.animateWhen(this.isSleeping(), this.tickCount);
        if (this.isScaring()) {
            // Post-increment compares the old count, so this branch runs only on the first scaring
            // tick: any leftover stop animation is cut and the start animation begins.
            if (this.scareTicks++ == 0) {
                this.scare_stop.stop();
                this.scare_start.startIfStopped(this.tickCount);
            }
            // The looping scare begins once scareTicks passes 10, that is from the 11th scaring
            // tick, after the start animation.
            this.scare.animateWhen(this.scareTicks > SCARE_START_TICKS, this.tickCount);
        } else if (this.scareTicks > 0) {
            this.scareTicks = 0;
            this.scare_start.stop();
            this.scare.stop();
            this.scare_stop.startIfStopped(this.tickCount);
        }
    }

    @Override
    public boolean wantsToPickUp(ServerLevel level, ItemStack stack) {
        // Only food, only into an empty main hand, and never while asleep, so the panda holds at
        // most one item.
        return this.isFood(stack) && this.getMainHandItem().isEmpty() && !this.isSleeping();
    }

    @Override
    protected void pickUpItem(ServerLevel level, ItemEntity itemEntity) {
        // split(1) removes one item from the ground stack and hands it over, so a stack of five
        // leaves four on the ground.
        this.setItemSlot(EquipmentSlot.MAINHAND, itemEntity.getItem().split(1));
        // Guaranteed drop makes the held food fall when the panda dies instead of depending on a
        // drop chance.
        this.setGuaranteedDrop(EquipmentSlot.MAINHAND);
        if (itemEntity.getItem().isEmpty()) {
            itemEntity.discard();
        }
        this.playSound(SoundRegistry.RED_PANDA_BITE.get(), 1.0F, 1.0F);
    }

    public static boolean checkFoxSpawnRules(EntityType<RedPandaEntity> entityType, LevelAccessor levelAccessor, EntitySpawnReason spawnReason, BlockPos blockPos, RandomSource randomSource) {
        // Spawns only on blocks in the fox spawn tag with enough light, as Animal's brightness
        // check defines.
        return levelAccessor.getBlockState(blockPos.below()).is(BlockTags.FOXES_SPAWNABLE_ON) && isBrightEnoughToSpawn(levelAccessor, blockPos);
    }

    @Override
    public boolean isFood(ItemStack stack) {
        return stack.is(Items.SWEET_BERRIES) || stack.is(Items.BAMBOO);
    }

    @Override
    public @Nullable RedPandaEntity getBreedOffspring(ServerLevel level, AgeableMob mate) {
        RedPandaEntity baby = EntityRegistry.RED_PANDA.get().create(level, EntitySpawnReason.BREEDING);
        if (baby != null) {
            // Offspring inherit this parent's variant; the mate's is ignored.
            baby.setVariant(this.getVariant());
        }
        return baby;
    }

    @Override
    protected void registerGoals() {
        // Lower numbers win when goals share flags: scaring outranks breeding, tempting and sleep,
        // while panic still overrides scaring.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new PanicGoal(this, 1.5));
        this.goalSelector.addGoal(2, new ScareGoal());
        this.goalSelector.addGoal(3, new BreedGoal(this, 1.0));
        // Tempting is wrapped so the interested flag, and with it the head tilt, follows the
        // goal's start and stop.
        this.goalSelector.addGoal(4, new TemptGoal(this, 1.0, this::isFood, false) {
            @Override
            public void start() {
                super.start();
                RedPandaEntity.this.setInterested(true);
            }

            @Override
            public void stop() {
                super.stop();
                RedPandaEntity.this.setInterested(false);
            }
        });
        this.goalSelector.addGoal(5, new FollowParentGoal(this, 1.1));
        this.goalSelector.addGoal(6, new SleepGoal());
        this.goalSelector.addGoal(7, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.goalSelector.addGoal(8, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.goalSelector.addGoal(9, new RandomLookAroundGoal(this));
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return this.isSleeping() ? SoundRegistry.RED_PANDA_SLEEP.get() : SoundRegistry.RED_PANDA_AMBIENT.get();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource damageSource) {
        return SoundRegistry.RED_PANDA_HURT.get();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundRegistry.RED_PANDA_DEATH.get();
    }

    /**
     * Makes the panda stand still facing a nearby monster or non-creative, non-spectator player
     * for up to 60 goal ticks, then waits out a cooldown.
     */
    class ScareGoal extends Goal {
        /**
         * Chosen in canUse and cleared in stop; tick assumes it is set while the goal runs.
         */
        private @Nullable LivingEntity threat;
        private int ticks;
        /**
         * Counted down in canUse rather than tick, one step per canUse check while the goal is
         * idle.
         */
        private int cooldown;

        ScareGoal() {
            // Claims movement, look and jump so lower-priority goals using those controls are held
            // off.
            this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.JUMP));
        }

        @Override
        public boolean canUse() {
            if (this.cooldown > 0) {
                this.cooldown--;
                return false;
            }
            // Searches a box grown by 6 blocks on every side; the first match in the returned list
            // becomes the threat, whatever its distance within the box.
            List<LivingEntity> near = RedPandaEntity.this.level().getEntitiesOfClass(LivingEntity.class, RedPandaEntity.this.getBoundingBox().inflate(6.0),
                    entity -> entity instanceof Monster || entity instanceof Player player && !player.isCreative() && !player.isSpectator());
            this.threat = near.isEmpty() ? null : near.get(0);
            return this.threat != null;
        }

        @Override
        public boolean canContinueToUse() {
            // The threat leaving the box does not end the goal; only the countdown running out or
            // the threat no longer being alive does.
            return this.ticks > 0 && this.threat != null && this.threat.isAlive();
        }

        @Override
        public void start() {
            this.ticks = 60;
            // Scaring wakes the panda, and SleepGoal refuses to run or continue while scaring is
            // set.
            RedPandaEntity.this.setSleeping(false);
            RedPandaEntity.this.setScaring(true);
            RedPandaEntity.this.getNavigation().stop();
        }

        @Override
        public void tick() {
            this.ticks--;
            RedPandaEntity.this.getLookControl().setLookAt(this.threat.getX(), this.threat.getY(), this.threat.getZ());
        }

        @Override
        public void stop() {
            RedPandaEntity.this.setScaring(false);
            this.threat = null;
            // Clearing the flag starts the stop animation in the entity's tick; the cooldown then
            // blocks the next 100 canUse checks.
            this.cooldown = 100;
        }
    }

    class SleepGoal extends Goal {
        SleepGoal() {
            this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.JUMP));
        }

        @Override
        public boolean canUse() {
            // Needs daylight, solid ground, dry land and no scare, plus a 1-in-140 roll per check
            // so naps start at random.
            return RedPandaEntity.this.level().isBrightOutside() && RedPandaEntity.this.onGround() && !RedPandaEntity.this.isInWater()
                    && !RedPandaEntity.this.isScaring() && RedPandaEntity.this.getRandom().nextInt(140) == 0;
        }

        @Override
        public boolean canContinueToUse() {
            // Sleep lasts until daylight ends or a scare begins.
            return RedPandaEntity.this.level().isBrightOutside() && !RedPandaEntity.this.isScaring();
        }

        @Override
        public void start() {
            RedPandaEntity.this.setSleeping(true);
            RedPandaEntity.this.getNavigation().stop();
        }

        @Override
        public void stop() {
            RedPandaEntity.this.setSleeping(false);
        }
    }
}
