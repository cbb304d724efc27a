/*
 * Carries a status string and a link read from the JSON keys status and link; the constructor
 * requires both to be non-null, and both take part in equality, hashing and printing.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DiaryOnlineLessonNwModel {
    @SerializedName("status")
    private final String status;

    @SerializedName("link")
    private final String link;

    public final String getLink() {
        return this.link;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Intrinsics.checkNotNullParameter throws on a null argument and names the parameter, so no
     * instance is built with a null field.
     */
    public DiaryOnlineLessonNwModel(String status, String link) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(link, "link");
        this.status = status;
        this.link = link;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DiaryOnlineLessonNwModel)) {
            return false;
        }
        DiaryOnlineLessonNwModel diaryOnlineLessonNwModel = (DiaryOnlineLessonNwModel)object;
        if (!Intrinsics.areEqual(this.status, diaryOnlineLessonNwModel.status)) {
            return false;
        }
        return !!Intrinsics.areEqual(this.link, diaryOnlineLessonNwModel.link);
    }

    /**
     * Calls hashCode on both fields with no null check and relies on the constructor having
     * rejected nulls; the result is the status hash times 31 plus the link hash.
     */
    public int hashCode() {
        return this.status.hashCode() * 31 + this.link.hashCode();
    }

    public String toString() {
        return "DiaryOnlineLessonNwModel(status=" + this.status + ", link=" + this.link + ")";
    }
}
