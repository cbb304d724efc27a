/*
 * Static helpers over user lists: a lookup by id and the extraction of selected users.
 */
package app.groups;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.views.User;

import kotlin.jvm.internal.Intrinsics;

public abstract class UserFilters {

    /**
     * Linear scan using null-tolerant equality, returning at the first match. An empty list gives
     * false.
     */
    public static final boolean containsUserId(List<? extends User> containsUserId, String search) {
        Intrinsics.checkNotNullParameter(containsUserId, "<this>");
        Intrinsics.checkNotNullParameter(search, "search");
        Iterator<? extends User> it = containsUserId.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(search, ((User) it.next()).getId())) {
                return true;
            }
        }
        return false;
    }

    public static final List<User> selectedUsers(List<? extends User> selectedUsers) {
        return filterSelected(selectedUsers);
    }

    /**
     * Returns a new list of the selected users in their original order. The input list is left
     * untouched.
     */
    public static final List<User> filterSelected(List<? extends User> list) {
        ArrayList<User> arrayList = new ArrayList<>();
        for (User user : list) {
            if (user.isSelected()) {
                arrayList.add(user);
            }
        }
        return arrayList;
    }
}
