/*
 * Each constant carries the string resource of its section title, read through getTitle.
 */
package app.views;

import ru.smolensk.teacher.R;

/** The sections of the updates feed: the latest updates and the earlier ones, with their titles. */
public enum SectionType {
    LATEST(R.string.updates_latest),
    OLD(R.string.updates_old);

    public final int title;

    SectionType(int title) {
        this.title = title;
    }

    public final int getTitle() {
        return title;
    }
}
