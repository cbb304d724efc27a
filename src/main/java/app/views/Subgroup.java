/*
 * List entry for a subgroup with its name and users; it registers with ListItem as type SUBGROUP,
 * passes the expansion flag through and gives a null id.
 */
package app.views;

import java.util.List;

import model.ItemType;
import model.ListItem;

/**
 * A subgroup of a receivers group (a class of the parents, say) with its users.
 */
public final class Subgroup extends ListItem {
    public final String name;
    public final List<User> users;

    public Subgroup(String name, List<User> users, boolean isExpanded) {
        super(isExpanded, ItemType.SUBGROUP, null);
        this.name = name;
        this.users = users;
    }

    public final String getName() {
        return name;
    }

    public final List<User> getUsers() {
        return users;
    }
}
