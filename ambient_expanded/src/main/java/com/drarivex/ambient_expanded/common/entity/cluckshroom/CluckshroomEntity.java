/*
 * A chicken-like mob with data-driven variants. The variant lives in synched entity data. It is
 * picked by spawn priority on first spawn, saved and loaded with the entity, exposed and applied
 * as a data component, and passed to bred offspring. aiStep runs flap and slow-fall physics each
 * tick. On the server it also counts down eggTime, then drops the egg item whose own variant
 * component matches this mob's variant. checkMushroomSpawnRules accepts a position only when
 * mycelium lies beneath it.
 */
package com.drarivex.ambient_expanded.common.entity.cluckshroom;

import com.drarivex.ambient_expanded.registry.EntityRegistry;
import com.drarivex.ambient_expanded.registry.ItemRegistry;
import com.drarivex.ambient_expanded.registry.SoundRegistry;
import com.drarivex.ambient_expanded.registry.VariantRegistry;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponentGetter;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.variant.PriorityProvider;
import net.minecraft.world.entity.variant.SpawnContext;
import net.minecraft.world.entity.variant.VariantUtils;
import net.minecraft.world.item.EitherHolder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

public class CluckshroomEntity extends Animal {
    /**
     * Synched entity data sends the variant holder to clients, using the serializer registered in
     * EntityRegistry.
     */
    private static final EntityDataAccessor<Holder<CluckshroomVariant>> DATA_VARIANT_ID = SynchedEntityData.defineId(CluckshroomEntity.class, EntityRegistry.CLUCKSHROOM_VARIANT.get());

    /**
     * flap and flapSpeed are the wing animation state. oFlap and oFlapSpeed hold their values from
     * the previous tick, copied at the start of each aiStep.
     */
    public float flap;
    public float flapSpeed;
    public float oFlapSpeed;
    public float oFlap;
    /**
     * This is the per-tick flap strength. It resets to 1 whenever the mob is airborne and decays
     * by a factor of 0.9 each tick.
     */
    private float flapping = 1.0F;
    /**
     * The number of ticks until the next egg. It is counted down in aiStep only for living adults
     * on the server.
     */
    public int eggTime;

    public CluckshroomEntity(EntityType<? extends CluckshroomEntity> type, Level level) {
        super(type, level);
        // The first countdown is 6000 to 11999 ticks. Loading a save replaces it with the stored
        // value.
        this.eggTime = this.random.nextInt(6000) + 6000;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the shared animal attributes and sets 4 health and 0.25 movement speed.
        return Animal.createAnimalAttributes()
                .add(Attributes.MAX_HEALTH, 4.0)
                .add(Attributes.MOVEMENT_SPEED, 0.25);
    }

    @Override
    public @Nullable SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason spawnReason, @Nullable SpawnGroupData spawnGroupData) {
        // The variant is chosen before the parent runs. If no variant fits, the default defined in
        // defineSynchedData stays.
        selectVariantToSpawn(this.random, this.registryAccess(), SpawnContext.create(level, this.blockPosition())).ifPresent(this::setVariant);
        return super.finalizeSpawn(level, difficulty, spawnReason, spawnGroupData);
    }

    public static Optional<Holder.Reference<CluckshroomVariant>> selectVariantToSpawn(RandomSource random, RegistryAccess registryAccess, SpawnContext spawnContext) {
        // PriorityProvider chooses among all registered variants based on the spawn context, and
        // returns empty when none fit.
        return PriorityProvider.pick(registryAccess.lookupOrThrow(VariantRegistry.CLUCKSHROOM_VARIANT_REGISTRY_KEY).listElements(), Holder::value, random, spawnContext);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // The default is the variant keyed ambient_expanded:red when it is registered, otherwise
        // any registered variant.
        builder.define(DATA_VARIANT_ID, VariantUtils.getDefaultOrAny(this.registryAccess(), ResourceKey.create(VariantRegistry.CLUCKSHROOM_VARIANT_REGISTRY_KEY, Identifier.fromNamespaceAndPath("ambient_expanded", "red"))));
    }

    @Override
    protected void readAdditionalSaveData(ValueInput valueInput) {
        super.readAdditionalSaveData(valueInput);
        // A missing or unresolvable variant in the save keeps the current one. A missing
        // EggLayTime keeps the countdown set in the constructor.
        VariantUtils.readVariant(valueInput, VariantRegistry.CLUCKSHROOM_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
        this.eggTime = valueInput.getIntOr("EggLayTime", this.eggTime);
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput valueOutput) {
        super.addAdditionalSaveData(valueOutput);
        VariantUtils.writeVariant(valueOutput, this.getVariant());
        // This key must match the one read in readAdditionalSaveData.
        valueOutput.putInt("EggLayTime", this.eggTime);
    }

    public void setVariant(Holder<CluckshroomVariant> variant) {
        this.entityData.set(DATA_VARIANT_ID, variant);
    }

    public Holder<CluckshroomVariant> getVariant() {
        return this.entityData.get(DATA_VARIANT_ID);
    }

    @Override
    public <T> @Nullable T get(DataComponentType<? extends T> type) {
        // Answers the variant component from live entity data wrapped in an EitherHolder, so
        // callers always see the current variant. Other types go to the parent.
        return type == VariantRegistry.CLUCKSHROOM_VARIANT.get() ? castComponentValue(type, new EitherHolder<>(this.getVariant())) : super.get(type);
    }

    @Override
    protected void applyImplicitComponents(DataComponentGetter componentGetter) {
        // Applies the variant component, if the getter carries one, before the parent applies the
        // rest.
        this.applyImplicitComponentIfPresent(componentGetter, VariantRegistry.CLUCKSHROOM_VARIANT.get());
        super.applyImplicitComponents(componentGetter);
    }

    @Override
    protected <T> boolean applyImplicitComponent(DataComponentType<T> type, T value) {
        if (type == VariantRegistry.CLUCKSHROOM_VARIANT.get()) {
            // Resolves the component's holder against this entity's registries. If it does not
            // resolve, the variant is unchanged and false reports that nothing was applied.
            Optional<Holder<CluckshroomVariant>> optional = castComponentValue(VariantRegistry.CLUCKSHROOM_VARIANT.get(), value).unwrap(this.registryAccess());
            optional.ifPresent(this::setVariant);
            return optional.isPresent();
        }
        return super.applyImplicitComponent(type, value);
    }

    @Override
    public void aiStep() {
        super.aiStep();
        this.oFlap = this.flap;
        this.oFlapSpeed = this.flapSpeed;
        // In the air flapSpeed rises by 1.2 per tick, and on the ground it falls by 0.3, clamped
        // to 0 to 1. It therefore reaches 1 after one airborne tick and needs four grounded ticks
        // to drop from 1 to 0.
        this.flapSpeed = Mth.clamp(this.flapSpeed + (this.onGround() ? -0.3F : 1.2F), 0.0F, 1.0F);
        // While airborne, flapping is restored to 1 before the decay below, so it settles at 0.9
        // after each tick. On the ground it shrinks geometrically.
        if (!this.onGround() && this.flapping < 1.0F) {
            this.flapping = 1.0F;
        }
        this.flapping *= 0.9F;
        Vec3 motion = this.getDeltaMovement();
        // While airborne, falling speed is cut to 60 percent each tick, giving a slow descent.
        // Upward motion is left alone.
        if (!this.onGround() && motion.y < 0.0) {
            this.setDeltaMovement(motion.multiply(1.0, 0.6, 1.0));
        }
        // flap advances by twice the flapping strength, for example 1.8 per tick in the air.
        this.flap += this.flapping * 2.0F;

        // Short-circuiting means babies and client copies never decrement. The pre-decrement fires
        // on the tick eggTime reaches 0 or below.
        if (this.level() instanceof ServerLevel serverLevel && this.isAlive() && !this.isBaby() && --this.eggTime <= 0) {
            ItemStack egg = this.getEgg();
            if (!egg.isEmpty()) {
                // Pitch varies randomly between 0.8 and 1.2.
                this.playSound(SoundRegistry.CLUCKSHROOM_EGG.get(), 1.0F, (this.random.nextFloat() - this.random.nextFloat()) * 0.2F + 1.0F);
                this.spawnAtLocation(serverLevel, egg);
            }
            // The timer resets to 6000 to 11999 even when no egg matched, so a variant with no
            // matching egg simply drops nothing.
            this.eggTime = this.random.nextInt(6000) + 6000;
        }
    }

    private ItemStack getEgg() {
        // Checks the two egg items in order and returns a new one-item stack of the first whose
        // default variant component matches this mob.
        for (Item item : List.of(ItemRegistry.RED_EGG.get(), ItemRegistry.WHITE_EGG.get())) {
            ItemStack stack = new ItemStack(item);
            EitherHolder<CluckshroomVariant> variant = stack.get(VariantRegistry.CLUCKSHROOM_VARIANT.get());
            // Compares variant values, not holder identity. An egg with no component, or with one
            // that does not resolve, is skipped.
            if (variant != null && variant.unwrap(this.registryAccess()).filter(holder -> holder.value() == this.getVariant().value()).isPresent()) {
                return stack;
            }
        }
        // Returned when neither egg matches, and the caller then skips the sound and drop.
        return ItemStack.EMPTY;
    }

    public static boolean checkMushroomSpawnRules(EntityType<CluckshroomEntity> entityType, LevelAccessor levelAccessor, EntitySpawnReason spawnReason, BlockPos blockPos, RandomSource randomSource) {
        // Only the block below is checked. The entity type, spawn reason and random are ignored.
        return levelAccessor.getBlockState(blockPos.below()).is(Blocks.MYCELIUM);
    }

    @Override
    public boolean isFood(ItemStack stack) {
        // Wheat seeds both breed and tempt, because the tempt goal below reuses isFood.
        return stack.is(Items.WHEAT_SEEDS);
    }

    @Override
    public @Nullable CluckshroomEntity getBreedOffspring(ServerLevel level, AgeableMob mate) {
        // Offspring copy this parent's variant and ignore the mate's. If creation returns null,
        // the null is passed back.
        CluckshroomEntity baby = EntityRegistry.CLUCKSHROOM.get().create(level, EntitySpawnReason.BREEDING);
        if (baby != null) {
            baby.setVariant(this.getVariant());
        }
        return baby;
    }

    @Override
    protected void registerGoals() {
        // Lower numbers win when goals compete, so floating outranks panic, which outranks
        // breeding, tempting, following a parent, strolling and looking.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new PanicGoal(this, 1.4));
        this.goalSelector.addGoal(2, new BreedGoal(this, 1.0));
        // The false flag keeps sudden player movement from scaring it out of following.
        this.goalSelector.addGoal(3, new TemptGoal(this, 1.0, this::isFood, false));
        this.goalSelector.addGoal(4, new FollowParentGoal(this, 1.1));
        this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return SoundRegistry.CLUCKSHROOM_AMBIENT.get();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource damageSource) {
        return SoundRegistry.CLUCKSHROOM_HURT.get();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundRegistry.CLUCKSHROOM_DEATH.get();
    }

    @Override
    protected void playStepSound(BlockPos pos, BlockState state) {
        // The step sound plays quietly at volume 0.15 with a fixed pitch of 1.
        this.playSound(SoundRegistry.CLUCKSHROOM_STEP.get(), 0.15F, 1.0F);
    }
}
