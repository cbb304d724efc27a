/*
 * Keeps the current list of groups and toggles the selection flag on matching users directly on
 * the User objects that the groups hold.
 */
package app.groups;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.views.Group2;
import app.views.Subgroup;
import app.views.User;

import kotlin.jvm.internal.Intrinsics;

public final class GroupSelectionState {

    /**
     * Starts as an empty list, so setUserSelected does nothing until setGroups has supplied data.
     */
    public List<Group2> groups = CollectionsKt.emptyList();

    public final void setGroups(List<Group2> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.groups = list;
    }

    public final List<Group2> getGroups() {
        return this.groups;
    }

    /**
     * Sets the flag on every user whose id matches, whether it sits directly in a group or inside
     * a subgroup, so a user listed in several places changes in all of them. An unknown id changes
     * nothing. Because the users are changed in place, any other holder of these objects sees the
     * change.
     */
    public final void setUserSelected(String id, boolean selected) {
        Intrinsics.checkNotNullParameter(id, "id");
        for (Group2 group : this.groups) {
            for (User user : group.getUsers()) {
                if (Intrinsics.areEqual(id, user.getId())) {
                    user.setSelected(selected);
                }
            }
            Iterator it = group.getSubgroups().iterator();
            while (it.hasNext()) {
                for (User user2 : ((Subgroup) it.next()).getUsers()) {
                    if (Intrinsics.areEqual(id, user2.getId())) {
                        user2.setSelected(selected);
                    }
                }
            }
        }
    }
}
