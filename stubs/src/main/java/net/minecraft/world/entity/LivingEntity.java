// Stand-in for Minecraft's LivingEntity: health, attributes, hurt/death, equipment, aiStep applying motion and gravity.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private double walkDist, nextStep;
    @Nullable
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    protected boolean jumping;
    public float yBodyRot, yHeadRot;
    public int deathTime;
    public final WalkAnimationState walkAnimation = new WalkAnimationState();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = DefaultAttributes.getSupplier(type);
        health = getMaxHealth();
    }


    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(Attributes.JUMP_STRENGTH).add(Attributes.STEP_HEIGHT);
    }

    /**
     * Gives the supplier's base value with no modifiers, while Minecraft applies attribute
     * modifiers.
     */
    public double getAttributeValue(Holder<Attribute> a) { return attributes.values().getOrDefault(a, a.value().getDefaultValue()); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public boolean isDeadOrDying() { return health <= 0; }
    @Override
    public boolean isAlive() { return super.isAlive() && health > 0; }
    public boolean isBaby() { return false; }
    public float getScale() { return isBaby() ? 0.5F : 1.0F; }
    public boolean isSleeping() { return false; }
    public boolean isJumping() { return jumping; }
    public void setJumping(boolean jumping) { this.jumping = jumping; }
    @Nullable
    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
    public int getLastHurtByMobTimestamp() { return lastHurtByMobTimestamp; }
    public void setLastHurtByMob(@Nullable LivingEntity mob) { lastHurtByMob = mob; lastHurtByMobTimestamp = tickCount; }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    @Nullable
    protected SoundEvent getHurtSound(DamageSource source) { return null; }
    @Nullable
    protected SoundEvent getDeathSound() { return null; }
    protected float getSoundVolume() { return 1.0F; }
    public float getVoicePitch() { return (random.nextFloat() - random.nextFloat()) * 0.2F + (isBaby() ? 1.5F : 1.0F); }
    protected float getWaterSlowDown() { return 0.8F; }
    protected float getJumpPower() { return getJumpPower(1.0F); }
    protected float getJumpPower(float multiplier) { return (float) getAttributeValue(Attributes.JUMP_STRENGTH) * multiplier; }
    /**
     * No sprint boost and no block jump factor, and the jump does not keep a larger upward speed,
     * unlike Minecraft.
     */
    public void jumpFromGround() { setDeltaMovement(new Vec3(getDeltaMovement().x, getJumpPower(), getDeltaMovement().z)); }
    protected void serverAiStep() { }

    void playVoice(@Nullable SoundEvent s) {
        if (s != null) playSound(s, getSoundVolume(), getVoicePitch());
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (!isAlive()) return false;
        if (source.getEntity() instanceof LivingEntity attacker) setLastHurtByMob(attacker);
        setHealth(health - amount);
        if (isDeadOrDying()) die(source);
        else playVoice(getHurtSound(source));
        return true;
    }

    /**
     * Only plays the sound and sends event 3. Minecraft's die also drops loot and experience and
     * credits the killer.
     */
    public void die(DamageSource source) {
        playVoice(getDeathSound());
        level().broadcastEntityEvent(this, (byte) 3);
    }

    @Override
    public void tick() {
        super.tick();
        if (isDeadOrDying()) {
            if (++deathTime >= 20) discard();
            return;
        }
        if (lastHurtByMob != null && (!lastHurtByMob.isAlive() || tickCount - lastHurtByMobTimestamp > 100)) lastHurtByMob = null;
        aiStep();
    }

    // AI, a wanted jump, then the motion in a straight line with gravity; entering a solid block puts it on top.
    public void aiStep() {
        if (!level().isClientSide()) serverAiStep();
        if (jumping && onGround()) jumpFromGround();
        Vec3 v = getDeltaMovement();
        boolean ground = onGround();
        if (isInWater()) v = v.multiply(getWaterSlowDown(), 1.0, getWaterSlowDown());
        if (!isNoGravity() && !ground) v = v.add(0.0, isInWater() ? -0.02 : -0.08, 0.0);
        // Only the block at the target feet position is checked, with no side collision, unlike
        // Minecraft, which resolves collisions against the whole box.
        BlockPos feet = BlockPos.containing(getX() + v.x, getY() + v.y, getZ() + v.z);
        boolean landed = level().getBlockState(feet).isSolid();
        if (landed) v = new Vec3(v.x, feet.getY() + 1 - getY(), v.z);
        setPos(getX() + v.x, Math.max(getY() + v.y, level().getMinY()), getZ() + v.z);
        if (landed || onGround() && v.y < 0) v = new Vec3(v.x, 0.0, v.z);
        walkAnimation.update((float) v.horizontalDistance());
        if (ground && (walkDist += v.horizontalDistance()) > nextStep) {
            nextStep = walkDist + 1.0;
            playStepSound(blockPosition().below(), level().getBlockState(blockPosition().below()));
        }
        // Halving all motion each tick stands in for Minecraft's block friction and air drag.
        setDeltaMovement(v.scale(0.5));
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput out) { out.putFloat("Health", health); }

    @Override
    protected void readAdditionalSaveData(ValueInput in) { health = in.getFloatOr("Health", health); }
}
