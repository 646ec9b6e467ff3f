// Stand-in for Minecraft's TagValueInput: a ValueInput reading a Gson JsonObject (instead of NBT);
// codec values are decoded with RegistryOps over the given registries.
package net.minecraft.world.level.storage;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import java.util.Optional;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.RegistryOps;

public class TagValueInput implements ValueInput {
    private final HolderLookup.Provider lookup;
    private final JsonObject json;

    private TagValueInput(HolderLookup.Provider lookup, JsonObject json) { this.lookup = lookup; this.json = json; }

    public static ValueInput create(HolderLookup.Provider lookup, JsonObject json) { return new TagValueInput(lookup, json); }

    public <T> Optional<T> read(String key, Codec<T> codec) {
        // A decode error just gives an empty Optional here; Minecraft's TagValueInput reports it
        // to a problem reporter and returns any partial value.
        return json.has(key) ? codec.parse(RegistryOps.create(JsonOps.INSTANCE, lookup), json.get(key)).result() : Optional.empty();
    }

    private <T> T get(String key, T defaultValue, Function<JsonPrimitive, T> getter) {
        return json.get(key) instanceof JsonPrimitive p && (p.isString() == defaultValue instanceof String) ? getter.apply(p) : defaultValue;
    }

    public boolean getBooleanOr(String key, boolean defaultValue) { return get(key, defaultValue, JsonPrimitive::getAsBoolean); }

    public int getIntOr(String key, int defaultValue) { return get(key, defaultValue, JsonPrimitive::getAsInt); }

    public long getLongOr(String key, long defaultValue) { return get(key, defaultValue, JsonPrimitive::getAsLong); }

    public float getFloatOr(String key, float defaultValue) { return get(key, defaultValue, JsonPrimitive::getAsFloat); }

    public double getDoubleOr(String key, double defaultValue) { return get(key, defaultValue, JsonPrimitive::getAsDouble); }

    public String getStringOr(String key, String defaultValue) { return get(key, defaultValue, JsonPrimitive::getAsString); }

    public HolderLookup.Provider lookup() { return lookup; }
}
