/*
 * Holds a title string as given, as a ListItem the schedule list can show as a row.
 */
package app.titles;

import schedule.ListItem;

/**
 * A day's title row of the schedule page.
 */
public final class TitleItem implements ListItem {
    public final String title;

    public TitleItem(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }
}
