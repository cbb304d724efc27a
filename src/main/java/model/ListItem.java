/*
 * Row state of the receivers list: type and id are fixed at construction, while the expanded and
 * selected flags change through their setters. The second constructor follows Kotlin's
 * default-argument form: when mask & 4 is non-zero, id counts as not passed and becomes null.
 */
package model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A row of the receivers list: a group or subgroup, opened or closed, or a user (with its id),
 * chosen or not.
 */
public class ListItem {
    public boolean isExpanded;
    public final ItemType type;
    public final String id;
    /**
     * Starts false; no constructor sets it.
     */
    public boolean isSelected;

    public ListItem(boolean isExpanded, ItemType type, String id) {
        this.isExpanded = isExpanded;
        this.type = type;
        this.id = id;
    }

    public ListItem(boolean isExpanded, ItemType type, String id, int mask, DefaultConstructorMarker marker) {
        this(isExpanded, type, (mask & 4) != 0 ? null : id);
    }

    public final ItemType getType() {
        return type;
    }

    public final boolean isExpanded() {
        return isExpanded;
    }

    public final void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public final String getId() {
        return id;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setSelected(boolean selected) {
        isSelected = selected;
    }
}
