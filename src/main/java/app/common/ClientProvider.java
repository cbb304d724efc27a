/*
 * A Dagger factory kept as one shared instance in Holder; its get() builds a new
 * TimeRangeFormatter on every call instead of caching one.
 */
package app.common;

import dagger.internal.Factory;

public final class ClientProvider implements Factory {
    public static ClientProvider getInstance() {
        return Holder.getInstance();
    }

    @Override
    public TimeRangeFormatter get() {
        return create();
    }

    public static TimeRangeFormatter create() {
        return new TimeRangeFormatter();
    }

    public abstract static class Holder {
        public static final ClientProvider instance = new ClientProvider();

        public static ClientProvider getInstance() {
            return instance;
        }
    }
}
