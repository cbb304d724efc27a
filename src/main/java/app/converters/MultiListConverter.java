/*
 * Converts three kinds of list to and from JSON, all through the shared GsonProvider Gson: lists
 * of JournalExtrasDbModel, JournalLessonDbModel and JournalStudent. Each writer and reader pair
 * builds the same List<T> type, so a string written by one method is read back by its partner.
 * Every method returns null for null input.
 */
package app.converters;

import app.db.model.JournalExtrasDbModel;
import app.db.model.JournalLessonDbModel;
import app.db.model.JournalStudent;

import java.lang.reflect.Type;
import java.util.List;

public final class MultiListConverter {

    public final String journalExtrasToJson(List list) {
        if (list == null) {
            return null;
        }
        // The element type is built on each call; Gson then writes each JournalExtrasDbModel as
        // one object inside a JSON array.
        Type type = com.google.gson.reflect.TypeToken.getParameterized(List.class, JournalExtrasDbModel.class).getType();
        return json.GsonProvider.Companion.getGson().toJson(list, type);
    }

    public final List journalExtrasFromJson(String str) {
        if (str == null) {
            return null;
        }
        Type type = com.google.gson.reflect.TypeToken.getParameterized(List.class, JournalExtrasDbModel.class).getType();
        return (List) json.GsonProvider.Companion.getGson().fromJson(str, type);
    }

    public final String journalLessonsToJson(List list) {
        if (list == null) {
            return null;
        }
        // Pairs with journalLessonsFromJson further down, which must use the same
        // JournalLessonDbModel type to read this output back.
        Type type = com.google.gson.reflect.TypeToken.getParameterized(List.class, JournalLessonDbModel.class).getType();
        return json.GsonProvider.Companion.getGson().toJson(list, type);
    }

    public final String journalStudentsToJson(List list) {
        if (list == null) {
            return null;
        }
        Type type = com.google.gson.reflect.TypeToken.getParameterized(List.class, JournalStudent.class).getType();
        return json.GsonProvider.Companion.getGson().toJson(list, type);
    }

    public final List journalLessonsFromJson(String str) {
        if (str == null) {
            return null;
        }
        Type type = com.google.gson.reflect.TypeToken.getParameterized(List.class, JournalLessonDbModel.class).getType();
        return (List) json.GsonProvider.Companion.getGson().fromJson(str, type);
    }

    public final List journalStudentsFromJson(String str) {
        if (str == null) {
            return null;
        }
        // Parsing a JSON array of student objects here yields JournalStudent elements; malformed
        // text makes Gson throw.
        Type type = com.google.gson.reflect.TypeToken.getParameterized(List.class, JournalStudent.class).getType();
        return (List) json.GsonProvider.Companion.getGson().fromJson(str, type);
    }
}
