// Stand-in for Minecraft's BlockBehaviour: block properties and the overridable per-state behaviour that BlockState calls.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.MapCodec;
import java.util.Optional;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public Properties properties() { return properties; }

    protected static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) {
        // Unlike the game, whose codec reads and writes the properties, this unit codec always
        // builds the block from fresh default properties.
        return MapCodec.unit(() -> factory.apply(Properties.of()));
    }

    protected boolean isRandomlyTicking(BlockState state) { return properties.isRandomlyTicking; }

    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }

    protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess ticks, BlockPos pos,
                                     Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) {
        return state;
    }

    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier applier, boolean intersects) {
    }

    /**
     * Unlike the game, replacement is not refused when the held item is this block's own item.
     */
    protected boolean canBeReplaced(BlockState state, BlockPlaceContext context) { return properties.replaceable; }

    protected FluidState getFluidState(BlockState state) { return FluidState.EMPTY; }

    public enum OffsetType {
        XZ, XYZ
    }

    @FunctionalInterface
    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }

    @FunctionalInterface
    public interface StateArgumentPredicate<A> {
        boolean test(BlockState state, BlockGetter level, BlockPos pos, A arg);
    }

    public static class Properties {
        ResourceKey<Block> id;
        Function<BlockState, MapColor> mapColor = s -> MapColor.NONE;
        boolean hasCollision = true, canOcclude = true, isRandomlyTicking, replaceable, forceSolidOn, forceSolidOff;
        Optional<ResourceKey<LootTable>> drops;
        String descriptionId;

        public static Properties of() { return new Properties(); }

        public static Properties ofLegacyCopy(BlockBehaviour block) {
            Properties p = new Properties(), o = block.properties;
            p.mapColor = o.mapColor;
            p.hasCollision = o.hasCollision;
            p.canOcclude = o.canOcclude;
            p.isRandomlyTicking = o.isRandomlyTicking;
            p.replaceable = o.replaceable;
            p.forceSolidOn = o.forceSolidOn;
            p.forceSolidOff = o.forceSolidOff;
            return p;
        }

        /**
         * Unlike the game, the full copy here copies nothing beyond the legacy copy.
         */
        public static Properties ofFullCopy(BlockBehaviour block) { return ofLegacyCopy(block); }

        public Properties setId(ResourceKey<Block> id) { this.id = id; return this; }
        public Properties mapColor(MapColor color) { mapColor = s -> color; return this; }
        public Properties mapColor(Function<BlockState, MapColor> color) { mapColor = color; return this; }
        public Properties noCollision() { hasCollision = false; canOcclude = false; return this; }
        public Properties noOcclusion() { canOcclude = false; return this; }
        public Properties replaceable() { replaceable = true; return this; }
        public Properties randomTicks() { isRandomlyTicking = true; return this; }
        public Properties forceSolidOn() { forceSolidOn = true; return this; }
        public Properties forceSolidOff() { forceSolidOff = true; return this; }
        public Properties overrideLootTable(Optional<ResourceKey<LootTable>> table) { drops = table; return this; }
        public Properties overrideDescription(String id) { descriptionId = id; return this; }
        /**
         * These setters ignore their arguments and return this unchanged, unlike the game, which
         * stores hardness, sound, friction and the like.
         */
        public Properties strength(float destroy, float resist) { return this; }
        public Properties strength(float strength) { return this; }
        public Properties instabreak() { return this; }
        public Properties sound(SoundType sound) { return this; }
        public Properties pushReaction(PushReaction reaction) { return this; }
        public Properties ignitedByLava() { return this; }
        public Properties requiresCorrectToolForDrops() { return this; }
        public Properties offsetType(OffsetType type) { return this; }
        public Properties instrument(NoteBlockInstrument value) { return this; }
        public Properties friction(float value) { return this; }
        public Properties isValidSpawn(StateArgumentPredicate<EntityType<?>> p) { return this; }
        public Properties isSuffocating(StatePredicate p) { return this; }
        public Properties isViewBlocking(StatePredicate p) { return this; }
        public Properties isRedstoneConductor(StatePredicate p) { return this; }

        public MapColor mapColorOf(BlockState state) { return mapColor.apply(state); }

        public Optional<ResourceKey<LootTable>> lootTable() {
            return drops != null ? drops : Optional.of(ResourceKey.create(Registries.LOOT_TABLE, Identifier.fromNamespaceAndPath(requireId().getNamespace(), "blocks/" + requireId().getPath())));
        }

        public String descriptionId() { return descriptionId != null ? descriptionId : "block." + requireId().getNamespace() + "." + requireId().getPath(); }

        private Identifier requireId() {
            if (id == null) throw new NullPointerException("Block id not set");
            return id.identifier();
        }
    }
}
