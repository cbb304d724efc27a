/*
 * Dagger Factory for GroupSelectionState. Every get() or create() call returns a new state object,
 * so the selection is not shared between instances.
 */
package app.groups;

import dagger.internal.Factory;

public final class GroupSelectionStateProvider implements Factory<GroupSelectionState> {

    /**
     * Lazily holds the single factory instance returned by getInstance().
     */
    public static abstract class InstanceHolder {
        public static final GroupSelectionStateProvider INSTANCE = new GroupSelectionStateProvider();

        public static GroupSelectionStateProvider getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public GroupSelectionState get() {
        return create();
    }

    public static GroupSelectionState create() {
        return new GroupSelectionState();
    }

    public static GroupSelectionStateProvider getInstance() {
        return InstanceHolder.getInstance();
    }
}
