/*
 * Defines a breedable deer mob whose variant, sprint flag and eating flag live in synched entity
 * data, are saved with the entity and are exposed as a data component. On spawn it picks a variant
 * by spawn priority and groups deer into schools: the first deer of a spawn batch leads, later
 * ones follow, and FollowLeaderGoal regroups nearby deer over time. Jump requests go through
 * DeerJumpControl into startJumping, and aiStep then counts jumpTicks up to jumpDuration before
 * clearing the jump. The look and move controls do nothing while the eating flag is set.
 */
package com.drarivex.ambient_expanded.common.entity.deer;

import com.drarivex.ambient_expanded.registry.EntityRegistry;
import com.drarivex.ambient_expanded.registry.SoundRegistry;
import com.drarivex.ambient_expanded.registry.VariantRegistry;
import com.mojang.datafixers.DataFixUtils;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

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
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.EatBlockGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.variant.PriorityProvider;
import net.minecraft.world.entity.variant.SpawnContext;
import net.minecraft.world.entity.variant.VariantUtils;
import net.minecraft.world.item.EitherHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

public class DeerEntity extends Animal  {
	/**
	 * Set for as long as DeerAvoidEntityGoal runs and read by DeerRenderer for the sprint pose.
	 */
	private static final EntityDataAccessor<Boolean> IS_SPRINTING = SynchedEntityData.defineId(DeerEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * While true, the look and move controls stop and monster avoidance cannot start or continue.
	 */
	private static final EntityDataAccessor<Boolean> IS_EATING = SynchedEntityData.defineId(DeerEntity.class, EntityDataSerializers.BOOLEAN);
	private int eatingCounter;
	@Nullable
	private DeerEntity leader;
	/**
	 * Counts this deer plus its followers, so 1 means alone; removeFollower never takes it below
	 * 1.
	 */
	private int schoolSize = 1;
	/**
	 * jumpTicks counts up to jumpDuration during a jump; both are zero when no jump is running.
	 */
	public int jumpTicks;
	public int jumpDuration;
	/**
	 * Client-side animation, started by entity event 10 in handleEntityEvent.
	 */
	public final AnimationState eating = new AnimationState();
	private EatBlockGoal eatBlockGoal;
	/**
	 * Synched so clients know the variant and DeerRenderer can pick its texture.
	 */
	private static final EntityDataAccessor<Holder<DeerVariant>> DATA_VARIANT_ID = SynchedEntityData.defineId(DeerEntity.class, EntityRegistry.DEER_VARIANT.get());

	public DeerEntity(EntityType<? extends DeerEntity> type, Level level) {
		super(type, level);
		// Custom controls let the eating flag freeze head and body, and route jumps through
		// startJumping.
		this.lookControl = new DeerLookControl(this);
		this.moveControl = new DeerMoveControl(this);
		this.jumpControl = new DeerJumpControl(this);
		this.getNavigation().setRequiredPathLength(40.0F);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason spawnReason, @Nullable SpawnGroupData spawnGroupData) {
		// If no registered variant matches the spawn context, the Optional is empty and the
		// default set in defineSynchedData stays.
		selectVariantToSpawn(this.random, this.registryAccess(), SpawnContext.create(level, this.blockPosition())).ifPresent(this::setVariant);
		// A null group means this is the first deer of the batch, so it becomes the leader; the
		// returned data reaches the next deer of the batch, which then follows it.
		if (spawnGroupData == null) {
			spawnGroupData = new DeerEntity.SchoolSpawnGroupData(this);
		} else {
			// Any non-null group data must be SchoolSpawnGroupData here, or the cast throws.
			this.startFollowing(((DeerEntity.SchoolSpawnGroupData) spawnGroupData).leader);
		}

		// The school data passes through the superclass, which treats it as ageable group data
		// with baby spawning enabled.
		return super.finalizeSpawn(level, difficulty, spawnReason, spawnGroupData);
	}
	/**
	 * PriorityProvider.pick keeps only variants whose selectors match the context and picks
	 * randomly among those of the highest priority.
	 */
	public static Optional<Holder.Reference<DeerVariant>> selectVariantToSpawn(RandomSource random, RegistryAccess registryAccess, SpawnContext spawnContext) {
		return PriorityProvider.pick(registryAccess.lookupOrThrow(VariantRegistry.DEER_VARIANT_REGISTRY_KEY).listElements(), Holder::value, random, spawnContext);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// Starts as the variant keyed ambient_expanded:deer, or any registered variant if that key
		// is absent.
		builder.define(DATA_VARIANT_ID, VariantUtils.getDefaultOrAny(this.registryAccess(), ResourceKey.create(VariantRegistry.DEER_VARIANT_REGISTRY_KEY, Identifier.fromNamespaceAndPath("ambient_expanded", "deer"))));
		builder.define(IS_SPRINTING, false);
		builder.define(IS_EATING, false);
	}
	@Override
	public void readAdditionalSaveData(ValueInput compound) {
		super.readAdditionalSaveData(compound);
		// A missing or unresolvable saved variant leaves the current one in place; missing flags
		// read as false.
		VariantUtils.readVariant(compound, VariantRegistry.DEER_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
		this.setIsSprinting(compound.getBooleanOr("Sprinting", false));
		this.setIsEating(compound.getBooleanOr("Eating", false));
	}
	@Override
	public void addAdditionalSaveData(ValueOutput compound) {
		super.addAdditionalSaveData(compound);
			VariantUtils.writeVariant(compound, this.getVariant());
		compound.putBoolean("Sprinting", this.isSprinting());
		compound.putBoolean("Eating", this.isEating());
	}

	public void setVariant(Holder<DeerVariant> variant) {
			this.entityData.set(DATA_VARIANT_ID, variant);
	}

	public Holder<DeerVariant> getVariant() {
		return this.entityData.get(DATA_VARIANT_ID);
	}
	@Nullable
	@Override
	public <T> T get(DataComponentType<? extends T> type) {
		// Reports the current variant for the deer variant component type; every other type is
		// answered by the superclass.
		return type == VariantRegistry.DEER_VARIANT.get() ? castComponentValue(type, new EitherHolder<>(this.getVariant())) : super.get(type);
	}

	protected void applyImplicitComponents(DataComponentGetter componentGetter) {
		this.applyImplicitComponentIfPresent(componentGetter, VariantRegistry.DEER_VARIANT.get());
		super.applyImplicitComponents(componentGetter);
	}

	protected <T> boolean applyImplicitComponent(DataComponentType<T> type, T value) {
		if (type == VariantRegistry.DEER_VARIANT.get()) {
			// unwrap resolves the component against the registry; if it names no registered
			// variant the method returns false and the variant is left unchanged.
			Optional<Holder<DeerVariant>> optional = castComponentValue(VariantRegistry.DEER_VARIANT.get(), value).unwrap(this.registryAccess());
			if (optional.isPresent()) {
				this.setVariant(optional.get());
				return true;
			} else {
				return false;
			}
		} else {
			return super.applyImplicitComponent(type, value);
		}
	}

	@Override
	public boolean isFood(ItemStack stack) {
		// Apples both breed deer and, through the TemptGoal, lure them.
		return stack.is(Items.APPLE);
	}

	@Override
	protected SoundEvent getAmbientSound() {
		return SoundRegistry.DEER_AMBIENT.get();
	}

	@Override
	protected SoundEvent getHurtSound(DamageSource source) {
		return SoundRegistry.DEER_HURT.get();
	}

	@Override
    protected SoundEvent getDeathSound() {
		return SoundRegistry.DEER_DEATH.get();
	}

	@Override
	protected void playStepSound(BlockPos pos, BlockState block) {
		this.playSound(SoundRegistry.DEER_STEP.get(), 0.15f, 1.0F);
	}

	/**
	 * A fixed pitch replaces the per-call random pitch of the base class.
	 */
	public float getVoicePitch() {
		 return -2.0F;
	}

	protected float getSoundVolume() {
		return 0.6f;
	}

	public boolean isSprinting() {
		return this.entityData.get(IS_SPRINTING);
	}

	public void setIsSprinting(boolean v) {
		this.entityData.set(IS_SPRINTING, v);
	}

	public boolean isEating() {
		return this.entityData.get(IS_EATING);
	}

	public void setIsEating(boolean v) {
		this.entityData.set(IS_EATING, v);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Animal.createAnimalAttributes()
				.add(Attributes.MAX_HEALTH, 20.0)
				.add(Attributes.MOVEMENT_SPEED, 0.3)
				.add(Attributes.FOLLOW_RANGE, 24.0)
				.add(Attributes.JUMP_STRENGTH, 0.5);
	}
	/**
	 * Advances the jump timer and ends the jump once it has run out.
	 */
	@Override
	public void aiStep() {
		super.aiStep();
		// Example: startJumping sets duration 10 and ticks 0; ten aiSteps raise ticks to 10, and
		// the next step resets both to 0 and clears jumping. With both at 0 neither branch acts.
		if (this.jumpTicks != this.jumpDuration) {
			++this.jumpTicks;
		} else if (this.jumpDuration != 0) {
			this.jumpTicks = 0;
			this.jumpDuration = 0;
			this.setJumping(false);
		}

	}

	@Override
	protected float getJumpPower() {
		// Base power is 0.3, or 0.2 when the move speed modifier is at most 0.6; climbing cases
		// below raise it to 0.5.
		float jumpPower = 0.3F;
		if (this.moveControl.getSpeedModifier() <= 0.6) {
			jumpPower = 0.2F;
		}

		// A next path node more than half a block above the deer calls for the full 0.5.
		Path path = this.navigation.getPath();
		if (path != null && !path.isDone()) {
			Vec3 vec3 = path.getNextEntityPos(this);
			if (vec3.y > this.getY() + 0.5) {
				jumpPower = 0.5F;
			}
		}

		// && binds tighter than ||, so horizontal collision alone is enough; otherwise the deer
		// must already be jumping toward a target more than half a block up.
		if (this.horizontalCollision || this.jumping && this.moveControl.getWantedY() > this.getY() + 0.5) {
			jumpPower = 0.5F;
		}

		// The chosen power is turned into a multiplier on the JUMP_STRENGTH attribute, which
		// createAttributes sets to 0.5.
		return super.getJumpPower(jumpPower / 0.42F);
	}

	/**
	 * Called by DeerJumpControl.tick; the ten-tick window is then run down by aiStep.
	 */
	public void startJumping() {
		this.setJumping(true);
		this.jumpDuration = 10;
		this.jumpTicks = 0;
	}

	/**
	 * Adds a small forward push when jumping from near standstill while moving.
	 *
	 * Called when this mob jumps from its current position on the ground (Ex: not falling). This also determines the
	 * basic motion of the jump.
	 */
	@Override
	public void jumpFromGround() {
		super.jumpFromGround();
		// When the deer means to move but its horizontal speed squared is under 0.01 (under 0.1
		// blocks per tick), a push of 0.1 along its facing direction keeps the jump from going
		// straight up.
		double speed = this.moveControl.getSpeedModifier();
		if (speed > 0) {
			double dist = this.getDeltaMovement().horizontalDistanceSqr();
			if (dist < 0.01) {
				this.moveRelative(0.1F, new Vec3(0.0, 0.0, 1.0));
			}
		}

		if (!this.level().isClientSide()) {
			// Only the server broadcasts; clients get event 1 in handleEntityEvent, which hands it
			// to the superclass.
			this.level().broadcastEntityEvent(this, (byte) 1);
		}
	}

	// following leaders stuff
	public boolean isFollower() {
		// A dead leader counts as not followed, though the reference stays until stopFollowing.
		return this.leader != null && this.leader.isAlive();
	}

	public boolean canBeFollowed() {
		// A lone deer fails this test even though it has room, so FollowLeaderGoal only falls back
		// to making the searching deer itself a new leader.
		return this.hasFollowers() && this.schoolSize < this.getMaxSchoolSize();
	}

	/**
	 * Only raises the new leader's count and leaves any earlier leader untouched, so callers use
	 * it on deer that follow no one.
	 */
	public void startFollowing(DeerEntity newLeader) {
		this.leader = newLeader;
		newLeader.addFollower();
	}

	public void stopFollowing() {
		if (this.leader != null) {
			this.leader.removeFollower();
		}

		this.leader = null;
	}

	public boolean hasFollowers() {
		return this.schoolSize > 1;
	}

	public int getMaxSchoolSize() {
		return 5;
	}

	private void addFollower() {
		++this.schoolSize;
	}

	private void removeFollower() {
		if (this.schoolSize > 1) {
			--this.schoolSize;
		}
	}

	public boolean inRangeOfLeader() {
		// 121 is 11 squared, so in range means within 11 blocks.
		return this.leader != null && this.distanceToSqr(this.leader) <= 121.0;
	}

	public void pathToLeader() {
		if (this.isFollower()) {
			this.getNavigation().moveTo(this.leader, 1.0);
		}

	}

	@Nullable
	@Override
	public DeerEntity getBreedOffspring(ServerLevel level, AgeableMob mate) {
		// The child is created directly, so it carries the default variant; the parents' variants
		// are not consulted.
		return EntityRegistry.DEER.get().create(level, EntitySpawnReason.BREEDING);
	}

	public static class SchoolSpawnGroupData extends AgeableMobGroupData {
		public final DeerEntity leader;

		public SchoolSpawnGroupData(DeerEntity leader) {
			// true tells the ageable group data that babies may spawn in this group.
			super(true);
			this.leader = leader;
		}
	}

	@Override
	protected void registerGoals() {
		// Lower numbers take precedence; eating grass and following a tempting player share
		// priority 5.
		this.eatBlockGoal = new EatBlockGoal(this);
		this.goalSelector.addGoal(5, this.eatBlockGoal);
		this.goalSelector.addGoal(0, new FloatGoal(this));
		this.goalSelector.addGoal(1, new PanicGoal(this, 1.2));
		// Flees monsters within 16 blocks at a speed modifier of 2.0 both near and far.
		this.goalSelector.addGoal(2, new DeerAvoidEntityGoal<>(this, Monster.class, 16.0F, 2.0, 2.0));
		this.goalSelector.addGoal(3, new FollowLeaderGoal(this));
		this.goalSelector.addGoal(4, new BreedGoal(this, 1.0));
		this.goalSelector.addGoal(5, new TemptGoal(this, 1.05, stack -> stack.is(Items.APPLE), false));
		this.goalSelector.addGoal(6, new FollowParentGoal(this, 1.0));
		this.goalSelector.addGoal(7, new WaterAvoidingRandomStrollGoal(this, 0.7));
		this.goalSelector.addGoal(8, new LookAtPlayerGoal(this, Player.class, 6.0F));
		this.goalSelector.addGoal(9,new RandomLookAroundGoal(this));
	}

	public void handleEntityEvent(byte id) {
		// Event 10 is what EatBlockGoal broadcasts when it starts; startIfStopped keeps a repeat
		// event from restarting a running animation.
		if (id == 10) {
			this.eating.startIfStopped(this.tickCount);
		} else {
			super.handleEntityEvent(id);
		}
	}

	static class DeerAvoidEntityGoal<T extends LivingEntity> extends AvoidEntityGoal<T> {
		private final DeerEntity deer;

		public DeerAvoidEntityGoal(DeerEntity deer, Class<T> toAvoid, float maxDist, double walkSpeed, double sprintSpeed) {
			super(deer, toAvoid, maxDist, walkSpeed, sprintSpeed);
			this.deer = deer;
		}

		public boolean canUse() {
			// Avoidance is blocked while eating, and stops at once if eating starts mid-flight.
			return !this.deer.isEating() && super.canUse();
		}

		public boolean canContinueToUse() {
			return !this.deer.isEating() && super.canContinueToUse();
		}

		public void start() {
			// Sprinting is shown for the whole escape and cleared in stop; starting to flee also
			// ends eating.
			this.deer.setIsSprinting(true);
			this.deer.setIsEating(false);
			super.start();
		}

		public void stop() {
			this.deer.setIsSprinting(false);
			super.stop();
		}
	}

	public static class FollowLeaderGoal extends Goal {
		private final DeerEntity mob;
		private int timeToRecalcPath;
		private int nextStartTick;

		public FollowLeaderGoal(DeerEntity deer) {
			this.mob = deer;
			this.nextStartTick = this.nextStartTick(deer);
		}

		protected int nextStartTick(DeerEntity taskOwner) {
			// % binds before +, so the delay is 200 plus 0 to 19 ticks, then shortened by
			// reducedTickDelay.
			return reducedTickDelay(200 + taskOwner.getRandom().nextInt(200) % 20);
		}

		public boolean canUse() {
			// A deer that already leads followers never searches for a leader itself.
			if (this.mob.hasFollowers()) {
				return false;
			} else if (this.mob.isFollower()) {
				// Already following: run at once, without waiting for the search delay.
				return true;
			} else if (this.nextStartTick > 0) {
				--this.nextStartTick;
				return false;
			} else {
				this.nextStartTick = this.nextStartTick(this.mob);
				// Keeps deer that have room for followers or follow no one; the searching deer
				// itself is in the box and passes too.
				Predicate<DeerEntity> predicate = d -> d.canBeFollowed() || !d.isFollower();
				List<? extends DeerEntity> list = this.mob.level().getEntitiesOfClass(this.mob.getClass(), this.mob.getBoundingBox().inflate(8.0), predicate);
				// Any deer with room becomes the leader; failing that, the searching deer leads.
				DeerEntity leader = DataFixUtils.orElse(list.stream().filter(DeerEntity::canBeFollowed).findAny(), this.mob);
				// Recruits free deer up to the leader's room; for example a leader with schoolSize
				// 2 and a maximum of 5 takes at most 3 more.
				list.stream().filter(d -> d != leader && !d.isFollower()).limit(leader.getMaxSchoolSize() - leader.schoolSize).forEach(d -> d.startFollowing(leader));
				// True only if the searching deer ended up as a follower rather than the new
				// leader.
				return this.mob.isFollower();
			}
		}

		public boolean canContinueToUse() {
			// Ends when the leader dies or is more than 11 blocks away; stop then releases the
			// leader's count.
			return this.mob.isFollower() && this.mob.inRangeOfLeader();
		}

		public void start() {
			this.timeToRecalcPath = 0;
		}

		public void stop() {
			this.mob.stopFollowing();
		}

		public void tick() {
			// timeToRecalcPath starts at 0, so the first tick paths at once, then roughly every 10
			// ticks.
			if (--this.timeToRecalcPath <= 0) {
				this.timeToRecalcPath = this.adjustedTickDelay(10);
				this.mob.pathToLeader();
			}
		}
	}

	class DeerLookControl extends LookControl {
		public DeerLookControl(DeerEntity deer) {
			super(deer);
		}

		public void tick() {
			// Skipping the base tick freezes head rotation while eating.
			if (!DeerEntity.this.isEating()) {
				super.tick();
			}

		}
	}

	class DeerMoveControl extends MoveControl {
		public DeerMoveControl(DeerEntity deer) {
			super(deer);
		}

		public void tick() {
			// Skipping the base tick freezes walking while eating.
			if (!DeerEntity.this.isEating()) {
				super.tick();
			}

		}
	}

	public static class DeerJumpControl extends JumpControl {
		private final DeerEntity deer;
		private boolean canJump;

		public DeerJumpControl(DeerEntity deer) {
			super(deer);
			this.deer = deer;
		}

		public boolean wantJump() {
			return this.jump;
		}

		public boolean canJump() {
			return this.canJump;
		}

		public void setCanJump(boolean v) {
			this.canJump = v;
		}

		public void tick() {
			// Each jump request starts exactly one ten-tick jump, then the request is cleared.
			if (this.jump) {
				this.deer.startJumping();
				this.jump = false;
			}

		}
	}
}
