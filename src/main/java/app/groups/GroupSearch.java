package app.groups;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import io.reactivex.Single;

import model.Group;
import model.Subgroup;
import model.User;

import runtime.Intrinsics;

import text.StringUtils;
import text.StringUtils2;

public final class GroupSearch {

    public final Single<List<Group>> searchGroups(final String search, final List<Group> groups) {
        Intrinsics.checkNotNullParameter(search, "search");
        Intrinsics.checkNotNullParameter(groups, "groups");
        // Filtering runs when the Single is subscribed, on the subscriber's scheduler; nothing
        // runs at call time.
        Single<List<Group>> single = Single.fromCallable(() -> FilterGroups(search, groups, this));
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n         …archedGroup\n            }");
        return single;
    }

    public final List<User> filterUsers(String search, List<? extends User> users) {
        ArrayList<User> result = new ArrayList<>();
        Iterator it = users.iterator();
        while (it.hasNext()) {
            User user = (User) it.next();
            String fullName = user.getFullName();
            // Case-insensitive substring match using Locale.ROOT so results do not depend on the
            // device language; users without a full name never match.
            if (fullName == null ? false : StringUtils2.contains$default(fullName.toLowerCase(Locale.ROOT), search.toLowerCase(Locale.ROOT), false, 2, null)) {
                result.add(user);
            }
        }
        return result;
    }

    /**
     * Empty subgroups are skipped; kept subgroups are rebuilt with only the matching users and the
     * flag true.
     */
    public final List<Subgroup> filterSubgroups(String search, List<? extends Subgroup> subgroups) {
        ArrayList<Subgroup> result = new ArrayList<>();
        for (Object element : subgroups) {
            Subgroup it = (Subgroup) element;
            if (!it.getUsers().isEmpty()) {
                List<User> users = filterUsers(search, it.getUsers());
                Subgroup filtered = !users.isEmpty() ? new Subgroup(it.getName(), users, true) : null;
                if (filtered != null) {
                    result.add(filtered);
                }
            }
        }
        return result;
    }

    /**
     * A blank search returns the input list itself, unfiltered. Otherwise a group is kept only if
     * a direct user or a subgroup matched, rebuilt with just those matches.
     */
    static public final List FilterGroups(String $search, List $groups, GroupSearch this$0) {
        if (StringUtils.isBlank($search)) {
            return $groups;
        }
        ArrayList<Group> result = new ArrayList<>();
        for (Object element : $groups) {
            Group it = (Group) element;
            List<User> users = this$0.filterUsers($search, it.getUsers());
            List subgroups = this$0.filterSubgroups($search, it.getSubgroups());
            Group filtered = subgroups.isEmpty() && users.isEmpty() ? null : new Group(it.getName(), users, subgroups, true);
            if (filtered != null) {
                result.add(filtered);
            }
        }
        return result;
    }
}
