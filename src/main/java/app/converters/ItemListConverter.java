/*
 * Serializes lists of DiaryLessonDbModel to JSON and back with the shared GsonProvider instance,
 * mapping null to null.
 */
package app.converters;

import app.db.model.DiaryLessonDbModel;

import java.lang.reflect.Type;
import java.util.List;

public final class ItemListConverter {

    public final String toJson(List list) {
        if (list == null) {
            return null;
        }
        Type type = com.google.gson.reflect.TypeToken.getParameterized(List.class, DiaryLessonDbModel.class).getType();
        return json.GsonProvider.Companion.getGson().toJson(list, type);
    }

    public final List fromJson(String str) {
        if (str == null) {
            return null;
        }
        // The List<DiaryLessonDbModel> token makes Gson build typed elements; malformed text makes
        // Gson throw instead of returning null.
        Type type = com.google.gson.reflect.TypeToken.getParameterized(List.class, DiaryLessonDbModel.class).getType();
        return (List) json.GsonProvider.Companion.getGson().fromJson(str, type);
    }
}
