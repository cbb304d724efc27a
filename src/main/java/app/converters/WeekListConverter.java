/*
 * Serializes lists of WeekDbModel to JSON and parses them back with the shared GsonProvider Gson,
 * mapping null to null.
 */
package app.converters;

import app.db.model.WeekDbModel;

import java.lang.reflect.Type;
import java.util.List;

public final class WeekListConverter {

    public final String toJson(List list) {
        if (list == null) {
            return null;
        }
        Type type = com.google.gson.reflect.TypeToken.getParameterized(List.class, WeekDbModel.class).getType();
        return json.GsonProvider.Companion.getGson().toJson(list, type);
    }

    public final List fromJson(String str) {
        if (str == null) {
            return null;
        }
        // Parsing uses the same List<WeekDbModel> type as toJson, so stored arrays round-trip into
        // typed elements.
        Type type = com.google.gson.reflect.TypeToken.getParameterized(List.class, WeekDbModel.class).getType();
        return (List) json.GsonProvider.Companion.getGson().fromJson(str, type);
    }
}
