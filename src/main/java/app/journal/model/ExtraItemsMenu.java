/*
 * Wraps a list of ExtraSectionItem entries as a menu. Two menus are equal when their lists are
 * equal element by element, and the hash is the list's own hash.
 */
package app.journal.model;

import java.util.List;
import java.util.Objects;

public final class ExtraItemsMenu {

    public final List<ExtraSectionItem> extraSectionItems;

    public ExtraItemsMenu(List<ExtraSectionItem> extraSectionItems) {
        this.extraSectionItems = extraSectionItems;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExtraItemsMenu)) {
            return false;
        }
        ExtraItemsMenu other = (ExtraItemsMenu) o;
        return Objects.equals(extraSectionItems, other.extraSectionItems);
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if the menu was built with a null list.
        return extraSectionItems.hashCode();
    }

    @Override
    public String toString() {
        return "ExtraItemsMenuEntity(extraSectionItems=" + extraSectionItems + ")";
    }

}
