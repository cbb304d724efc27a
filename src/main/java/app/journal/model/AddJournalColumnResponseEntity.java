/*
 * Immutable answer set once by the constructor. The two positions are boxed Integers, so either
 * may be null.
 */
package app.journal.model;

import java.util.Date;

/**
 * The server's answer to an added column: whether it was added, and the new column's key, date and
 * places among the columns and the lessons.
 */
public final class AddJournalColumnResponseEntity {
    public final boolean result;
    public final String key;
    public final Date date;
    /**
     * Boxed, so a null here throws NullPointerException if unboxed without a check.
     */
    public final Integer columnNum;
    public final Integer lessonNum;

    public AddJournalColumnResponseEntity(boolean result, String key, Date date, Integer columnNum, Integer lessonNum) {
        this.result = result;
        this.key = key;
        this.date = date;
        this.columnNum = columnNum;
        this.lessonNum = lessonNum;
    }
}
