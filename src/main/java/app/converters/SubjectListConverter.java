/*
 * Serializes lists of SubjectDbModel to JSON and back using the shared GsonProvider Gson; a null
 * input yields null.
 */
package app.converters;

import app.db.model.SubjectDbModel;

import java.lang.reflect.Type;
import java.util.List;

public final class SubjectListConverter {

    public final String toJson(List list) {
        if (list == null) {
            return null;
        }
        Type type = com.google.gson.reflect.TypeToken.getParameterized(List.class, SubjectDbModel.class).getType();
        return json.GsonProvider.Companion.getGson().toJson(list, type);
    }

    public final List fromJson(String str) {
        if (str == null) {
            return null;
        }
        // The List<SubjectDbModel> type matches the one in toJson, so stored strings parse back
        // into SubjectDbModel elements; malformed text makes Gson throw.
        Type type = com.google.gson.reflect.TypeToken.getParameterized(List.class, SubjectDbModel.class).getType();
        return (List) json.GsonProvider.Companion.getGson().fromJson(str, type);
    }
}
