/*
 * Writes lists of Mark as JSON and reads them back using the shared Gson from GsonProvider; a null
 * input returns null.
 */
package app.converters;

import app.db.model.Mark;

import java.lang.reflect.Type;
import java.util.List;

public final class MarkListConverter {

    public final String toJson(List list) {
        if (list == null) {
            return null;
        }
        Type type = com.google.gson.reflect.TypeToken.getParameterized(List.class, Mark.class).getType();
        return json.GsonProvider.Companion.getGson().toJson(list, type);
    }

    public final List fromJson(String str) {
        if (str == null) {
            return null;
        }
        // Passing the parameterized type makes each parsed element a Mark instance.
        Type type = com.google.gson.reflect.TypeToken.getParameterized(List.class, Mark.class).getType();
        return (List) json.GsonProvider.Companion.getGson().fromJson(str, type);
    }
}
