/*
 * Serializes a list of ExtraLessonDbModel to a JSON string and parses it back, using the shared
 * Gson from GsonProvider; a null input yields null in both directions.
 */
package app.converters;

import app.db.model.ExtraLessonDbModel;

import java.lang.reflect.Type;
import java.util.List;

public final class ExtraLessonListConverter {

    public final String toJson(List list) {
        if (list == null) {
            return null;
        }
        Type type = com.google.gson.reflect.TypeToken.getParameterized(List.class, ExtraLessonDbModel.class).getType();
        return json.GsonProvider.Companion.getGson().toJson(list, type);
    }

    public final List fromJson(String str) {
        if (str == null) {
            return null;
        }
        // Without this parameterized type, Gson would have no element class from which to build
        // ExtraLessonDbModel objects.
        Type type = com.google.gson.reflect.TypeToken.getParameterized(List.class, ExtraLessonDbModel.class).getType();
        return (List) json.GsonProvider.Companion.getGson().fromJson(str, type);
    }
}
