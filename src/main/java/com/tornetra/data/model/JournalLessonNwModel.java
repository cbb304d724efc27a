/*
 * Describes one lesson entry of the journal: key, date, column and lesson numbers, day, short
 * month text, title, a mark type, a type string, two Boolean flags, and a list of cells. Gson
 * fills each field from its @SerializedName key. Every field is a nullable wrapper, including the
 * Booleans and Integers, so a missing key stays null rather than false or 0. equals, hashCode and
 * toString walk the twelve fields in constructor order, key first and cells last, and the mask
 * constructor numbers its bits in the same order.
 */
package com.tornetra.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JournalLessonNwModel {

    @SerializedName("cells")
    private final List<JournalLessonCellNwModel> cells;
    @SerializedName("columnNum")
    private final Integer columnNum;
    @SerializedName("date")
    private final String date;
    @SerializedName("day")
    private final Integer day;
    /**
     * Callers reading hasHometask or hasSubject must handle null separately, because unboxing a
     * null Boolean throws NullPointerException.
     */
    @SerializedName("hasHometask")
    private final Boolean hasHometask;
    @SerializedName("hasSubject")
    private final Boolean hasSubject;
    @SerializedName("key")
    private final String key;
    /**
     * lessonNum is an Integer here but a String in JournalLessonInfoNwModel, so pairing a lesson
     * with its info requires converting one side.
     */
    @SerializedName("lessonNum")
    private final Integer lessonNum;
    @SerializedName("markType")
    private final Integer markType;
    @SerializedName("monthShort")
    private final String monthShort;
    @SerializedName("title")
    private final String title;
    @SerializedName("type")
    private final String type;

    public JournalLessonNwModel() {
        // 4095 is 0xFFF, which sets all twelve mask bits, so each field is null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof JournalLessonNwModel) {
            JournalLessonNwModel journalLessonNwModel = (JournalLessonNwModel) object;
            // Twelve null-safe comparisons run in constructor order; cells compares through
            // List.equals, so the result depends on element order and on the cell model's equals.
            if (!Intrinsics.areEqual(this.key, journalLessonNwModel.key) || !Intrinsics.areEqual(this.date, journalLessonNwModel.date) || !Intrinsics.areEqual(this.columnNum, journalLessonNwModel.columnNum) || !Intrinsics.areEqual(this.lessonNum, journalLessonNwModel.lessonNum) || !Intrinsics.areEqual(this.hasHometask, journalLessonNwModel.hasHometask) || !Intrinsics.areEqual(this.hasSubject, journalLessonNwModel.hasSubject) || !Intrinsics.areEqual(this.day, journalLessonNwModel.day) || !Intrinsics.areEqual(this.monthShort, journalLessonNwModel.monthShort) || !Intrinsics.areEqual(this.title, journalLessonNwModel.title) || !Intrinsics.areEqual(this.markType, journalLessonNwModel.markType) || !Intrinsics.areEqual(this.type, journalLessonNwModel.type) || !Intrinsics.areEqual(this.cells, journalLessonNwModel.cells)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the held list itself, so changes made through it affect this object's equals and
     * hashCode.
     */
    public final List<JournalLessonCellNwModel> getCells() {
        return this.cells;
    }

    public final Integer getColumnNum() {
        return this.columnNum;
    }

    public final String getDate() {
        return this.date;
    }

    public final Integer getDay() {
        return this.day;
    }

    public final Boolean getHasHometask() {
        return this.hasHometask;
    }

    public final Boolean getHasSubject() {
        return this.hasSubject;
    }

    public final String getKey() {
        return this.key;
    }

    public final Integer getLessonNum() {
        return this.lessonNum;
    }

    public final Integer getMarkType() {
        return this.markType;
    }

    public final String getMonthShort() {
        return this.monthShort;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        int hashCode;
        int hashCode2;
        int hashCode3;
        int hashCode4;
        // Four temporaries are reused in rotation only to hold each field's hash; each step is
        // still total * 31 + next hash, with null as 0. Boolean hashes are 1231 for true and 1237
        // for false, so hasHometask true with all else null gives 1231 * 31^7 before int
        // wrap-around.
        int result = (this.key != null ? this.key.hashCode() : 0) * 31;
        if (this.date != null) {
            hashCode = this.date.hashCode();
        } else {
            hashCode = 0;
        }
        int hashCode5 = (hashCode + result) * 31;
        if (this.columnNum != null) {
            hashCode2 = this.columnNum.hashCode();
        } else {
            hashCode2 = 0;
        }
        int hashCode6 = (hashCode2 + hashCode5) * 31;
        if (this.lessonNum != null) {
            hashCode3 = this.lessonNum.hashCode();
        } else {
            hashCode3 = 0;
        }
        int hashCode7 = (hashCode3 + hashCode6) * 31;
        if (this.hasHometask != null) {
            hashCode4 = this.hasHometask.hashCode();
        } else {
            hashCode4 = 0;
        }
        int hashCode8 = (hashCode4 + hashCode7) * 31;
        if (this.hasSubject != null) {
            hashCode2 = this.hasSubject.hashCode();
        } else {
            hashCode2 = 0;
        }
        int hashCode9 = (hashCode2 + hashCode8) * 31;
        if (this.day != null) {
            hashCode3 = this.day.hashCode();
        } else {
            hashCode3 = 0;
        }
        int hashCode10 = (hashCode3 + hashCode9) * 31;
        if (this.monthShort != null) {
            hashCode4 = this.monthShort.hashCode();
        } else {
            hashCode4 = 0;
        }
        int hashCode11 = (hashCode4 + hashCode10) * 31;
        if (this.title != null) {
            hashCode2 = this.title.hashCode();
        } else {
            hashCode2 = 0;
        }
        int hashCode12 = (hashCode2 + hashCode11) * 31;
        if (this.markType != null) {
            hashCode3 = this.markType.hashCode();
        } else {
            hashCode3 = 0;
        }
        int hashCode13 = (hashCode3 + hashCode12) * 31;
        if (this.type != null) {
            hashCode4 = this.type.hashCode();
        } else {
            hashCode4 = 0;
        }
        int hashCode14 = (hashCode4 + hashCode13) * 31;
        List<JournalLessonCellNwModel> list = this.cells;
        return hashCode14 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Output follows constructor order, not the alphabetical declaration order, for example
        // JournalLessonNwModel(key=..., date=..., columnNum=..., ... cells=[...]).
        sb.append("JournalLessonNwModel(key=");
        sb.append(this.key);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", columnNum=");
        sb.append(this.columnNum);
        sb.append(", lessonNum=");
        sb.append(this.lessonNum);
        sb.append(", hasHometask=");
        sb.append(this.hasHometask);
        sb.append(", hasSubject=");
        sb.append(this.hasSubject);
        sb.append(", day=");
        sb.append(this.day);
        sb.append(", monthShort=");
        sb.append(this.monthShort);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", markType=");
        sb.append(this.markType);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", cells=");
        sb.append(this.cells);
        sb.append(")");
        return sb.toString();
    }

    public JournalLessonNwModel(String key, String date, Integer columnNum, Integer lessonNum, Boolean hasHometask, Boolean hasSubject, Integer day, String monthShort, String title, Integer markType, String type, List<JournalLessonCellNwModel> cells) {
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

    // Each set bit of mask replaces the matching argument with null.
    public JournalLessonNwModel(String key, String date, Integer columnNum, Integer lessonNum, Boolean hasHometask, Boolean hasSubject, Integer day, String monthShort, String title, Integer markType, String type, List<JournalLessonCellNwModel> cells, int mask, DefaultConstructorMarker marker) {
        // Bits run from 1 through 0x800 across the twelve parameters; for example, mask 0x30 nulls
        // only hasHometask and hasSubject.
        this((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : date, (mask & 4) != 0 ? null : columnNum,
                (mask & 8) != 0 ? null : lessonNum, (mask & 0x10) != 0 ? null : hasHometask, (mask & 0x20) != 0 ? null : hasSubject,
                (mask & 0x40) != 0 ? null : day, (mask & 0x80) != 0 ? null : monthShort, (mask & 0x100) != 0 ? null : title,
                (mask & 0x200) != 0 ? null : markType, (mask & 0x400) != 0 ? null : type, (mask & 0x800) != 0 ? null : cells);
    }
}
