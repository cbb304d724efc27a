/*
 * Holds five nullable values read from JSON: a result flag, a key string, a date string and two
 * integers from columnNum and lessonNum. The no-argument constructor leaves all five null. All
 * five decide equality, hashing and the printed form, and they are compared in declaration order.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JournalAddColumnNwModel {
    @SerializedName("result")
    private final Boolean result;

    @SerializedName("key")
    private final String key;

    /**
     * Kept as a plain string; nothing here parses or checks its format.
     */
    @SerializedName("date")
    private final String date;

    @SerializedName("columnNum")
    private final Integer columnNum;

    @SerializedName("lessonNum")
    private final Integer lessonNum;

    /**
     * Mask 31 (binary 11111) sets all five bits, so every field starts null.
     */
    public JournalAddColumnNwModel() {
        this(null, null, null, null, null, 31, null);
    }

    public final Integer getColumnNum() {
        return this.columnNum;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getKey() {
        return this.key;
    }

    public final Integer getLessonNum() {
        return this.lessonNum;
    }

    public final Boolean getResult() {
        return this.result;
    }

    public JournalAddColumnNwModel(Boolean result, String key, String date, Integer columnNum, Integer lessonNum) {
        this.result = result;
        this.key = key;
        this.date = date;
        this.columnNum = columnNum;
        this.lessonNum = lessonNum;
    }

    /**
     * Mask bits 1, 2, 4, 8 and 0x10 map to result, key, date, columnNum and lessonNum. A set bit
     * forces null regardless of the value passed, and the marker is not read.
     */
    public JournalAddColumnNwModel(Boolean result, String key, String date, Integer columnNum, Integer lessonNum, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : result, (mask & 2) != 0 ? null : key, (mask & 4) != 0 ? null : date, (mask & 8) != 0 ? null : columnNum, (mask & 0x10) != 0 ? null : lessonNum);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof JournalAddColumnNwModel)) {
            return false;
        }
        JournalAddColumnNwModel journalAddColumnNwModel = (JournalAddColumnNwModel)object;
        if (!Intrinsics.areEqual(this.result, journalAddColumnNwModel.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, journalAddColumnNwModel.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, journalAddColumnNwModel.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.columnNum, journalAddColumnNwModel.columnNum)) {
            return false;
        }
        return !!Intrinsics.areEqual(this.lessonNum, journalAddColumnNwModel.lessonNum);
    }

    /**
     * Folds the five hashes with multiplier 31, counting null as 0. With columnNum = 3, lessonNum
     * = 2 and the rest null, the result is 3 * 31 + 2 = 95, while swapping the two numbers gives 2
     * * 31 + 3 = 65.
     */
    public int hashCode() {
        Boolean result = this.result;
        int lessonNumHash = 0;
        int resultHash = result == null ? 0 : result.hashCode();
        String key = this.key;
        int keyHash = key == null ? 0 : key.hashCode();
        String date = this.date;
        int dateHash = date == null ? 0 : date.hashCode();
        Integer columnNum = this.columnNum;
        int columnNumHash = columnNum == null ? 0 : columnNum.hashCode();
        Integer lessonNum = this.lessonNum;
        if (lessonNum != null) {
            lessonNumHash = lessonNum.hashCode();
        }
        return (((resultHash * 31 + keyHash) * 31 + dateHash) * 31 + columnNumHash) * 31 + lessonNumHash;
    }

    public String toString() {
        return "JournalAddColumnNwModel(result=" + this.result + ", key=" + this.key + ", date=" + this.date + ", columnNum=" + this.columnNum + ", lessonNum=" + this.lessonNum + ")";
    }
}
