/*
 * Dagger factory that hands out SelectionState objects.
 */
package app.repository;

import dagger.internal.Factory;

public final class SelectionStateProvider implements Factory {

    public abstract static class SingletonHolder {
        /**
         * One shared factory instance; the states it makes are not shared.
         */
        public static final SelectionStateProvider INSTANCE = new SelectionStateProvider();

        public static SelectionStateProvider instance() {
            return INSTANCE;
        }
    }

    public static SelectionStateProvider create() {
        return SingletonHolder.instance();
    }

    public static SelectionState newState() {
        return new SelectionState();
    }

    @Override
    public SelectionState get() {
        // Returns a new, empty SelectionState on every call.
        return newState();
    }
}
