// Stand-in for DataFixerUpper's JsonOps: DynamicOps over Gson's JsonElement.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

/**
 * Only the uncompressed form exists here, and each getter accepts its own JSON kind alone.
 */
public class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();

    public JsonElement createString(String value) { return new JsonPrimitive(value); }

    public JsonElement createNumeric(Number value) { return new JsonPrimitive(value); }

    public JsonElement createBoolean(boolean value) { return new JsonPrimitive(value); }

    public JsonElement createList(Stream<JsonElement> values) {
        JsonArray array = new JsonArray();
        values.forEach(array::add);
        return array;
    }

    public JsonElement createMap(Map<String, JsonElement> values) {
        JsonObject object = new JsonObject();
        values.forEach(object::add);
        return object;
    }

    private static <R> DataResult<R> primitive(JsonElement in, Predicate<JsonPrimitive> is, Function<JsonPrimitive, R> get, String what) {
        return in instanceof JsonPrimitive p && is.test(p) ? DataResult.success(get.apply(p)) : DataResult.error(() -> "Not a " + what + ": " + in);
    }

    public DataResult<String> getStringValue(JsonElement in) { return primitive(in, JsonPrimitive::isString, JsonPrimitive::getAsString, "string"); }

    /**
     * Unlike DataFixerUpper's JsonOps, a boolean is not read as 1 or 0 here.
     */
    public DataResult<Number> getNumberValue(JsonElement in) { return primitive(in, JsonPrimitive::isNumber, JsonPrimitive::getAsNumber, "number"); }

    /**
     * Unlike DataFixerUpper's JsonOps, a number is not read as a boolean (non-zero meaning true)
     * here.
     */
    public DataResult<Boolean> getBooleanValue(JsonElement in) { return primitive(in, JsonPrimitive::isBoolean, JsonPrimitive::getAsBoolean, "boolean"); }

    public DataResult<Stream<JsonElement>> getStream(JsonElement in) {
        return in instanceof JsonArray a ? DataResult.success(StreamSupport.stream(a.spliterator(), false)) : DataResult.error(() -> "Not a list: " + in);
    }

    public DataResult<Map<String, JsonElement>> getMapValues(JsonElement in) {
        if (!(in instanceof JsonObject o)) return DataResult.error(() -> "Not a map: " + in);
        Map<String, JsonElement> map = new LinkedHashMap<>();
        o.entrySet().forEach(e -> map.put(e.getKey(), e.getValue()));
        return DataResult.success(map);
    }
}
