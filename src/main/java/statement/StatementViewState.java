/*
 * Declares the one call that gives such a screen everything it needs in a single WeeksInfo.
 * WeeksInfo is a plain holder whose getters return the stored values, with both a full constructor
 * and Kotlin's default-argument one.
 */
package statement;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A screen that shows a row of periods or weeks (a spinner and the pager of their pages).
 */
public interface StatementViewState {

    void showPeriods(WeeksInfo weeksInfo);

    /** The names shown in the spinner, the page of each, the one chosen and the current one. */
    final class WeeksInfo {
        public final List<String> names;
        public final List<String> pages;
        public final int selectedIndex;
        public final int currentIndex;

        /**
         * Stores the lists as given, without copying them or comparing their sizes, and does not
         * check either index against them.
         */
        public WeeksInfo(List<String> names, List<String> pages, int selectedIndex, int currentIndex) {
            this.names = names;
            this.pages = pages;
            this.selectedIndex = selectedIndex;
            this.currentIndex = currentIndex;
        }

        /** Kotlin's default-argument form: bit 8 leaves currentIndex at its default, -1 (none). */
        public WeeksInfo(List<String> names, List<String> pages, int selectedIndex, int currentIndex, int mask,
                DefaultConstructorMarker marker) {
            // Only bit 8 is read; the other mask bits and the marker are ignored. Mask 8 with
            // currentIndex 5 stores -1, and mask 0 stores 5.
            this(names, pages, selectedIndex, (mask & 8) != 0 ? -1 : currentIndex);
        }

        public List<String> getNames() {
            return names;
        }

        public List<String> getPages() {
            return pages;
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        public int getCurrentIndex() {
            return currentIndex;
        }
    }
}
