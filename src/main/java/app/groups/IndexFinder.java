/*
 * Turns a flat adapter position into nested coordinates by scanning the items from the start.
 * Index holds four counters: the group, the user within that group, the subgroup, and the user
 * within that subgroup. Each counter is -1 when that level does not apply. findIndex keeps the
 * counters while walking the items: a GROUP resets the lower levels, a SUBGROUP resets the
 * user-in-subgroup count, and a USER advances the relevant counters.
 */
package app.groups;

import java.util.List;

import model.ItemType;
import model.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class IndexFinder {

    /**
     * Value object with equals and hashCode over all four counters, so equal coordinates compare
     * equal.
     */
    public static final class Index {
        public final int lvl1Section;
        public final int lvl2Position;
        public final int lvl3Position;
        public final int lvl2Section;

        public Index(int lvl1Section, int lvl2Position, int lvl3Position, int lvl2Section) {
            this.lvl1Section = lvl1Section;
            this.lvl2Position = lvl2Position;
            this.lvl3Position = lvl3Position;
            this.lvl2Section = lvl2Section;
        }

        public final int getLvl1Section() {
            return lvl1Section;
        }

        public final int getLvl2Position() {
            return lvl2Position;
        }

        public final int getLvl2Section() {
            return lvl2Section;
        }

        public final int getLvl3Position() {
            return lvl3Position;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Index)) {
                return false;
            }
            Index other = (Index) o;
            if (lvl1Section != other.lvl1Section) {
                return false;
            }
            if (lvl2Position != other.lvl2Position) {
                return false;
            }
            if (lvl3Position != other.lvl3Position) {
                return false;
            }
            return lvl2Section == other.lvl2Section;
        }

        @Override
        public int hashCode() {
            // Standard multiply-by-31 combining in field order; overflow simply wraps.
            return ((lvl1Section * 31 + lvl2Position) * 31 + lvl3Position) * 31 + lvl2Section;
        }

        @Override
        public String toString() {
            return "Index(lvl1Section=" + lvl1Section + ", lvl2Position=" + lvl2Position + ", lvl3Position=" + lvl3Position + ", lvl2Section=" + lvl2Section + ")";
        }
    }

    /**
     * A negative position skips the scan and returns all -1. Otherwise the position must be less
     * than the list size, because get(i) runs up to it.
     */
    public final Index findIndex(int position, List<? extends ListItem> itemsAdapter) {
        Intrinsics.checkNotNullParameter(itemsAdapter, "itemsAdapter");
        int lvl1Section = -1;
        int lvl2Position = -1;
        int lvl2Section = -1;
        int lvl3Position = -1;
        if (position >= 0) {
            int i = 0;
            while (true) {
                ListItem listItem = itemsAdapter.get(i);
                if (listItem.getType() == ItemType.GROUP) {
                    // A new group resets every lower level, so the counters always refer to the
                    // current group.
                    lvl1Section++;
                    lvl2Position = -1;
                    lvl2Section = -1;
                    lvl3Position = -1;
                }
                if (listItem.getType() == ItemType.USER) {
                    // Counts every user in the current group, including those inside subgroups.
                    lvl2Position++;
                }
                if (listItem.getType() == ItemType.SUBGROUP) {
                    lvl2Section++;
                    lvl3Position = -1;
                }
                // Users count toward the subgroup position only once a subgroup has been seen. For
                // GROUP, USER, SUBGROUP, USER, USER at position 4, the result is Index(0, 2, 1,
                // 0).
                if (listItem.getType() == ItemType.USER && lvl2Section >= 0) {
                    lvl3Position++;
                }
                if (i == position) {
                    break;
                }
                i++;
            }
        }
        return new Index(lvl1Section, lvl2Position, lvl3Position, lvl2Section);
    }
}
