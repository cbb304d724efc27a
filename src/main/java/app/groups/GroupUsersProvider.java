/*
 * Dagger Factory for GroupUsers. Every get() builds a fresh, stateless GroupUsers.
 */
package app.groups;

import dagger.internal.Factory;

public final class GroupUsersProvider implements Factory<GroupUsers> {

    /**
     * Provides the single shared factory through getInstance().
     */
    public static abstract class InstanceHolder {
        public static final GroupUsersProvider INSTANCE = new GroupUsersProvider();

        public static GroupUsersProvider getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public GroupUsers get() {
        return create();
    }

    public static GroupUsers create() {
        return new GroupUsers();
    }

    public static GroupUsersProvider getInstance() {
        return InstanceHolder.getInstance();
    }
}
