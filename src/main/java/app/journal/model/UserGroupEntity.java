/*
 * Immutable receivers group with raw lists for users and subgroups, set once by the constructor.
 */
package app.journal.model;

import java.util.List;

/**
 * A group of message receivers: its name and key, its users and its subgroups.
 */
public final class UserGroupEntity {
    public final String nameGroup;
    /**
     * The key has no getter, so it is read through the public field.
     */
    public final String key;
    public final List users;
    public final List subgroups;

    public UserGroupEntity(String nameGroup, String key, List users, List subgroups) {
        this.nameGroup = nameGroup;
        this.key = key;
        this.users = users;
        this.subgroups = subgroups;
    }

    public final String getNameGroup() {
        return nameGroup;
    }

    public final List getUsers() {
        return users;
    }

    public final List getSubgroups() {
        return subgroups;
    }
}
