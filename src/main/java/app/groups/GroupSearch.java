/*
 * Filters a group tree by a case-insensitive substring of each user's full name, running the work
 * lazily inside an RxJava Single. FilterGroups drives the pass: for each group it keeps the
 * matching direct users, and through filterSubgroups it keeps the subgroups that still have
 * matches. It rebuilds only the groups and subgroups that have at least one hit.
 */
package app.groups;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import io.reactivex.Single;

import app.views.Group2;
import app.views.Subgroup;
import app.views.User;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

public final class GroupSearch {

    /**
     * fromCallable defers filtering until subscription, and each subscription runs FilterGroups
     * again on the same inputs.
     */
    public final Single<List<Group2>> searchGroups(final String search, final List<Group2> groups) {
        Intrinsics.checkNotNullParameter(search, "search");
        Intrinsics.checkNotNullParameter(groups, "groups");
        Single<List<Group2>> single = Single.fromCallable(() -> FilterGroups(search, groups, this));
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n         …archedGroup\n            }");
        return single;
    }

    /**
     * Compares with both strings lowered in Locale.ROOT, so a search for "an" keeps "Anna" but
     * drops "Bob". A user whose full name is null never matches. An empty search matches every
     * named user.
     */
    public final List<User> filterUsers(String search, List<? extends User> users) {
        ArrayList<User> result = new ArrayList<>();
        Iterator it = users.iterator();
        while (it.hasNext()) {
            User user = (User) it.next();
            String fullName = user.getFullName();
            if (fullName == null ? false : StringsKt.contains(fullName.toLowerCase(Locale.ROOT), search.toLowerCase(Locale.ROOT), false)) {
                result.add(user);
            }
        }
        return result;
    }

    public final List<Subgroup> filterSubgroups(String search, List<? extends Subgroup> subgroups) {
        ArrayList<Subgroup> result = new ArrayList<>();
        for (Object element : subgroups) {
            Subgroup it = (Subgroup) element;
            // Subgroups with no users are skipped, and those where no user matches are dropped, so
            // the result list can be shorter than the input.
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

    static public final List FilterGroups(String $search, List $groups, GroupSearch this$0) {
        // A blank or whitespace-only search returns the caller's own list unchanged, not a
        // filtered copy.
        if (StringsKt.isBlank($search)) {
            return $groups;
        }
        ArrayList<Group2> result = new ArrayList<>();
        for (Object element : $groups) {
            Group2 it = (Group2) element;
            List<User> users = this$0.filterUsers($search, it.getUsers());
            List subgroups = this$0.filterSubgroups($search, it.getSubgroups());
            // A group survives if either its direct users or any subgroup matched. It is rebuilt
            // with the filtered lists and true as its last argument.
            Group2 filtered = subgroups.isEmpty() && users.isEmpty() ? null : new Group2(it.getName(), users, subgroups, true);
            if (filtered != null) {
                result.add(filtered);
            }
        }
        return result;
    }
}
