/*
 * Converts lists of UserSubGroupDbModel to JSON and back with a freshly built default Gson on each
 * call; a null input returns null.
 */
package app.converters;

import app.db.model.UserSubGroupDbModel;

import java.util.List;

public final class UserSubGroupListConverter {

    public final String toJson(List list) {
        if (list == null) {
            return null;
        }
        return new com.google.gson.Gson().toJson(list, com.google.gson.reflect.TypeToken.getParameterized(List.class, UserSubGroupDbModel.class).getType());
    }

    public final List fromJson(String str) {
        if (str == null) {
            return null;
        }
        // The parameterized type makes each parsed element a UserSubGroupDbModel instance.
        return (List) new com.google.gson.Gson().fromJson(str, com.google.gson.reflect.TypeToken.getParameterized(List.class, UserSubGroupDbModel.class).getType());
    }
}
