// Stand-in for Minecraft's Biomes: keys of a few vanilla biomes, and their stand-in definitions for the loader.
package net.minecraft.world.level.biome;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class Biomes {
    private static final Map<ResourceKey<Biome>, float[]> DEFINITIONS = new LinkedHashMap<>();
    public static final ResourceKey<Biome> PLAINS = key("plains", 0.8F, 0xFF91BD59, 0xFF77AB2F, 0xFFA08A5C);
    public static final ResourceKey<Biome> BIRCH_FOREST = key("birch_forest", 0.6F, 0xFF88BB67, 0xFF6BA941, 0xFFA08A5C);

    private Biomes() {
    }

    private static ResourceKey<Biome> key(String name, float temperature, int grass, int foliage, int dryFoliage) {
        ResourceKey<Biome> key = ResourceKey.create(Registries.BIOME, Identifier.withDefaultNamespace(name));
        DEFINITIONS.put(key, new float[]{temperature, grass, foliage, dryFoliage});
        return key;
    }

    public static Biome create(ResourceKey<Biome> key) {
        float[] d = DEFINITIONS.get(key);
        return new Biome(d[0], (int) d[1], (int) d[2], (int) d[3]);
    }

    public static void bootstrap(BiConsumer<ResourceKey<Biome>, Biome> register) {
        DEFINITIONS.keySet().forEach(key -> register.accept(key, create(key)));
    }
}
