/*
 * Represents one journal lesson cell read from JSON by Gson. It holds a uid, missed and late flags
 * with a count of late minutes, active, readonly and locked flags, and comment, mark, blockAfter
 * and miss-reason strings. All eleven fields use boxed or String types, so a key missing from the
 * JSON stays null rather than becoming false or 0. The empty constructor reaches that all-null
 * state through the mask constructor. equals, hashCode and toString all walk the eleven fields in
 * the same order.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JournalLessonCellNwModel {

    @SerializedName("uid")
    private final String uid;

    /**
     * null here means the key was absent, which is different from an explicit false, so callers
     * that unbox these Boolean fields must handle null.
     */
    @SerializedName("miss")
    private final Boolean miss;

    @SerializedName("late")
    private final Boolean late;

    /**
     * Integer rather than int, so a missing late_minutes gives null instead of 0. Unboxing it
     * without a check throws NullPointerException.
     */
    @SerializedName("late_minutes")
    private final Integer lateMinutes;

    @SerializedName("active")
    private final Boolean active;

    @SerializedName("comment")
    private final String comment;

    /**
     * Kept as a String with no parsing here, so any numeric handling of the mark is left to
     * callers.
     */
    @SerializedName("mark")
    private final String mark;

    @SerializedName("readonly")
    private final Boolean readonly;

    @SerializedName("locked")
    private final Boolean locked;

    @SerializedName("blockAfter")
    private final String blockAfter;

    @SerializedName("miss_reason")
    private final String missReason;

    public JournalLessonCellNwModel() {
        // 2047 is 2^11 - 1, which sets one bit for each of the eleven fields, so every argument
        // becomes null.
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    public final Boolean getActive() {
        return this.active;
    }

    public final String getBlockAfter() {
        return this.blockAfter;
    }

    public final String getComment() {
        return this.comment;
    }

    public final Boolean getLate() {
        return this.late;
    }

    public final Integer getLateMinutes() {
        return this.lateMinutes;
    }

    public final Boolean getLocked() {
        return this.locked;
    }

    public final String getMark() {
        return this.mark;
    }

    public final Boolean getMiss() {
        return this.miss;
    }

    public final String getMissReason() {
        return this.missReason;
    }

    public final Boolean getReadonly() {
        return this.readonly;
    }

    public final String getUid() {
        return this.uid;
    }

    public JournalLessonCellNwModel(String uid, Boolean miss, Boolean late, Integer lateMinutes, Boolean active, String comment, String mark, Boolean readonly, Boolean locked, String blockAfter, String missReason) {
        this.uid = uid;
        this.miss = miss;
        this.late = late;
        this.lateMinutes = lateMinutes;
        this.active = active;
        this.comment = comment;
        this.mark = mark;
        this.readonly = readonly;
        this.locked = locked;
        this.blockAfter = blockAfter;
        this.missReason = missReason;
    }

    public JournalLessonCellNwModel(String uid, Boolean miss, Boolean late, Integer lateMinutes, Boolean active, String comment, String mark, Boolean readonly, Boolean locked, String blockAfter, String missReason, int mask, DefaultConstructorMarker marker) {
        // Bits run in parameter order from 1 for uid to 1024 for missReason. For example, mask
        // 1536 (512+1024) nulls blockAfter and missReason and keeps the other nine values. The
        // marker is not read.
        this((mask & 1) != 0 ? null : uid, (mask & 2) != 0 ? null : miss, (mask & 4) != 0 ? null : late, (mask & 8) != 0 ? null : lateMinutes, (mask & 16) != 0 ? null : active, (mask & 32) != 0 ? null : comment, (mask & 64) != 0 ? null : mark, (mask & 128) != 0 ? null : readonly, (mask & 256) != 0 ? null : locked, (mask & 512) != 0 ? null : blockAfter, (mask & 1024) != 0 ? null : missReason);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JournalLessonCellNwModel)) {
            return false;
        }
        JournalLessonCellNwModel that = (JournalLessonCellNwModel) other;
        // Fields are checked in declaration order and the first mismatch returns false. areEqual
        // treats two nulls as equal, so an absent value only equals another absent value.
        if (!Intrinsics.areEqual(uid, that.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(miss, that.miss)) {
            return false;
        }
        if (!Intrinsics.areEqual(late, that.late)) {
            return false;
        }
        if (!Intrinsics.areEqual(lateMinutes, that.lateMinutes)) {
            return false;
        }
        if (!Intrinsics.areEqual(active, that.active)) {
            return false;
        }
        if (!Intrinsics.areEqual(comment, that.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(mark, that.mark)) {
            return false;
        }
        if (!Intrinsics.areEqual(readonly, that.readonly)) {
            return false;
        }
        if (!Intrinsics.areEqual(locked, that.locked)) {
            return false;
        }
        if (!Intrinsics.areEqual(blockAfter, that.blockAfter)) {
            return false;
        }
        if (!Intrinsics.areEqual(missReason, that.missReason)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String uid = this.uid;
        int result = (uid == null ? 0 : uid.hashCode()) * 31;
        Boolean miss = this.miss;
        // A Boolean field adds 1231 for true, 1237 for false and 0 for null before the multiply by
        // 31.
        int result2 = (result + (miss == null ? 0 : miss.hashCode())) * 31;
        Boolean late = this.late;
        int result3 = (result2 + (late == null ? 0 : late.hashCode())) * 31;
        Integer lateMinutes = this.lateMinutes;
        // Integer.hashCode is the int value itself, so a lateMinutes of 5 adds 5 at this step.
        int result4 = (result3 + (lateMinutes == null ? 0 : lateMinutes.hashCode())) * 31;
        Boolean active = this.active;
        int result5 = (result4 + (active == null ? 0 : active.hashCode())) * 31;
        String comment = this.comment;
        int result6 = (result5 + (comment == null ? 0 : comment.hashCode())) * 31;
        String mark = this.mark;
        int result7 = (result6 + (mark == null ? 0 : mark.hashCode())) * 31;
        Boolean readonly = this.readonly;
        int result8 = (result7 + (readonly == null ? 0 : readonly.hashCode())) * 31;
        Boolean locked = this.locked;
        int result9 = (result8 + (locked == null ? 0 : locked.hashCode())) * 31;
        String blockAfter = this.blockAfter;
        int result10 = (result9 + (blockAfter == null ? 0 : blockAfter.hashCode())) * 31;
        String missReason = this.missReason;
        // The last field is added without a trailing multiply, so when all fields are null the
        // hash is 0.
        return result10 + (missReason != null ? missReason.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Strings print without quotes, so a null field and a field holding the text "null" look
        // the same in this output.
        return "JournalLessonCellNwModel(uid=" + this.uid + ", miss=" + this.miss + ", late=" + this.late + ", lateMinutes=" + this.lateMinutes + ", active=" + this.active + ", comment=" + this.comment + ", mark=" + this.mark + ", readonly=" + this.readonly + ", locked=" + this.locked + ", blockAfter=" + this.blockAfter + ", missReason=" + this.missReason + ")";
    }
}
