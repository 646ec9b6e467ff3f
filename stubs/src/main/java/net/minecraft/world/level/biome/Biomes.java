// Stand-in for Minecraft's Biomes: keys of a few vanilla biomes, and their stand-in definitions for the loader.
package net.minecraft.world.level.biome;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class Biomes {
    private static final Map<ResourceKey<Biome>, int[]> DEFINITIONS = new LinkedHashMap<>();
    public static final ResourceKey<Biome> PLAINS = key("plains", 0xFF91BD59, 0xFF77AB2F, 0xFFA08A5C);

    private Biomes() {
    }

    /**
     * Unlike Minecraft's Biomes, which holds keys only, each key here also records grass, foliage
     * and dry-foliage colours for create.
     */
    private static ResourceKey<Biome> key(String name, int grass, int foliage, int dryFoliage) {
        ResourceKey<Biome> key = ResourceKey.create(Registries.BIOME, Identifier.withDefaultNamespace(name));
        DEFINITIONS.put(key, new int[]{grass, foliage, dryFoliage});
        return key;
    }

    public static Biome create(ResourceKey<Biome> key) {
        int[] d = DEFINITIONS.get(key);
        return new Biome(d[0], d[1], d[2]);
    }

    public static void bootstrap(BiConsumer<ResourceKey<Biome>, Biome> register) {
        DEFINITIONS.keySet().forEach(key -> register.accept(key, create(key)));
    }
}
