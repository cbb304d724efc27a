/*
 * Immutable lesson column whose getters partly rename fields, so match a getter to its field by
 * its body, not its name. The static copy method builds a changed copy and takes each argument
 * only where its mask bit is clear. The type string is read only through isFixed and isSystem.
 */
package app.journal.model;

import java.util.Date;
import java.util.List;

/**
 * One lesson column of a journal's period: its key and date, its place among the columns and the
 * lessons, whether it has homework or a topic, its mark type and one cell per student.
 */
public final class JournalLessonEntity {
    public final String key;
    public final Date date;
    public final int columnNum;
    public final int lessonNum;
    public final boolean hasHometask;
    public final boolean hasSubject;
    public final int day;
    public final String monthShort;
    public final String title;
    public final int markType;
    public final String type;
    /**
     * A raw List whose element type is not checked here.
     */
    public final List cells;

    public JournalLessonEntity(String key, Date date, int columnNum, int lessonNum, boolean hasHometask, boolean hasSubject,
                               int day, String monthShort, String title, int markType, String type, List cells) {
        this.key = key;
        this.date = date;
        this.columnNum = columnNum;
        this.lessonNum = lessonNum;
        this.hasHometask = hasHometask;
        this.hasSubject = hasSubject;
        this.day = day;
        this.monthShort = monthShort;
        this.title = title;
        this.markType = markType;
        this.type = type;
        this.cells = cells;
    }

    /** A copy with the fields whose bit is set in the mask (in constructor order) kept from the original. */
    public static JournalLessonEntity copy$default(JournalLessonEntity from, String key, Date date, int columnNum, int lessonNum,
                                                   boolean hasHometask, boolean hasSubject, int day, String monthShort, String title,
                                                   int markType, String type, List cells, int mask, Object marker) {
        // Bit values follow constructor order, from 1 for key to 2048 for cells. For example, mask
        // 4095 keeps every field of from, and mask 4094 (every bit but 1) takes the new key and
        // keeps the rest. Mask 0 uses only the arguments. The marker is ignored.
        return new JournalLessonEntity((mask & 1) != 0 ? from.key : key, (mask & 2) != 0 ? from.date : date,
                (mask & 4) != 0 ? from.columnNum : columnNum, (mask & 8) != 0 ? from.lessonNum : lessonNum,
                (mask & 16) != 0 ? from.hasHometask : hasHometask, (mask & 32) != 0 ? from.hasSubject : hasSubject,
                (mask & 64) != 0 ? from.day : day, (mask & 128) != 0 ? from.monthShort : monthShort,
                (mask & 256) != 0 ? from.title : title, (mask & 512) != 0 ? from.markType : markType,
                (mask & 1024) != 0 ? from.type : type, (mask & 2048) != 0 ? from.cells : cells);
    }

    public final String getKey() {
        return key;
    }

    public final Date getDate() {
        return date;
    }

    /** The lesson's number in the schedule; an added column keeps its lesson's. */
    public final int getLessonId() {
        return lessonNum;
    }

    /** The day of the month that the column's title shows. */
    public final int getNumber() {
        return day;
    }

    /** The column's comment (its title). */
    public final String getTopic() {
        return title;
    }

    public final int getMarkTypeId() {
        return markType;
    }

    public final boolean isFixed() {
        // Calling equals on the literal makes a null type give false instead of throwing; isSystem
        // works the same way.
        return "fixed".equals(type);
    }

    public final boolean isSystem() {
        return "system".equals(type);
    }

    public final List getCells() {
        return cells;
    }
}
