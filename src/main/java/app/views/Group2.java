/*
 * List entry for a receivers group holding its name, users and subgroups; it registers with
 * ListItem as type GROUP, passes the expansion flag through and gives a null id.
 */
package app.views;

import java.util.List;

import model.ItemType;
import model.ListItem;

/**
 * A group of receivers: its users and its subgroups.
 */
public final class Group2 extends ListItem {
    public final String name;
    public final List<User> users;
    public final List<Subgroup> subgroups;

    public Group2(String name, List<User> users, List<Subgroup> subgroups, boolean isExpanded) {
        super(isExpanded, ItemType.GROUP, null);
        this.name = name;
        this.users = users;
        this.subgroups = subgroups;
    }

    public final String getName() {
        return name;
    }

    public final List<User> getUsers() {
        return users;
    }

    public final List<Subgroup> getSubgroups() {
        return subgroups;
    }
}
