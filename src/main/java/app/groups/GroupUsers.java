/*
 * Moves selection between a cached user list and a group tree. collectUsers reads the selected
 * users out of the groups. markCachedUsers marks as selected the users whose ids appear in the
 * cache.
 */
package app.groups;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.views.Group2;
import app.views.Subgroup;
import app.views.User;

import kotlin.jvm.internal.Intrinsics;

public final class GroupUsers {
    /**
     * Output order is each group's direct selected users followed by its subgroups' selected
     * users, group by group. A user selected in two places appears twice.
     */
    public final List<User> collectUsers(List<Group2> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<User> users = new ArrayList<>();
        for (Group2 group : from) {
            users.addAll(UserFilters.selectedUsers(group.getUsers()));
            Iterator subgroups = group.getSubgroups().iterator();
            while (subgroups.hasNext()) {
                users.addAll(UserFilters.selectedUsers((((Subgroup) subgroups.next()).getUsers())));
            }
        }
        return users;
    }

    /**
     * Only sets selection to true and never clears it. The same list is mutated in place and
     * returned. Each user costs a linear scan of cacheUsers.
     */
    public final List<Group2> markCachedUsers(List<User> cacheUsers, List<Group2> groups) {
        Intrinsics.checkNotNullParameter(cacheUsers, "cacheUsers");
        Intrinsics.checkNotNullParameter(groups, "groups");
        for (Group2 group : groups) {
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
