// Stand-in for Minecraft's Level: blocks in a map (default air), entities in a list, one biome;
// sounds, particles, level events and game events are recorded in lists a test can read.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements LevelAccessor {
    private static final DamageSources DAMAGE_SOURCES = new DamageSources();
    public final RandomSource random = RandomSource.create();
    private final RegistryAccess registryAccess;
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    @Nullable
    private Holder<Biome> defaultBiome;
    protected final List<Entity> entities = new ArrayList<>();
    protected long gameTime, dayTime;
    public final List<ParticleOptions> particles = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<Integer> levelEvents = new ArrayList<>();
    public final List<Holder<GameEvent>> gameEvents = new ArrayList<>();

    protected Level(RegistryAccess registryAccess, boolean clientSide) {
        this.registryAccess = registryAccess;
        this.clientSide = clientSide;
    }

    public RegistryAccess registryAccess() { return registryAccess; }

    public boolean isClientSide() { return clientSide; }

    public RandomSource getRandom() { return random; }

    public long getGameTime() { return gameTime; }

    public void setDayTime(long time) { dayTime = time; }

    public boolean isBrightOutside() { return dayTime % 24000L < 12000L; }

    public DamageSources damageSources() { return DAMAGE_SOURCES; }

    public int getMinY() { return -64; }

    @Override
    public int getMaxLocalRawBrightness(BlockPos pos) { return isBrightOutside() ? 15 : 0; }

    @Override
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockPos p = pos.immutable();
        if (getBlockState(p) == state) return false;
        if (state.isAir()) blocks.remove(p);
        else blocks.put(p, state);
        if ((flags & 16) == 0) {
            for (Direction d : Direction.values()) {
                BlockPos n = p.relative(d);
                BlockState old = getBlockState(n);
                if (old.isAir()) continue;
                BlockState updated = old.updateShape(this, this, n, d.getOpposite(), p, state, random);
                if (updated != old) setBlock(n, updated, flags & ~33);
            }
        }
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }

    public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }

    @Override
    public int getHeight(Heightmap.Types type, int x, int z) {
        int top = getMinY();
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
            BlockPos p = e.getKey();
            if (p.getX() == x && p.getZ() == z && p.getY() >= top && type.isOpaque().test(e.getValue())) top = p.getY() + 1;
        }
        return top;
    }

    @Override
    public int getRawBrightness(BlockPos pos, int amount) {
        // This stub has no light engine: with amount 4, a pos at or above the top of the highest
        // motion-blocking block gives 11, and a pos below it gives 0.
        return pos.getY() >= getHeight(Heightmap.Types.MOTION_BLOCKING, pos.getX(), pos.getZ()) ? 15 - amount : 0;
    }

    @Override
    public Holder<Biome> getBiome(BlockPos pos) {
        if (defaultBiome == null) {
            defaultBiome = registryAccess.lookup(Registries.BIOME).flatMap(r -> r.get(Biomes.PLAINS))
                    .<Holder<Biome>>map(h -> h).orElseGet(() -> Holder.direct(Biomes.create(Biomes.PLAINS)));
        }
        return defaultBiome;
    }


    /**
     * This stub always adds the entity and returns true, whatever the event's listeners do, while
     * Forge drops an entity whose join event is cancelled.
     */
    public boolean addFreshEntity(Entity entity) {
        EntityJoinLevelEvent.BUS.post(new EntityJoinLevelEvent(entity));
        entities.add(entity);
        return true;
    }

    public List<Entity> getAllEntities() { return List.copyOf(entities); }

    @Nullable
    public Entity getEntity(UUID uuid) {
        return entities.stream().filter(e -> e.getUUID().equals(uuid) && !e.isRemoved()).findFirst().orElse(null);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (!e.isRemoved() && clazz.isInstance(e) && e.getBoundingBox().intersects(box) && predicate.test(clazz.cast(e))) found.add(clazz.cast(e));
        }
        return found;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB box) { return getEntitiesOfClass(clazz, box, e -> true); }

    /**
     * This stub runs the handler on this entity directly, while Minecraft's server level sends the
     * event to tracking clients instead.
     */
    public void broadcastEntityEvent(Entity entity, byte id) { entity.handleEntityEvent(id); }

    public void playSound(@Nullable Entity entity, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(entity, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
    }

    public void playSound(@Nullable Entity entity, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public void addParticle(ParticleOptions particle, double x, double y, double z, double xd, double yd, double zd) {
        particles.add(particle);
    }

    public void levelEvent(int type, BlockPos pos, int data) { levelEvents.add(type); }

    public void gameEvent(Holder<GameEvent> event, BlockPos pos, GameEvent.Context context) { gameEvents.add(event); }
}
