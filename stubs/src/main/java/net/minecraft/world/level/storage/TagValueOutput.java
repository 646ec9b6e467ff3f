// Stand-in for Minecraft's TagValueOutput: a ValueOutput writing into a Gson JsonObject (instead of NBT);
// codec values are encoded with RegistryOps over the given registries.
package net.minecraft.world.level.storage;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.RegistryOps;

public class TagValueOutput implements ValueOutput {
    private final HolderLookup.Provider lookup;
    private final JsonObject json = new JsonObject();

    private TagValueOutput(HolderLookup.Provider lookup) { this.lookup = lookup; }

    public static TagValueOutput createWithContext(HolderLookup.Provider lookup) { return new TagValueOutput(lookup); }

    public JsonObject buildResult() { return json; }

    /**
     * Throws on an encoding error, unlike Minecraft's TagValueOutput, which reports the error and
     * skips the key.
     */
    public <T> void store(String key, Codec<T> codec, T value) { json.add(key, codec.encodeStart(RegistryOps.create(JsonOps.INSTANCE, lookup), value).getOrThrow()); }

    public void putBoolean(String key, boolean value) { json.addProperty(key, value); }

    public void putInt(String key, int value) { json.addProperty(key, value); }

    public void putLong(String key, long value) { json.addProperty(key, value); }

    public void putFloat(String key, float value) { json.addProperty(key, value); }

    public void putDouble(String key, double value) { json.addProperty(key, value); }

    public void putString(String key, String value) { json.addProperty(key, value); }
}
