// Stand-in for Minecraft's BlockState: one combination of a block's property values; passes calls on to its block.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.common.ItemAbility;

public class BlockState {
    public static final Codec<BlockState> CODEC = RecordCodecBuilder.<Map.Entry<Identifier, Map<String, String>>>create(i -> i.group(
            Identifier.CODEC.fieldOf("Name").forGetter(Map.Entry::getKey),
            Codec.unboundedMap(Codec.STRING, Codec.STRING).optionalFieldOf("Properties", Map.of()).forGetter(Map.Entry::getValue)
    ).apply(i, Map::entry)).comapFlatMap(BlockState::read, s -> Map.entry(BuiltInRegistries.BLOCK.getKey(s.block), s.propertyNames()));
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block getBlock() { return block; }
    public boolean is(Block other) { return block == other; }
    public boolean is(TagKey<Block> tag) { return block.builtInRegistryHolder().is(tag); }
    public boolean hasProperty(Property<?> property) { return values.containsKey(property); }

    public <T extends Comparable<T>> T getValue(Property<T> property) {
        Comparable<?> v = values.get(property);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        return property.getValueClass().cast(v);
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(values);
        m.put(property, value);
        BlockState s = block.getStateDefinition().getState(m);
        if (s == null) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        return s;
    }

    /**
     * Only plain air counts here, while the game also treats cave air and void air as air.
     */
    public boolean isAir() { return block == Blocks.AIR; }
    /**
     * Unlike the game, forceSolidOff outranks forceSolidOn here, and any block with collision
     * counts as solid instead of passing the game's shape-size test.
     */
    public boolean isSolid() { return !block.properties().forceSolidOff && (block.properties().forceSolidOn || block.properties().hasCollision); }
    /**
     * Render solidity comes from two flags, not from the occlusion shape as in the game.
     */
    public boolean isSolidRender() { return block.properties().canOcclude && block.properties().hasCollision; }
    /**
     * Every face of such a block counts as sturdy, because shapes are not consulted, unlike in the
     * game.
     */
    public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction face) { return isSolidRender(); }
    public boolean canBeReplaced() { return block.properties().replaceable; }
    public boolean canBeReplaced(BlockPlaceContext context) { return block.canBeReplaced(this, context); }
    public boolean isRandomlyTicking() { return block.isRandomlyTicking(this); }
    public FluidState getFluidState() { return block.getFluidState(this); }
    public boolean canSurvive(LevelReader level, BlockPos pos) { return block.canSurvive(this, level, pos); }

    public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) { block.randomTick(this, level, pos, random); }

    public BlockState updateShape(LevelReader level, ScheduledTickAccess ticks, BlockPos pos, Direction direction,
                                  BlockPos neighborPos, BlockState neighborState, RandomSource random) {
        return block.updateShape(this, level, ticks, pos, direction, neighborPos, neighborState, random);
    }

    public void entityInside(Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier applier, boolean intersects) {
        block.entityInside(this, level, pos, entity, applier, intersects);
    }

    @Nullable
    public BlockState getToolModifiedState(UseOnContext context, ItemAbility itemAbility, boolean simulate) {
        return block.getToolModifiedState(this, context, itemAbility, simulate);
    }

    private static DataResult<BlockState> read(Map.Entry<Identifier, Map<String, String>> e) {
        Block block = BuiltInRegistries.BLOCK.getValue(e.getKey());
        if (block == null) return DataResult.error(() -> "Unknown block " + e.getKey());
        BlockState state = block.defaultBlockState();
        for (Map.Entry<String, String> p : e.getValue().entrySet()) {
            Property<?> property = block.getStateDefinition().getProperty(p.getKey());
            if (property == null) return DataResult.error(() -> "Unknown property " + p.getKey() + " of " + e.getKey());
            state = withParsed(state, property, p.getValue());
            if (state == null) return DataResult.error(() -> "Bad value " + p.getValue() + " for " + p.getKey());
        }
        return DataResult.success(state);
    }

    @Nullable
    private static <T extends Comparable<T>> BlockState withParsed(BlockState state, Property<T> property, String text) {
        return property.getValue(text).map(v -> state.setValue(property, v)).orElse(null);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<String, String> propertyNames() {
        Map<String, String> m = new LinkedHashMap<>();
        values.forEach((p, v) -> m.put(p.getName(), ((Property) p).getName((Comparable) v)));
        return m;
    }

    @Override
    public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
}
