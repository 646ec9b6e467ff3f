// Stand-in for Minecraft's Entity: position, motion, synched data, save/load, data components, ticking hooks.
package net.minecraft.world.entity;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponentGetter;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.syncher.SyncedDataHolder;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity implements DataComponentGetter, SyncedDataHolder {
    private final EntityType<?> type;
    private final Level level;
    protected final RandomSource random = RandomSource.create();
    protected final SynchedEntityData entityData;
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean removed, noGravity;
    public int tickCount;
    public boolean horizontalCollision;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        defineSynchedData(builder);
        entityData = builder.build();
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) { }

    protected void readAdditionalSaveData(ValueInput input) { }

    protected void addAdditionalSaveData(ValueOutput output) { }

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public RegistryAccess registryAccess() { return level.registryAccess(); }
    public RandomSource getRandom() { return random; }
    public UUID getUUID() { return uuid; }
    public DamageSources damageSources() { return level.damageSources(); }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public double getY(double scale) { return y + getBbHeight() * scale; }
    public Vec3 position() { return new Vec3(x, y, z); }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public void setPos(Vec3 v) { setPos(v.x, v.y, v.z); }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void snapTo(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); this.yRot = yRot; this.xRot = xRot; }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public float getXRot() { return xRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 v) { deltaMovement = v; }
    public boolean isNoGravity() { return noGravity; }
    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
    /**
     * Always the type's size, while Minecraft scales a living entity's box, so babies are smaller.
     */
    public float getBbWidth() { return type.getWidth(); }
    public float getBbHeight() { return type.getHeight(); }
    public AABB getBoundingBox() { return new AABB(x - getBbWidth() / 2, y, z - getBbWidth() / 2, x + getBbWidth() / 2, y + getBbHeight(), z + getBbWidth() / 2); }
    public double distanceToSqr(double x, double y, double z) { return distanceToSqr(new Vec3(x, y, z)); }
    public double distanceToSqr(Vec3 v) { return position().distanceToSqr(v); }
    public double distanceToSqr(Entity e) { return distanceToSqr(e.position()); }
    /**
     * Worked out from the solid block just below the feet, while in Minecraft this is a flag set
     * by movement collisions.
     */
    public boolean onGround() { return level.getBlockState(BlockPos.containing(x, y - 0.01, z)).isSolid(); }
    public boolean isInWater() { return level.getBlockState(blockPosition()).is(Blocks.WATER); }
    /**
     * Fixed false here, while Minecraft reads the pose and the shared entity flags.
     */
    public boolean isCrouching() { return false; }
    public boolean isInvisible() { return false; }
    public boolean isAlive() { return !removed; }
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; }
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }
    public void handleEntityEvent(byte id) { }
    protected void playStepSound(BlockPos pos, BlockState state) { }
    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
    public void playSound(SoundEvent sound, float volume, float pitch) { level.playSound(null, x, y, z, sound, getSoundSource(), volume, pitch); }

    /**
     * Input longer than 1 is not normalized, while Minecraft normalizes it before scaling.
     */
    public void moveRelative(float amount, Vec3 in) {
        double s = Math.sin(Math.toRadians(yRot)), c = Math.cos(Math.toRadians(yRot));
        setDeltaMovement(deltaMovement.add((in.x * c - in.z * s) * amount, in.y * amount, (in.z * c + in.x * s) * amount));
    }

    /**
     * partialTick is ignored, while Minecraft interpolates the rotation with it.
     */
    public Vec3 getViewVector(float partialTick) {
        double p = Math.toRadians(xRot), w = Math.toRadians(-yRot);
        return new Vec3(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    /**
     * Only counts the tick and calls entityInside for each overlapping non-air block. Minecraft's
     * tick also runs baseTick, which handles fire, fluids and portals.
     */
    public void tick() {
        tickCount++;
        AABB b = getBoundingBox();
        for (int bx = (int) Math.floor(b.minX); bx <= (int) Math.floor(b.maxX - 1.0E-5); bx++)
            for (int by = (int) Math.floor(b.minY); by <= (int) Math.floor(b.maxY - 1.0E-5); by++)
                for (int bz = (int) Math.floor(b.minZ); bz <= (int) Math.floor(b.maxZ - 1.0E-5); bz++) {
                    BlockPos p = new BlockPos(bx, by, bz);
                    BlockState state = level.getBlockState(p);
                    if (!state.isAir() && !removed) state.entityInside(level, p, this, InsideBlockEffectApplier.NOOP, true);
                }
    }

    @Nullable
    public ItemEntity spawnAtLocation(ServerLevel level, ItemStack stack) {
        // No pickup delay and no height offset are set, unlike Minecraft.
        if (stack.isEmpty()) return null;
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        level.addFreshEntity(item);
        return item;
    }

    /**
     * Keys and format differ from Minecraft, which saves a "Pos" list and the UUID as an int
     * array.
     */
    public void saveWithoutId(ValueOutput out) {
        out.putDouble("X", x);
        out.putDouble("Y", y);
        out.putDouble("Z", z);
        out.putString("UUID", uuid.toString());
        addAdditionalSaveData(out);
    }

    public void load(ValueInput in) {
        setPos(in.getDoubleOr("X", x), in.getDoubleOr("Y", y), in.getDoubleOr("Z", z));
        uuid = UUID.fromString(in.getStringOr("UUID", uuid.toString()));
        readAdditionalSaveData(in);
    }

    @Override
    @Nullable
    public <T> T get(DataComponentType<? extends T> type) { return null; }
    public void applyComponentsFromItemStack(ItemStack stack) { applyImplicitComponents(stack); }
    protected void applyImplicitComponents(DataComponentGetter getter) { }
    protected <T> boolean applyImplicitComponent(DataComponentType<T> type, T value) { return false; }

    protected final <T> void applyImplicitComponentIfPresent(DataComponentGetter getter, DataComponentType<T> type) {
        T value = getter.get(type);
        if (value != null) applyImplicitComponent(type, value);
    }

    @SuppressWarnings("unchecked")
    protected static <T> T castComponentValue(DataComponentType<T> type, Object value) { return (T) value; }
}
