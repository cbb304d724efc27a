/*
 * Immutable schedule row for a regular lesson. It holds six strings set once by the constructor,
 * and its getters return them unchanged.
 */
package app.lessons;

import schedule.ListItem;

/**
 * A lesson row of the schedule page; its id is the key of the lesson's journal.
 */
public final class LessonItemBase implements ListItem {
    /**
     * Stored as text; no numeric parsing happens here.
     */
    public final String subjectNumber;
    public final String subjectName;
    public final String room;
    public final String className;
    /**
     * Group and teacher share one string, and this class does not split them.
     */
    public final String groupAndTeacher;
    /**
     * Nothing checks this key, so a null or empty value passes through.
     */
    public final String id;

    public LessonItemBase(String subjectNumber, String subjectName, String room, String className, String groupAndTeacher, String id) {
        this.subjectNumber = subjectNumber;
        this.subjectName = subjectName;
        this.room = room;
        this.className = className;
        this.groupAndTeacher = groupAndTeacher;
        this.id = id;
    }

    public final String getSubjectNumber() {
        return subjectNumber;
    }

    public final String getSubjectName() {
        return subjectName;
    }

    public final String getRoom() {
        return room;
    }

    public final String getClassName() {
        return className;
    }

    public final String getGroupAndTeacher() {
        return groupAndTeacher;
    }

    public final String getId() {
        return id;
    }
}
