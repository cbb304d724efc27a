/*
 * Writes journal data to JSON through the shared GsonProvider Gson: lists of JournalPeriod,
 * MarkTypeDbModel and MarksDbModel, plus a single JournalConfigDbModel. Only the writing direction
 * exists here, and each method returns null for null input.
 */
package app.converters;

import app.db.model.JournalConfigDbModel;
import app.db.model.JournalPeriod;
import app.db.model.MarkTypeDbModel;
import app.db.model.MarksDbModel;

import java.lang.reflect.Type;
import java.util.List;

public final class TripleListConverter {

    public final String periodsToJson(List list) {
        if (list == null) {
            return null;
        }
        // Each list method builds a List<T> type for its own element class before handing the list
        // to Gson.
        Type type = com.google.gson.reflect.TypeToken.getParameterized(List.class, JournalPeriod.class).getType();
        return json.GsonProvider.Companion.getGson().toJson(list, type);
    }

    public final String markTypesToJson(List list) {
        if (list == null) {
            return null;
        }
        Type type = com.google.gson.reflect.TypeToken.getParameterized(List.class, MarkTypeDbModel.class).getType();
        return json.GsonProvider.Companion.getGson().toJson(list, type);
    }

    public final String marksToJson(List list) {
        if (list == null) {
            return null;
        }
        Type type = com.google.gson.reflect.TypeToken.getParameterized(List.class, MarksDbModel.class).getType();
        return json.GsonProvider.Companion.getGson().toJson(list, type);
    }

    public final String toJsonSingle(JournalConfigDbModel journalConfigDbModel) {
        if (journalConfigDbModel == null) {
            return null;
        }
        // A single object needs no generic token; JournalConfigDbModel.class is enough for Gson to
        // write it as one JSON object.
        return json.GsonProvider.Companion.getGson().toJson(journalConfigDbModel, JournalConfigDbModel.class);
    }
}
