package app.converters;

import app.db.model.UserDbModel;

import java.util.List;

/**
 * Uses a new plain Gson per call rather than the shared provider instance; null maps to null.
 */
public final class UserListConverter {

    public final String toJson(List list) {
        if (list == null) {
            return null;
        }
        return new gson.Gson().toJson(list, reflection.TypeToken.getParameterized(List.class, UserDbModel.class).getType());
    }

    public final List fromJson(String str) {
        if (str == null) {
            return null;
        }
        return (List) new gson.Gson().fromJson(str, reflection.TypeToken.getParameterized(List.class, UserDbModel.class).getType());
    }
}
