/*
 * Immutable subgroup record. Its constructor takes the user list before the name, the reverse of
 * UserGroupEntity's order.
 */
package app.journal.model;

import java.util.List;

/**
 * A subgroup of a receivers group with its users.
 */
public final class UserSubGroupEntity {
    public final List users;
    public final String nameGroup;

    public UserSubGroupEntity(List users, String nameGroup) {
        this.users = users;
        this.nameGroup = nameGroup;
    }

    public final String getNameGroup() {
        return nameGroup;
    }

    public final List getUsers() {
        return users;
    }
}
