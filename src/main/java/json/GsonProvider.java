/*
 * One Gson instance held by a static Companion and created when the class loads; every getGson
 * call returns that same instance.
 */
package json;

import com.google.gson.Gson;

/**
 * The one Gson that the Room type converters store their JSON columns with.
 */
public final class GsonProvider {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private final Gson gson = new Gson();

        public final Gson getGson() {
            return this.gson;
        }
    }
}
