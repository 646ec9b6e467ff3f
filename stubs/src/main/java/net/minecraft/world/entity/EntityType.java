// Stand-in for Minecraft's EntityType: factory, size, blocks it is immune to; create and spawn.
package net.minecraft.world.entity;

import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = vanilla("player", Builder.<Player>of((t, l) -> new Player(l), MobCategory.MISC));
    public static final EntityType<Zombie> ZOMBIE = vanilla("zombie", Builder.of(Zombie::new, MobCategory.MONSTER).sized(0.6F, 1.95F));
    public static final EntityType<ItemEntity> ITEM = vanilla("item", Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).sized(0.25F, 0.25F));
    /**
     * The factory returns null, so create and spawn give null for this type, unlike Minecraft.
     */
    public static final EntityType<Entity> OCELOT = vanilla("ocelot", Builder.of((t, l) -> null, MobCategory.CREATURE));
    public static final EntityType<Entity> PARROT = vanilla("parrot", Builder.of((t, l) -> null, MobCategory.CREATURE));
    private final Builder<T> b;

    private EntityType(Builder<T> builder) { b = builder; }

    private static <T extends Entity> EntityType<T> vanilla(String name, Builder<T> builder) {
        ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace(name));
        EntityType<T> type = builder.build(key);
        BuiltInRegistries.ENTITY_TYPE.register(key, type);
        return type;
    }

    public float getWidth() { return b.width; }
    public float getHeight() { return b.height; }
    /**
     * Only cactus and sweet berry bush count here. Minecraft also counts burning blocks for types
     * that are not fire-immune, plus wither rose and powder snow.
     */
    public boolean isBlockDangerous(BlockState state) { return !b.immuneTo.contains(state.getBlock()) && (state.is(Blocks.CACTUS) || state.is(Blocks.SWEET_BERRY_BUSH)); }
    @Nullable
    public T create(Level level, EntitySpawnReason reason) { return b.factory.create(this, level); }
    public T spawn(ServerLevel level, BlockPos pos, EntitySpawnReason reason) { return spawn(level, null, null, pos, reason, false, false); }

    // Created at the block's bottom centre, finalizeSpawn, the item's components applied (spawn eggs), added to the level.
    @Nullable
    public T spawn(ServerLevel level, @Nullable ItemStack stack, @Nullable LivingEntity owner, BlockPos pos, EntitySpawnReason reason, boolean offsetY, boolean offsetYMore) {
        // offsetY and offsetYMore are ignored, while Minecraft raises the spawn height with them.
        T entity = create(level, reason);
        if (entity == null) return null;
        Vec3 at = Vec3.atBottomCenterOf(pos);
        entity.snapTo(at.x, at.y, at.z, level.getRandom().nextFloat() * 360.0F, 0.0F);
        if (entity instanceof Mob mob) mob.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), reason, null);
        if (stack != null) entity.applyComponentsFromItemStack(stack);
        level.addFreshEntity(entity);
        return entity;
    }

    public interface EntityFactory<T extends Entity> {
        @Nullable
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F, height = 1.8F;
        private Set<Block> immuneTo = Set.of();

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        /**
         * The mob category is dropped, while Minecraft stores it.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
        public Builder<T> immuneTo(Block... blocks) { immuneTo = Set.of(blocks); return this; }
        /**
         * This and the setters below keep nothing, while Minecraft stores eye height, attachments,
         * tracking range, update interval and the no-loot flag.
         */
        public Builder<T> eyeHeight(float eyeHeight) { return this; }
        public Builder<T> passengerAttachments(Vec3... attachments) { return this; }
        public Builder<T> clientTrackingRange(int range) { return this; }
        public Builder<T> updateInterval(int interval) { return this; }
        public Builder<T> noLootTable() { return this; }
        public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(this); }
    }
}
