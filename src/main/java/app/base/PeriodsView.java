/*
 * Contract of a screen with a period picker, which receives everything the picker shows in one
 * WeeksInfo.
 */
package app.base;

import java.util.List;

import moxy.MvpView;

/**
 * A screen with a period (or week) picker: the names to pick from, the page titles, the chosen one
 * and the current one.
 */
public interface PeriodsView extends MvpView {
    void showPeriods(WeeksInfo weeksInfo);

    /**
     * Immutable holder of the picker's data. The raw lists are kept as given, and nothing checks
     * that the two indices fall inside them.
     */
    final class WeeksInfo {
        public final List names;
        public final List pages;
        /**
         * Kept apart from currentIndex, so the chosen entry and the current one can differ.
         */
        public final int selectedIndex;
        public final int currentIndex;

        public WeeksInfo(List names, List pages, int selectedIndex, int currentIndex) {
            this.names = names;
            this.pages = pages;
            this.selectedIndex = selectedIndex;
            this.currentIndex = currentIndex;
        }

        public final List getNames() {
            return names;
        }

        public final List getPages() {
            return pages;
        }

        public final int getSelectedIndex() {
            return selectedIndex;
        }

        public final int getCurrentIndex() {
            return currentIndex;
        }
    }
}
