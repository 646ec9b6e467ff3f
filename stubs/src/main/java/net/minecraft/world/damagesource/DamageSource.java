// Stand-in for Minecraft's DamageSource: a damage type name and the entity behind it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;

public record DamageSource(String getMsgId, @Nullable Entity getEntity) {
}
