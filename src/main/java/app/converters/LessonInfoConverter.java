/*
 * Handles two kinds of list column, lists of JournalLessonInfoDbModel and lists of String, writing
 * each to JSON and reading it back with the shared GsonProvider Gson. Every method returns null
 * for null input. Each reader uses the same parameterized type as its matching writer, so a round
 * trip keeps the element types.
 */
package app.converters;

import com.tornetra.data.database.model.JournalLessonInfoDbModel;

import java.lang.reflect.Type;
import java.util.List;

public final class LessonInfoConverter {

    public final String toJsonLessonInfo(List list) {
        if (list == null) {
            return null;
        }
        Type type = com.google.gson.reflect.TypeToken.getParameterized(List.class, JournalLessonInfoDbModel.class).getType();
        return json.GsonProvider.Companion.getGson().toJson(list, type);
    }

    public final String toJsonStrings(List list) {
        if (list == null) {
            return null;
        }
        // A List<String> serializes as a JSON array of strings; for example, a list of a and b
        // becomes ["a","b"].
        Type type = com.google.gson.reflect.TypeToken.getParameterized(List.class, String.class).getType();
        return json.GsonProvider.Companion.getGson().toJson(list, type);
    }

    public final List fromJsonLessonInfo(String str) {
        if (str == null) {
            return null;
        }
        Type type = com.google.gson.reflect.TypeToken.getParameterized(List.class, JournalLessonInfoDbModel.class).getType();
        return (List) json.GsonProvider.Companion.getGson().fromJson(str, type);
    }

    public final List fromJsonStrings(String str) {
        if (str == null) {
            return null;
        }
        // Reading that same array returns a list holding the two strings again.
        Type type = com.google.gson.reflect.TypeToken.getParameterized(List.class, String.class).getType();
        return (List) json.GsonProvider.Companion.getGson().fromJson(str, type);
    }
}
