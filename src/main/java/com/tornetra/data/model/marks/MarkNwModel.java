/*
 * Holds a single mark read from JSON, with one field per key named in @SerializedName, and
 * LessonMarksNwModel keeps a list of these. Several Java names differ from their keys: title reads
 * "control_type" and lessonComment reads "lesson_comment". A field can be renamed only while its
 * annotation stays unchanged. equals, hashCode and toString each cover all ten fields, so two
 * marks match only when every field matches, nulls included.
 */
package com.tornetra.data.model.marks;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MarkNwModel {
    @SerializedName("value")
    private final String value;
    @SerializedName("count")
    private final Boolean count;
    @SerializedName("comment")
    private final String comment;
    /**
     * The JSON key "lesson_comment" maps here, and the plain "comment" key maps to the separate
     * comment field.
     */
    @SerializedName("lesson_comment")
    private final String lessonComment;
    @SerializedName("date")
    private final Date date;
    /**
     * weight arrives as text, and weight_float arrives as a number under its own key. The two are
     * stored separately and neither is derived from the other here.
     */
    @SerializedName("weight")
    private final String weight;
    @SerializedName("weight_float")
    private final Double weight_float;
    /**
     * Despite its name, title is read from the "control_type" key, while "control_type_short" goes
     * to controlTypeShort.
     */
    @SerializedName("control_type")
    private final String title;
    @SerializedName("convert")
    private final Integer convert;
    @SerializedName("control_type_short")
    private final String controlTypeShort;

    public final String getComment() {
        return this.comment;
    }

    public final Integer getConvert() {
        return this.convert;
    }

    public final Date getDate() {
        return this.date;
    }

    public final String getLessonComment() {
        return this.lessonComment;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getWeight() {
        return this.weight;
    }

    public final Double getWeightFloat() {
        return this.weight_float;
    }

    public MarkNwModel(String value, Boolean count, String comment, String lessonComment, Date date, String weight, Double weight_float, String title, Integer convert, String controlTypeShort) {
        this.value = value;
        this.count = count;
        this.comment = comment;
        this.lessonComment = lessonComment;
        this.date = date;
        this.weight = weight;
        this.weight_float = weight_float;
        this.title = title;
        this.convert = convert;
        this.controlTypeShort = controlTypeShort;
    }

    /**
     * Each set bit of i, from 1 up to 512, nulls one argument in declaration order, from value at
     * 1 to controlTypeShort at 512. The marker argument is ignored. For example, i = 16 | 64 = 80
     * nulls date and weight_float only.
     */
    public MarkNwModel(String str, Boolean bool, String str2, String str3, Date date, String str4, Double d, String str5, Integer num, String str6, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : bool, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : str3, (i & 16) != 0 ? null : date, (i & 32) != 0 ? null : str4, (i & 64) != 0 ? null : d, (i & 128) != 0 ? null : str5, (i & 256) != 0 ? null : num, (i & 512) != 0 ? null : str6);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkNwModel)) {
            return false;
        }
        MarkNwModel markNwModel = (MarkNwModel) other;
        // The comparison is null-safe per field and stops at the first mismatch. date is compared
        // through Date.equals, which compares the millisecond instant, and weight_float through
        // Double.equals.
        return Intrinsics.areEqual(this.value, markNwModel.value) && Intrinsics.areEqual(this.count, markNwModel.count) && Intrinsics.areEqual(this.comment, markNwModel.comment) && Intrinsics.areEqual(this.lessonComment, markNwModel.lessonComment) && Intrinsics.areEqual(this.date, markNwModel.date) && Intrinsics.areEqual(this.weight, markNwModel.weight) && Intrinsics.areEqual((Object) this.weight_float, (Object) markNwModel.weight_float) && Intrinsics.areEqual(this.title, markNwModel.title) && Intrinsics.areEqual(this.convert, markNwModel.convert) && Intrinsics.areEqual(this.controlTypeShort, markNwModel.controlTypeShort);
    }

    public int hashCode() {
        String str = this.value;
        // Each step adds one field's hash (0 for null) and multiplies by 31, in the same field
        // order as equals, so objects equal by equals hash alike. A mark with every field null
        // hashes to 0.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Boolean bool = this.count;
        int iHashCode2 = (iHashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        String str2 = this.comment;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.lessonComment;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Date date = this.date;
        int iHashCode5 = (iHashCode4 + (date == null ? 0 : date.hashCode())) * 31;
        String str4 = this.weight;
        int iHashCode6 = (iHashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Double d = this.weight_float;
        int iHashCode7 = (iHashCode6 + (d == null ? 0 : d.hashCode())) * 31;
        String str5 = this.title;
        int iHashCode8 = (iHashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Integer num = this.convert;
        int iHashCode9 = (iHashCode8 + (num == null ? 0 : num.hashCode())) * 31;
        String str6 = this.controlTypeShort;
        return iHashCode9 + (str6 != null ? str6.hashCode() : 0);
    }

    public String toString() {
        return "MarkNwModel(value=" + this.value + ", count=" + this.count + ", comment=" + this.comment + ", lessonComment=" + this.lessonComment + ", date=" + this.date + ", weight=" + this.weight + ", weight_float=" + this.weight_float + ", title=" + this.title + ", convert=" + this.convert + ", controlTypeShort=" + this.controlTypeShort + ')';
    }

    public MarkNwModel() {
        // 1023 is 2^10 - 1, which sets all ten bits, so every field is null.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }
}
