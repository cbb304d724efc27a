/*
 * Immutable homework task filled once by the constructor; the getters hand back the stored
 * references unchanged.
 */
package app.journal.model;

import java.util.Date;
import java.util.List;

/**
 * A homework task of a lesson: its key, text, due date (null for the holidays), minutes, files and
 * links.
 */
public final class JournalLessonTaskEntity {
    public final String key;
    public final String text;
    /**
     * Null is a valid value here, so any code that formats the due date must check for it first.
     */
    public final Date dateTo;
    /**
     * Minutes are kept as text, so this class does no number check or arithmetic on them.
     */
    public final String minutes;
    public final List files;
    public final List resources;

    public JournalLessonTaskEntity(String key, String text, Date dateTo, String minutes, List files, List resources) {
        this.key = key;
        this.text = text;
        this.dateTo = dateTo;
        this.minutes = minutes;
        this.files = files;
        this.resources = resources;
    }

    public String getKey() {
        return key;
    }

    public String getText() {
        return text;
    }

    public Date getDateTo() {
        return dateTo;
    }

    public String getMinutes() {
        return minutes;
    }

    public List getFiles() {
        return files;
    }

    public List getResources() {
        return resources;
    }
}
