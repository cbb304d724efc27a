/*
 * Converts a String-to-String map to a JSON object and back through the shared GsonProvider Gson,
 * returning null for null input.
 */
package app.converters;

import java.lang.reflect.Type;
import java.util.Map;

public final class StringMapConverter {

    public final String toJson(Map map) {
        if (map == null) {
            return null;
        }
        // A Map<String,String> writes as a flat object, for example {"k":"v"}, which fromJson
        // parses back into a single entry.
        Type type = com.google.gson.reflect.TypeToken.getParameterized(Map.class, String.class, String.class).getType();
        return json.GsonProvider.Companion.getGson().toJson(map, type);
    }

    public final Map fromJson(String str) {
        if (str == null) {
            return null;
        }
        Type type = com.google.gson.reflect.TypeToken.getParameterized(Map.class, String.class, String.class).getType();
        return (Map) json.GsonProvider.Companion.getGson().fromJson(str, type);
    }
}
