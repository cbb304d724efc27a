/*
 * Two static helpers that both call addAll on the destination.
 */
package utils;

import java.util.List;

/**
 * Adds the items of one list to another.
 */
public final class ListUtils {
    /**
     * Appends after the current contents; the destination must be modifiable, and a null items
     * list throws.
     */
    public static void addAllInto(List destination, List items) {
        destination.addAll(items);
    }

    public static void copyInto(List destination, List items) {
        destination.addAll(items);
    }
}
