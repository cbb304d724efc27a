/*
 * Immutable value holder for one lesson task: key, text, due date and minutes, all as strings,
 * plus lists of files and resources. Equality, hashing and toString cover all six fields, and none
 * of them is checked for null.
 */
package com.tornetra.data.database.model;

import androidx.annotation.Keep;

import app.db.model.LessonTaskFileDbModel;
import app.db.model.LessonTaskResourceDbModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class JournalLessonTaskDbModel {
    public final String key;
    public final String text;
    /**
     * dateTo and minutes are plain strings, so no date or number parsing happens in this class.
     */
    public final String dateTo;
    public final String minutes;

    public String getDateTo() {
        return this.dateTo;
    }

    public List<LessonTaskFileDbModel> getFiles() {
        return this.files;
    }

    public String getKey() {
        return this.key;
    }

    public String getMinutes() {
        return this.minutes;
    }

    public List<LessonTaskResourceDbModel> getResources() {
        return this.resources;
    }

    public String getText() {
        return this.text;
    }

    @Keep
    private final List<LessonTaskFileDbModel> files;
    @Keep
    private final List<LessonTaskResourceDbModel> resources;

    /**
     * Lists are stored by reference without copying, so the caller's later changes to them show
     * through this object.
     */
    public JournalLessonTaskDbModel(String key, String text, String dateTo, String minutes, List<LessonTaskFileDbModel> files, List<LessonTaskResourceDbModel> resources) {
        this.key = key;
        this.text = text;
        this.dateTo = dateTo;
        this.minutes = minutes;
        this.files = files;
        this.resources = resources;
    }

    /**
     * Same null-safe field-by-field comparison as JournalLessonInfoDbModel, so list order matters.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JournalLessonTaskDbModel)) {
            return false;
        }
        JournalLessonTaskDbModel journalLessonTaskDbModel = (JournalLessonTaskDbModel) obj;
        if (Intrinsics.areEqual(this.key, journalLessonTaskDbModel.key) && Intrinsics.areEqual(this.text, journalLessonTaskDbModel.text) && Intrinsics.areEqual(this.dateTo, journalLessonTaskDbModel.dateTo) && Intrinsics.areEqual(this.minutes, journalLessonTaskDbModel.minutes) && Intrinsics.areEqual(this.files, journalLessonTaskDbModel.files) && Intrinsics.areEqual(this.resources, journalLessonTaskDbModel.resources)) {
            return true;
        }
        return false;
    }

    /**
     * Multiplier-31 chain over the six fields in declaration order, with nulls counting 0. With
     * only key set (hash h) the result is h*31^5, and with only resources set (hash r) it is just
     * r, since the last field is added without a further multiply.
     */
    @Override
    public int hashCode() {
        int result = 0;
        int hashCode = (this.key == null ? 0 : this.key.hashCode()) * 31;
        hashCode = (hashCode + (this.text == null ? 0 : this.text.hashCode())) * 31;
        hashCode = (hashCode + (this.dateTo == null ? 0 : this.dateTo.hashCode())) * 31;
        hashCode = (hashCode + (this.minutes == null ? 0 : this.minutes.hashCode())) * 31;
        hashCode = (hashCode + (this.files == null ? 0 : this.files.hashCode())) * 31;
        List<LessonTaskResourceDbModel> list = this.resources;
        if (list != null) {
            result = list.hashCode();
        }
        return hashCode + result;
    }

    @Override
    public String toString() {
        return "JournalLessonTaskDbModel(key=" + this.key + ", text=" + this.text + ", dateTo=" + this.dateTo + ", minutes=" + this.minutes + ", files=" + this.files + ", resources=" + this.resources + ')';
    }
}
