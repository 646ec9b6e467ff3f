// Stand-in for Minecraft's Projectile: shot by an owner; each tick it moves in small steps along its motion (with
// gravity) and calls onHit for the first living entity (not the owner) or solid block it meets.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    @Nullable
    protected Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double p = Math.toRadians(xRot), y = Math.toRadians(yRot);
        Vec3 dir = new Vec3(-Math.sin(y) * Math.cos(p), -Math.sin(Math.toRadians(xRot + roll)), Math.cos(y) * Math.cos(p)).normalize();
        // Inaccuracy is ignored; Minecraft scatters the shot by it and also adds the shooter's
        // vertical motion when airborne.
        setDeltaMovement(dir.scale(velocity).add(shooter.getDeltaMovement().x, 0.0, shooter.getDeltaMovement().z));
        snapTo(getX(), getY(), getZ(), yRot, xRot);
    }

    @Override
    public void tick() {
        super.tick();
        Vec3 v = getDeltaMovement();
        int steps = (int) Math.ceil(v.length() / 0.25);
        for (int i = 0; i < steps && !isRemoved(); i++) {
            setPos(position().add(v.scale(1.0 / steps)));
            if (level().isClientSide()) continue;
            LivingEntity hit = level().getEntitiesOfClass(LivingEntity.class, getBoundingBox(), e -> e != owner && e.isAlive()).stream().findFirst().orElse(null);
            if (hit != null) onHit(new EntityHitResult());
            else if (level().getBlockState(blockPosition()).isSolid()) onHit(new BlockHitResult(position(), Direction.UP, blockPosition(), false));
            else continue;
            return;
        }
        setDeltaMovement(v.add(0.0, -0.03, 0.0));
    }

    protected void onHit(HitResult result) { }
}
