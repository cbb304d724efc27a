/*
 * Value holder for a named group: a required group name, an optional key, a raw list of users and
 * a raw list of subgroups. equals and hashCode cover all four fields and compare both lists
 * element by element.
 */
package app.db.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UserGroupDbModel {
    public String nameGroup;
    public String key;
    public List users;
    public List subgroups;

    /**
     * nameGroup must be non-null. key and both lists may be null, and the lists are stored by
     * reference, so later changes to them affect equality and hash.
     */
    public UserGroupDbModel(String nameGroup, String key, List users, List subgroups) {
        Intrinsics.checkNotNullParameter(nameGroup, "nameGroup");
        this.nameGroup = nameGroup;
        this.key = key;
        this.users = users;
        this.subgroups = subgroups;
    }

    public final String getNameGroup() {
        return nameGroup;
    }

    public final String getKey() {
        return key;
    }

    public final List getUsers() {
        return users;
    }

    public final List getSubgroups() {
        return subgroups;
    }

    @Override
    public String toString() {
        return "UserGroupDbModel(nameGroup=" + nameGroup + ", key=" + key + ", users=" + users + ", subgroups=" + subgroups + ")";
    }

    @Override
    public int hashCode() {
        // A null key or list adds 0. A null users list therefore hashes differently from an empty
        // one, whose List hash is 1, and the two are unequal.
        int result = nameGroup.hashCode();
        result = 31 * result + (key == null ? 0 : key.hashCode());
        result = 31 * result + (users == null ? 0 : users.hashCode());
        result = 31 * result + (subgroups == null ? 0 : subgroups.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserGroupDbModel)) return false;
        UserGroupDbModel that = (UserGroupDbModel) other;

        // Compare each property
        if (!Intrinsics.areEqual(nameGroup, that.nameGroup)) return false;
        if (!Intrinsics.areEqual(key, that.key)) return false;
        if (!Intrinsics.areEqual(users, that.users)) return false;
        if (!Intrinsics.areEqual(subgroups, that.subgroups)) return false;

        return true;
    }
}
