/*
 * Dagger Factory for GroupSearch. get() and create() build a new GroupSearch on every call.
 */
package app.groups;

import dagger.internal.Factory;

public final class GroupSearchProvider implements Factory<GroupSearch> {

    /**
     * Holds the one shared factory, created when the holder class is first loaded.
     */
    public static abstract class InstanceHolder {
        public static final GroupSearchProvider INSTANCE = new GroupSearchProvider();

        public static GroupSearchProvider getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public GroupSearch get() {
        return create();
    }

    public static GroupSearch create() {
        return new GroupSearch();
    }

    public static GroupSearchProvider getInstance() {
        return InstanceHolder.getInstance();
    }
}
