/*
 * Gson-mapped assessment record with a period, a value, an optional integer convert, a comment, a
 * title and a lesson comment, all nullable. Equality, hashing and toString cover all six fields.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AssessmentNwModel {
    @SerializedName(value = "period")
    private final String period;
    @SerializedName(value = "value")
    private final String value;
    /**
     * Integer rather than int, so a missing or null JSON value stays null instead of becoming 0.
     */
    @SerializedName(value = "convert")
    private final Integer convert;
    @SerializedName(value = "comment")
    private final String comment;
    /**
     * The JSON key "control_type" fills title; the field name does not match the key.
     */
    @SerializedName(value = "control_type")
    private final String title;
    @SerializedName(value = "lesson_comment")
    private final String lessonComment;

    /**
     * Mask 63 sets all six bits, so every field starts null; when Gson builds through this
     * constructor, fields the JSON leaves out keep that null.
     */
    public AssessmentNwModel() {
        this(null, null, null, null, null, null, 63, null);
    }

    public String getComment() {
        return this.comment;
    }

    public Integer getConvert() {
        return this.convert;
    }

    public String getLessonComment() {
        return this.lessonComment;
    }

    public String getPeriod() {
        return this.period;
    }

    public String getTitle() {
        return this.title;
    }

    public String getValue() {
        return this.value;
    }

    public AssessmentNwModel(String period, String value, Integer convert, String comment, String title, String lessonComment) {
        this.period = period;
        this.value = value;
        this.convert = convert;
        this.comment = comment;
        this.title = title;
        this.lessonComment = lessonComment;
    }

    /**
     * Bits 1, 2, 4, 8, 16 and 32 match the six arguments in order, and each set bit replaces its
     * argument with null. For example, mask 6 nulls value and convert and keeps the rest.
     */
    public AssessmentNwModel(String period, String value, Integer convert, String comment, String title, String lessonComment, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : period, (mask & 2) != 0 ? null : value, (mask & 4) != 0 ? null : convert, (mask & 8) != 0 ? null : comment, (mask & 16) != 0 ? null : title, (mask & 32) != 0 ? null : lessonComment);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssessmentNwModel)) {
            return false;
        }
        AssessmentNwModel assessmentNwModel = (AssessmentNwModel) other;
        // convert compares as a boxed Integer through null-safe equals, so two equal numbers match
        // even when they are separate objects.
        if (!Intrinsics.areEqual(this.period, assessmentNwModel.period) || !Intrinsics.areEqual(this.value, assessmentNwModel.value) || !Intrinsics.areEqual(this.convert, assessmentNwModel.convert) || !Intrinsics.areEqual(this.comment, assessmentNwModel.comment) || !Intrinsics.areEqual(this.title, assessmentNwModel.title) || !Intrinsics.areEqual(this.lessonComment, assessmentNwModel.lessonComment)) {
            return false;
        }
        return true;
    }

    /**
     * Multiplier-31 chain in declaration order, with nulls counting 0. With only period set (hash
     * p) the result is p*31^5, while lessonComment, added last, contributes its hash without a
     * multiplier.
     */
    @Override
    public int hashCode() {
        String period = this.period;
        int result = 0;
        int hashCode = (period == null ? 0 : period.hashCode()) * 31;
        String value = this.value;
        int hashCode2 = (hashCode + (value == null ? 0 : value.hashCode())) * 31;
        Integer convert = this.convert;
        int hashCode3 = (hashCode2 + (convert == null ? 0 : convert.hashCode())) * 31;
        String comment = this.comment;
        int hashCode4 = (hashCode3 + (comment == null ? 0 : comment.hashCode())) * 31;
        String title = this.title;
        int hashCode5 = (hashCode4 + (title == null ? 0 : title.hashCode())) * 31;
        String lessonComment = this.lessonComment;
        if (lessonComment != null) {
            result = lessonComment.hashCode();
        }
        return hashCode5 + result;
    }

    @Override
    public String toString() {
        return "AssessmentNwModel(period=" + this.period + ", value=" + this.value + ", convert=" + this.convert + ", comment=" + this.comment + ", title=" + this.title + ", lessonComment=" + this.lessonComment + ')';
    }
}
