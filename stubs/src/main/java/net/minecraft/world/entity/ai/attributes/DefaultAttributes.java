// Stand-in for Minecraft's DefaultAttributes: attribute suppliers per entity type (vanilla ones built in; the loader
// puts the mod's from EntityAttributeCreationEvent).
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;

public class DefaultAttributes {
    /**
     * Only player and zombie are built in here; Minecraft's table covers every vanilla living
     * entity type.
     */
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
            EntityType.PLAYER, LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).build(),
            EntityType.ZOMBIE, Monster.createMonsterAttributes().add(Attributes.MOVEMENT_SPEED, 0.23).build()));

    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
        if (!SUPPLIERS.containsKey(type)) throw new IllegalStateException("No attributes for " + type);
        return SUPPLIERS.get(type);
    }

    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}
