/*
 * A flying, breedable animal mob whose look comes from a data-driven variant. The variant is a
 * registry holder kept in synced entity data. It starts at the default entry and may be replaced
 * at spawn by a priority pick for the spawn spot. It is saved and loaded with the entity, can be
 * read or applied as a data component, and passes to offspring. Each tick the FLY and GROUND
 * animation states are switched by whether the mob is off the ground, so exactly one of them runs.
 */
package com.drarivex.ambient_expanded.common.entity.vulture;

import com.drarivex.ambient_expanded.registry.EntityRegistry;
import com.drarivex.ambient_expanded.registry.SoundRegistry;
import com.drarivex.ambient_expanded.registry.VariantRegistry;

import java.util.Optional;

import javax.annotation.Nullable;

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
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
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
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class VultureEntity extends Animal implements FlyingAnimal {
    /**
     * Synced entity data, so the chosen variant reaches clients as well as the server copy; its
     * serializer comes from EntityRegistry.VULTURE_VARIANT.
     */
    private static final EntityDataAccessor<Holder<VultureVariant>> DATA_VARIANT_ID = SynchedEntityData.defineId(VultureEntity.class, EntityRegistry.VULTURE_VARIANT.get());

    /**
     * Started and stopped by tick under opposite conditions, so after any tick exactly one of the
     * two is running.
     */
    public final AnimationState FLY = new AnimationState();
    public final AnimationState GROUND = new AnimationState();

    public VultureEntity(EntityType<? extends VultureEntity> type, Level level) {
        super(type, level);
        // Replaces the ground move control so movement steers in three dimensions, turning at most
        // 10 degrees per tick. The false flag means it does not hover in place when it has no move
        // target.
        this.moveControl = new FlyingMoveControl(this, 10, false);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // LoadingTest asserts the 14 max health, so changing it means updating that test.
        return Animal.createAnimalAttributes()
                .add(Attributes.MAX_HEALTH, 14.0)
                .add(Attributes.FLYING_SPEED, 0.4F)
                .add(Attributes.MOVEMENT_SPEED, 0.2F);
    }

    @Override
    public @Nullable SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason spawnReason, @Nullable SpawnGroupData spawnGroupData) {
        // If no variant fits this position, nothing is set and the default from defineSynchedData
        // stays.
        selectVariantToSpawn(this.random, this.registryAccess(), SpawnContext.create(level, this.blockPosition())).ifPresent(this::setVariant);
        return super.finalizeSpawn(level, difficulty, spawnReason, spawnGroupData);
    }

    public static Optional<Holder.Reference<VultureVariant>> selectVariantToSpawn(RandomSource random, RegistryAccess registryAccess, SpawnContext spawnContext) {
        // Static so spawn code can pick a variant without an entity. Every entry of the vulture
        // variant registry is weighed against the spawn context, and the result is empty when none
        // qualify.
        return PriorityProvider.pick(registryAccess.lookupOrThrow(VariantRegistry.VULTURE_VARIANT_REGISTRY_KEY).listElements(), Holder::value, random, spawnContext);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // The starting value is the entry keyed ambient_expanded:default, or any other entry when
        // that one is absent.
        builder.define(DATA_VARIANT_ID, VariantUtils.getDefaultOrAny(this.registryAccess(), ResourceKey.create(VariantRegistry.VULTURE_VARIANT_REGISTRY_KEY, Identifier.fromNamespaceAndPath("ambient_expanded", "default"))));
    }

    @Override
    protected void readAdditionalSaveData(ValueInput valueInput) {
        super.readAdditionalSaveData(valueInput);
        // A save with no readable variant leaves the current one in place rather than failing.
        VariantUtils.readVariant(valueInput, VariantRegistry.VULTURE_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput valueOutput) {
        super.addAdditionalSaveData(valueOutput);
        // Writes whatever variant is set, so a load restores it through readAdditionalSaveData
        // above.
        VariantUtils.writeVariant(valueOutput, this.getVariant());
    }

    public void setVariant(Holder<VultureVariant> variant) {
        this.entityData.set(DATA_VARIANT_ID, variant);
    }

    public Holder<VultureVariant> getVariant() {
        return this.entityData.get(DATA_VARIANT_ID);
    }

    @Override
    public <T> @Nullable T get(DataComponentType<? extends T> type) {
        // Answers the variant component with the current variant wrapped in an EitherHolder; every
        // other component type goes to the parent.
        return type == VariantRegistry.VULTURE_VARIANT.get() ? castComponentValue(type, new EitherHolder<>(this.getVariant())) : super.get(type);
    }

    @Override
    protected void applyImplicitComponents(DataComponentGetter componentGetter) {
        // Passes the variant component, if the getter holds one, to applyImplicitComponent below
        // before the parent applies the rest.
        this.applyImplicitComponentIfPresent(componentGetter, VariantRegistry.VULTURE_VARIANT.get());
        super.applyImplicitComponents(componentGetter);
    }

    @Override
    protected <T> boolean applyImplicitComponent(DataComponentType<T> type, T value) {
        if (type == VariantRegistry.VULTURE_VARIANT.get()) {
            // unwrap resolves the EitherHolder against this world's registries. The method returns
            // true only when a variant was found and set, so an unknown variant leaves the current
            // one unchanged.
            Optional<Holder<VultureVariant>> optional = castComponentValue(VariantRegistry.VULTURE_VARIANT.get(), value).unwrap(this.registryAccess());
            optional.ifPresent(this::setVariant);
            return optional.isPresent();
        }
        return super.applyImplicitComponent(type, value);
    }

    @Override
    protected PathNavigation createNavigation(Level level) {
        FlyingPathNavigation navigation = new FlyingPathNavigation(this, level);
        // Paths may not pass through doors but may cross water.
        navigation.setCanOpenDoors(false);
        navigation.setCanFloat(true);
        return navigation;
    }

    @Override
    public void tick() {
        super.tick();
        this.FLY.animateWhen(this.isFlying(), this.tickCount);
        this.GROUND.animateWhen(!this.isFlying(), this.tickCount);
    }

    @Override
    public boolean isFlying() {
        return !this.onGround();
    }

    @Override
    protected void registerGoals() {
        // Lower numbers win when goals compete. Staying afloat comes first, then fleeing at 1.25
        // times speed, then breeding, then following a held food item.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new PanicGoal(this, 1.25));
        this.goalSelector.addGoal(2, new BreedGoal(this, 1.0));
        // The final false means sudden player movement does not scare the vulture away from the
        // lure.
        this.goalSelector.addGoal(3, new TemptGoal(this, 1.0, this::isFood, false));
        this.goalSelector.addGoal(4, new FollowParentGoal(this, 1.1));
        this.goalSelector.addGoal(5, new WaterAvoidingRandomFlyingGoal(this, 1.0));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
    }

    @Override
    public boolean isFood(ItemStack stack) {
        // Rotten flesh serves both as breeding food and as the TemptGoal lure.
        return stack.is(Items.ROTTEN_FLESH);
    }

    @Override
    public @Nullable VultureEntity getBreedOffspring(ServerLevel level, AgeableMob mate) {
        // create can return null, and then no baby is made. Otherwise the baby takes this parent's
        // variant, and the mate's variant is not used.
        VultureEntity baby = EntityRegistry.VULTURE.get().create(level, EntitySpawnReason.BREEDING);
        if (baby != null) {
            baby.setVariant(this.getVariant());
        }
        return baby;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource damageSource) {
        return SoundRegistry.VULTURE_HURT.get();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundRegistry.VULTURE_DEATH.get();
    }
}
