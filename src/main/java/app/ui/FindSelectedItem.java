/*
 * Turns a kept selection into a list position.
 */
package app.ui;

import java.util.List;

/**
 * Finds a kept choice (a student id, a period or week name) among the items shown.
 */
public final class FindSelectedItem {

    /** The index of the item equal to the one kept, or 0 (the first) when it is not there. */
    public final int find(List<String> items, String selected) {
        // indexOf returns -1 when the value is absent, and max lifts that to 0. An empty list also
        // gives 0, and duplicates resolve to the first match.
        return Math.max(items.indexOf(selected), 0);
    }
}
