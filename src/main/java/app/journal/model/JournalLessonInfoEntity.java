/*
 * Immutable lesson record filled once by the constructor. Every getter returns a stored reference,
 * and getLessonNum and getLessonId both return the same lessonNum field.
 */
package app.journal.model;

import java.util.Date;
import java.util.List;

/**
 * One lesson of a journal's period: its key, date, number, number in the plan, topic, whether it
 * is read-only ("true"), its homework tasks and its own files and links.
 */
public final class JournalLessonInfoEntity {
    public final String key;
    public final Date date;
    /**
     * The lesson number is kept as a String, as are planNum and readonly, so no numeric parsing
     * happens in this class.
     */
    public final String lessonNum;
    public final String planNum;
    public final String subject;
    /**
     * Kept as text, not boolean, so callers compare strings and must allow for null.
     */
    public final String readonly;
    /**
     * tasks, files and resources are raw Lists whose element types are not checked here.
     */
    public final List tasks;
    public final List files;
    public final List resources;

    public JournalLessonInfoEntity(String key, Date date, String lessonNum, String planNum, String subject, String readonly,
            List tasks, List files, List resources) {
        this.key = key;
        this.date = date;
        this.lessonNum = lessonNum;
        this.planNum = planNum;
        this.subject = subject;
        this.readonly = readonly;
        this.tasks = tasks;
        this.files = files;
        this.resources = resources;
    }

    public String getKey() {
        return key;
    }

    public Date getDate() {
        return date;
    }

    public String getLessonNum() {
        return lessonNum;
    }

    /** The lesson's number, as the editor sends it. */
    public String getLessonId() {
        return lessonNum;
    }

    public String getPlanNum() {
        return planNum;
    }

    public String getSubject() {
        return subject;
    }

    public String getReadonly() {
        return readonly;
    }

    public List getTasks() {
        return tasks;
    }

    public List getFiles() {
        return files;
    }

    public List getResources() {
        return resources;
    }
}
