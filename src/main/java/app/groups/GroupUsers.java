package app.groups;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import model.Group;
import model.Subgroup;
import model.User;

import runtime.Intrinsics;

public final class GroupUsers {
    /**
     * Returns selected users from groups then their subgroups, in list order; a user selected in
     * two places appears twice.
     */
    public final List<User> collectUsers(List<Group> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<User> users = new ArrayList<>();
        for (Group group : from) {
            users.addAll(UserFilters.selectedUsers(group.getUsers()));
            Iterator subgroups = group.getSubgroups().iterator();
            while (subgroups.hasNext()) {
                users.addAll(UserFilters.selectedUsers((((Subgroup) subgroups.next()).getUsers())));
            }
        }
        return users;
    }

    /**
     * Mutates and returns the same groups list; users whose id is in cacheUsers are selected,
     * others are left as they were, never cleared.
     */
    public final List<Group> markCachedUsers(List<User> cacheUsers, List<Group> groups) {
        Intrinsics.checkNotNullParameter(cacheUsers, "cacheUsers");
        Intrinsics.checkNotNullParameter(groups, "groups");
        for (Group group : groups) {
            for (User user : group.getUsers()) {
                if (UserFilters.containsUserId(cacheUsers, user.getId())) {
                    user.setSelected(true);
                }
            }
            Iterator subgroups = group.getSubgroups().iterator();
            while (subgroups.hasNext()) {
                for (User user2 : ((Subgroup) subgroups.next()).getUsers()) {
                    if (UserFilters.containsUserId(cacheUsers, user2.getId())) {
                        user2.setSelected(true);
                    }
                }
            }
        }
        return groups;
    }
}
