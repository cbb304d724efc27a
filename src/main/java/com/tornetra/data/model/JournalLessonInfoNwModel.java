/*
 * Holds one lesson's journal details as read from JSON: its key, date, lesson and plan numbers,
 * subject, a readonly flag kept as text, and lists of tasks, files and resources built from the
 * other models in this package. Gson maps each JSON key named in @SerializedName onto the matching
 * final field, and the getters return those values unchanged. Any field may be null. equals,
 * hashCode and toString all walk the fields in constructor order (key, date, lessonNum, planNum,
 * subject, readonly, tasks, files, resources), not declaration order, and the mask constructor
 * numbers its bits in that same order.
 */
package com.tornetra.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JournalLessonInfoNwModel {

    /**
     * Fields are declared alphabetically by JSON key, and nothing in the class depends on that
     * order; a new field has to be added by hand to equals, hashCode, toString and both
     * constructors.
     */
    @SerializedName("date")
    private final String date;
    @SerializedName("files")
    private final List<JournalLessonInfoTaskFileNwModel> files;
    @SerializedName("key")
    private final String key;
    /**
     * lessonNum, planNum and readonly are Strings here, whereas JournalLessonNwModel and
     * JournalLessonPlanNwModel keep their numbers as Integers, so matching across those types
     * needs an explicit conversion.
     */
    @SerializedName("lessonNum")
    private final String lessonNum;
    @SerializedName("planNum")
    private final String planNum;
    @SerializedName("readonly")
    private final String readonly;
    @SerializedName("resources")
    private final List<JournalLessonInfoTaskResourceNwModel> resources;
    @SerializedName("subject")
    private final String subject;
    @SerializedName("tasks")
    private final List<JournalLessonInfoTaskNwModel> tasks;

    public JournalLessonInfoNwModel() {
        // 511 is 0x1FF, which sets all nine mask bits, so every field of the new instance is null.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof JournalLessonInfoNwModel) {
            JournalLessonInfoNwModel journalLessonInfoNwModel = (JournalLessonInfoNwModel) object;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
            // three lists compare element by element and in order, relying on the element models'
            // own equals.
            if (!Intrinsics.areEqual(this.key, journalLessonInfoNwModel.key) || !Intrinsics.areEqual(this.date, journalLessonInfoNwModel.date) || !Intrinsics.areEqual(this.lessonNum, journalLessonInfoNwModel.lessonNum) || !Intrinsics.areEqual(this.planNum, journalLessonInfoNwModel.planNum) || !Intrinsics.areEqual(this.subject, journalLessonInfoNwModel.subject) || !Intrinsics.areEqual(this.readonly, journalLessonInfoNwModel.readonly) || !Intrinsics.areEqual(this.tasks, journalLessonInfoNwModel.tasks) || !Intrinsics.areEqual(this.files, journalLessonInfoNwModel.files) || !Intrinsics.areEqual(this.resources, journalLessonInfoNwModel.resources)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final String getDate() {
        return this.date;
    }

    /**
     * Returns the held list reference itself; a caller that changes its contents also changes what
     * equals and hashCode report for this model.
     */
    public final List<JournalLessonInfoTaskFileNwModel> getFiles() {
        return this.files;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getLessonNum() {
        return this.lessonNum;
    }

    public final String getPlanNum() {
        return this.planNum;
    }

    public final String getReadonly() {
        return this.readonly;
    }

    public final List<JournalLessonInfoTaskResourceNwModel> getResources() {
        return this.resources;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final List<JournalLessonInfoTaskNwModel> getTasks() {
        return this.tasks;
    }

    @Override
    public int hashCode() {
        int hashCode;
        // Each step multiplies the running total by 31 and adds the next field's hash, with null
        // counting as 0, in the same order equals uses; int overflow wraps silently. Example: key
        // "a" (hash 97) with all other fields null gives 97 * 31^8.
        int result = (this.key != null ? this.key.hashCode() : 0) * 31;
        if (this.date != null) {
            hashCode = this.date.hashCode();
        } else {
            hashCode = 0;
        }
        int hashCode2 = (hashCode + result) * 31;
        if (this.lessonNum != null) {
            hashCode = this.lessonNum.hashCode();
        } else {
            hashCode = 0;
        }
        int hashCode3 = (hashCode + hashCode2) * 31;
        if (this.planNum != null) {
            hashCode = this.planNum.hashCode();
        } else {
            hashCode = 0;
        }
        int hashCode4 = (hashCode + hashCode3) * 31;
        if (this.subject != null) {
            hashCode = this.subject.hashCode();
        } else {
            hashCode = 0;
        }
        int hashCode5 = (hashCode + hashCode4) * 31;
        if (this.readonly != null) {
            hashCode = this.readonly.hashCode();
        } else {
            hashCode = 0;
        }
        int hashCode6 = (hashCode + hashCode5) * 31;
        if (this.tasks != null) {
            hashCode = this.tasks.hashCode();
        } else {
            hashCode = 0;
        }
        int hashCode7 = (hashCode + hashCode6) * 31;
        if (this.files != null) {
            hashCode = this.files.hashCode();
        } else {
            hashCode = 0;
        }
        int hashCode8 = (hashCode + hashCode7) * 31;
        if (this.resources != null) {
            hashCode = this.resources.hashCode();
        } else {
            hashCode = 0;
        }
        return hashCode8 + hashCode;
    }

    @Override
    public String toString() {
        // Fields print in constructor order and absent values print as null, so an empty instance
        // reads JournalLessonInfoNwModel(key=null, date=null, ... resources=null).
        StringBuilder sb = new StringBuilder();
        sb.append("JournalLessonInfoNwModel(key=");
        sb.append(this.key);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", lessonNum=");
        sb.append(this.lessonNum);
        sb.append(", planNum=");
        sb.append(this.planNum);
        sb.append(", subject=");
        sb.append(this.subject);
        sb.append(", readonly=");
        sb.append(this.readonly);
        sb.append(", tasks=");
        sb.append(this.tasks);
        sb.append(", files=");
        sb.append(this.files);
        sb.append(", resources=");
        sb.append(this.resources);
        sb.append(")");
        return sb.toString();
    }

    public JournalLessonInfoNwModel(String key, String date, String lessonNum, String planNum, String subject, String readonly, List<JournalLessonInfoTaskNwModel> tasks, List<JournalLessonInfoTaskFileNwModel> files, List<JournalLessonInfoTaskResourceNwModel> resources) {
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

    // Each set bit of mask replaces the matching argument with null.
    public JournalLessonInfoNwModel(String key, String date, String lessonNum, String planNum, String subject, String readonly, List<JournalLessonInfoTaskNwModel> tasks, List<JournalLessonInfoTaskFileNwModel> files, List<JournalLessonInfoTaskResourceNwModel> resources, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x41 (bits 1 and 0x40) passes null for key and tasks and keeps the other
        // seven arguments; the marker argument is never read.
        this((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : date, (mask & 4) != 0 ? null : lessonNum, (mask & 8) != 0 ? null : planNum,
                (mask & 0x10) != 0 ? null : subject, (mask & 0x20) != 0 ? null : readonly, (mask & 0x40) != 0 ? null : tasks,
                (mask & 0x80) != 0 ? null : files, (mask & 0x100) != 0 ? null : resources);
    }
}
