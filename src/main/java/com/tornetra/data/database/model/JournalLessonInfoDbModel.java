/*
 * Immutable value holder for one journal lesson: six string attributes plus lists of files,
 * resources and tasks, each task being a JournalLessonTaskDbModel. Equality, hashing and toString
 * cover all nine fields, and every field may be null.
 */
package com.tornetra.data.database.model;

import androidx.annotation.Keep;

import app.db.model.LessonTaskFileDbModel;
import app.db.model.LessonTaskResourceDbModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class JournalLessonInfoDbModel {

    /**
     * The six string fields are public and final as well as exposed through getters; no
     * constructor check rejects null in any of them.
     */
    public final String key;
    public final String date;
    public final String lessonNum;
    public final String planNum;
    public final String subject;
    /**
     * readonly is held as a String, so equals compares it as text: two different spellings of the
     * same flag count as different.
     */
    public final String readonly;
    @Keep
    private final List<LessonTaskFileDbModel> files;
    @Keep
    private final List<LessonTaskResourceDbModel> resources;
    @Keep
    private final List<JournalLessonTaskDbModel> tasks;

    public String getKey() {
        return this.key;
    }

    public String getDate() {
        return this.date;
    }

    public String getLessonNum() {
        return this.lessonNum;
    }

    public String getPlanNum() {
        return this.planNum;
    }

    public String getSubject() {
        return this.subject;
    }

    public String getReadonly() {
        return this.readonly;
    }

    public List<LessonTaskFileDbModel> getFiles() {
        return this.files;
    }

    public List<LessonTaskResourceDbModel> getResources() {
        return this.resources;
    }

    public List<JournalLessonTaskDbModel> getTasks() {
        return this.tasks;
    }

    /**
     * The list references are stored as given without copying, so later changes to a passed list
     * show through the getters and alter equals and hashCode results.
     */
    public JournalLessonInfoDbModel(String key, String date, String lessonNum, String planNum, String subject, String readonly, List<LessonTaskFileDbModel> files, List<LessonTaskResourceDbModel> resources, List<JournalLessonTaskDbModel> tasks) {
        this.key = key;
        this.date = date;
        this.lessonNum = lessonNum;
        this.planNum = planNum;
        this.subject = subject;
        this.readonly = readonly;
        this.files = files;
        this.resources = resources;
        this.tasks = tasks;
    }

    /**
     * Compares all nine fields with null-safe equality. The lists use List.equals, so two models
     * match only when their lists hold equal elements in the same order.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JournalLessonInfoDbModel)) {
            return false;
        }
        JournalLessonInfoDbModel journalLessonInfoDbModel = (JournalLessonInfoDbModel) obj;
        if (Intrinsics.areEqual(this.key, journalLessonInfoDbModel.key) && Intrinsics.areEqual(this.date, journalLessonInfoDbModel.date) && Intrinsics.areEqual(this.lessonNum, journalLessonInfoDbModel.lessonNum) && Intrinsics.areEqual(this.planNum, journalLessonInfoDbModel.planNum) && Intrinsics.areEqual(this.subject, journalLessonInfoDbModel.subject) && Intrinsics.areEqual(this.readonly, journalLessonInfoDbModel.readonly) && Intrinsics.areEqual(this.files, journalLessonInfoDbModel.files) && Intrinsics.areEqual(this.resources, journalLessonInfoDbModel.resources) && Intrinsics.areEqual(this.tasks, journalLessonInfoDbModel.tasks)) {
            return true;
        }
        return false;
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31, a null field contributing 0.
     * For example, with only key set to a string whose hash is h, the result is h*31^8 (wrapping
     * on int overflow), and an all-null model hashes to 0.
     */
    @Override
    public int hashCode() {
        int hashCode = (this.key == null ? 0 : this.key.hashCode()) * 31;
        hashCode = (hashCode + (this.date == null ? 0 : this.date.hashCode())) * 31;
        hashCode = (hashCode + (this.lessonNum == null ? 0 : this.lessonNum.hashCode())) * 31;
        hashCode = (hashCode + (this.planNum == null ? 0 : this.planNum.hashCode())) * 31;
        hashCode = (hashCode + (this.subject == null ? 0 : this.subject.hashCode())) * 31;
        hashCode = (hashCode + (this.readonly == null ? 0 : this.readonly.hashCode())) * 31;
        List<LessonTaskFileDbModel> list = this.files;
        int result = 0;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        List<LessonTaskResourceDbModel> list2 = this.resources;
        int hashCode3 = (hashCode2 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List<JournalLessonTaskDbModel> list3 = this.tasks;
        if (list3 != null) {
            result = list3.hashCode();
        }
        return hashCode3 + result;
    }

    /**
     * Nested lists print through their own toString, so each task appears as its
     * JournalLessonTaskDbModel(...) text.
     */
    @Override
    public String toString() {
        return "JournalLessonInfoDbModel(key=" + this.key + ", date=" + this.date + ", lessonNum=" + this.lessonNum + ", planNum=" + this.planNum + ", subject=" + this.subject + ", readonly=" + this.readonly + ", files=" + this.files + ", resources=" + this.resources + ", tasks=" + this.tasks + ')';
    }
}
