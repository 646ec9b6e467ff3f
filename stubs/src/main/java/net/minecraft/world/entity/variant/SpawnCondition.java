// Stand-in for Minecraft's SpawnCondition: a test on the spawn context; only the biome check,
// {"type": "minecraft:biome", "biomes": "#ns:tag" or "ns:biome"} (the type field is not read).
package net.minecraft.world.entity.variant;

import com.mojang.serialization.Codec;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface SpawnCondition extends PriorityProvider.SelectorCondition<SpawnContext> {
    Codec<SpawnCondition> CODEC = Codec.STRING.fieldOf("biomes").codec().xmap(BiomeCheck::new, c -> ((BiomeCheck) c).biomes());

    record BiomeCheck(String biomes) implements SpawnCondition {
        public boolean test(SpawnContext c) {
            return biomes.startsWith("#") ? c.biome().is(TagKey.create(Registries.BIOME, Identifier.parse(biomes.substring(1))))
                    : c.biome().is(ResourceKey.create(Registries.BIOME, Identifier.parse(biomes)));
        }
    }
}
