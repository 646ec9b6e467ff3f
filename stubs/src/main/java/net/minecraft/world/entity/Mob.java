// Stand-in for Minecraft's Mob: goal selectors, controls, navigation, target, home, spawning hooks, ambient sound, loot pick-up, equipment that is sure to drop on death.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.PathType;

public abstract class Mob extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector();
    public final GoalSelector targetSelector = new GoalSelector();
    protected LookControl lookControl = new LookControl(this);
    protected MoveControl moveControl = new MoveControl(this);
    protected JumpControl jumpControl = new JumpControl(this);
    protected PathNavigation navigation;
    private final Map<PathType, Float> pathfindingMalus = new EnumMap<>(PathType.class);
    @Nullable
    private LivingEntity target;
    private BlockPos homePosition = BlockPos.ZERO;
    private int homeRadius = -1, ambientSoundTime;
    private boolean canPickUpLoot;
    private final Set<EquipmentSlot> guaranteedDrops = EnumSet.noneOf(EquipmentSlot.class);

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        navigation = createNavigation(level);
        if (!level.isClientSide()) registerGoals();
    }

    protected void registerGoals() { }
    public static AttributeSupplier.Builder createMobAttributes() { return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0); }
    protected PathNavigation createNavigation(Level level) { return new PathNavigation(this, level); }
    public PathNavigation getNavigation() { return navigation; }
    public MoveControl getMoveControl() { return moveControl; }
    public LookControl getLookControl() { return lookControl; }
    public JumpControl getJumpControl() { return jumpControl; }
    public int getMaxHeadXRot() { return 40; }
    public void setPathfindingMalus(PathType type, float malus) { pathfindingMalus.put(type, malus); }
    @Nullable
    public LivingEntity getTarget() { return target; }
    public void setTarget(@Nullable LivingEntity target) { this.target = target; }
    public void setHomeTo(BlockPos pos, int radius) { homePosition = pos; homeRadius = radius; }
    public BlockPos getHomePosition() { return homePosition; }
    public boolean isWithinHome(BlockPos pos) { return homeRadius == -1 || homePosition.distSqr(pos) < (double) homeRadius * homeRadius; }
    public void ate() { }
    public void setCanPickUpLoot(boolean canPickUpLoot) { this.canPickUpLoot = canPickUpLoot; }
    /**
     * Always false here, while vanilla returns whether the mob can hold the stack.
     */
    public boolean wantsToPickUp(ServerLevel level, ItemStack stack) { return false; }
    protected void pickUpItem(ServerLevel level, ItemEntity itemEntity) { }
    public void setGuaranteedDrop(EquipmentSlot slot) { guaranteedDrops.add(slot); }

    @Override
    public void die(DamageSource source) {
        super.die(source);
        if (level() instanceof ServerLevel server) for (EquipmentSlot slot : guaranteedDrops) spawnAtLocation(server, getItemBySlot(slot));
    }

    @Nullable
    protected SoundEvent getAmbientSound() { return null; }
    protected void customServerAiStep(ServerLevel level) { }
    public InteractionResult interact(Player player, InteractionHand hand) { return mobInteract(player, hand); }
    protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData data) { return data; }

    public static boolean checkMobSpawnRules(EntityType<? extends Mob> type, LevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
        // Checks only that the block below is solid, while vanilla asks that block's isValidSpawn
        // for this entity type.
        return reason == EntitySpawnReason.SPAWNER || level.getBlockState(pos.below()).isSolid();
    }

    public boolean isWithinMeleeAttackRange(LivingEntity target) {
        double r = getBbWidth() / 2.0 + 0.83 + target.getBbWidth() / 2.0;
        return distanceToSqr(target) <= r * r;
    }

    public boolean doHurtTarget(ServerLevel level, Entity target) {
        // Deals plain attack damage only, while vanilla also adds enchantment damage, knockback
        // and post-attack effects.
        return target.hurtServer(level, damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
    }

    @Override
    public void tick() {
        super.tick();
        if (isAlive() && !level().isClientSide() && random.nextInt(1000) < ambientSoundTime++) {
            // Resets to a fixed 80 ticks, while vanilla takes the interval from the overridable
            // getAmbientSoundInterval.
            ambientSoundTime = -80;
            playVoice(getAmbientSound());
        }
    }

    @Override
    public void aiStep() {
        super.aiStep();
        // Skips vanilla's mobGriefing rule and its pickup-delay check.
        if (canPickUpLoot && isAlive() && level() instanceof ServerLevel server)
            for (ItemEntity item : server.getEntitiesOfClass(ItemEntity.class, getBoundingBox().inflate(1.0, 0.0, 1.0)))
                if (!item.getItem().isEmpty() && wantsToPickUp(server, item.getItem())) pickUpItem(server, item);
    }

    // Goal selection every other tick (running goals that ask tick every tick), then navigation and the controls.
    @Override
    protected void serverAiStep() {
        // Takes the parity from tickCount alone, so all mobs select goals on the same ticks, while
        // vanilla adds the entity id to stagger them.
        boolean select = tickCount % 2 == 0 || tickCount <= 1;
        if (select) { targetSelector.tick(); goalSelector.tick(); }
        else { targetSelector.tickRunningGoals(false); goalSelector.tickRunningGoals(false); }
        navigation.tick();
        customServerAiStep((ServerLevel) level());
        moveControl.tick();
        lookControl.tick();
        jumpControl.tick();
    }
}
