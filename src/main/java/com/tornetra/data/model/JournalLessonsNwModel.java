/*
 * Carries the ten values read from one JSON object whose keys include lesson_name, group_id,
 * lessons and hasPlan, mapped by Gson through the @SerializedName annotations. Every field is
 * final, nullable and has no setter, so an instance does not change after construction; getters
 * and numbered componentN accessors return the stored references. The methods equals, hashCode and
 * toString all walk the fields in constructor order, from isHasPlan to lessons. Two instances
 * therefore match only when every field matches, with nulls included.
 */
package com.tornetra.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JournalLessonsNwModel {

    @SerializedName("lesson_name")
    private final String lessonName;

    @SerializedName("group_id")
    private final String groupID;

    @SerializedName("group_name")
    private final String groupName;

    @SerializedName("group_name_short")
    private final String groupNameShort;

    @SerializedName("key")
    private final String key;

    @SerializedName("lesson_id")
    private final String lessonID;

    /**
     * Filled from the JSON array under "lessons". The field stays null when that key is absent and
     * holds an empty list when the array is empty.
     */
    @SerializedName("lessons")
    private final List<JournalLessonInfoNwModel> lessons;

    /**
     * Unlike the snake_case keys above, this key is camelCase, so it must match the incoming JSON
     * spelling "nextLessons" exactly.
     */
    @SerializedName("nextLessons")
    private final List<String> nextLessons;

    @SerializedName("planLessons")
    private final List<JournalLessonPlanNwModel> planLessons;

    /**
     * Boxed Boolean rather than boolean, so a missing "hasPlan" key leaves null instead of false,
     * and callers must handle three states.
     */
    @SerializedName("hasPlan")
    private final Boolean isHasPlan;

    public JournalLessonsNwModel() {
        // The mask 1023 is ten set bits (1 through 512), one per argument, so every field starts
        // null. Gson can call this no-argument form and then fill only the keys present in the
        // JSON.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    /**
     * The argument order here, not the field declaration order, fixes the numbering of component1
     * to component10 and the order that equals, hashCode and toString follow.
     */
    public JournalLessonsNwModel(Boolean isHasPlan, List<JournalLessonPlanNwModel> planLessons, List<String> nextLessons, String key, String lessonID, String lessonName, String groupID, String groupName, String groupNameShort, List<JournalLessonInfoNwModel> lessons) {
        this.isHasPlan = isHasPlan;
        this.planLessons = planLessons;
        this.nextLessons = nextLessons;
        this.key = key;
        this.lessonID = lessonID;
        this.lessonName = lessonName;
        this.groupID = groupID;
        this.groupName = groupName;
        this.groupNameShort = groupNameShort;
        this.lessons = lessons;
    }

    // Each set bit in i replaces the matching argument with null
    public JournalLessonsNwModel(Boolean isHasPlan, List planLessons, List nextLessons, String key, String lessonID, String lessonName, String groupID, String groupName, String groupNameShort, List lessons, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Example: i = 6 sets bits 2 and 4, so planLessons and nextLessons become null and the
        // other eight arguments pass through unchanged. The marker argument is never read.
        this((i & 1) != 0 ? null : isHasPlan, (i & 2) != 0 ? null : planLessons, (i & 4) != 0 ? null : nextLessons, (i & 8) != 0 ? null : key, (i & 16) != 0 ? null : lessonID, (i & 32) != 0 ? null : lessonName, (i & 64) != 0 ? null : groupID, (i & 128) != 0 ? null : groupName, (i & 256) != 0 ? null : groupNameShort, (i & 512) != 0 ? null : lessons);
    }

    public final String getKey() {
        return this.key;
    }

    public final Boolean getIsHasPlan() {
        return this.isHasPlan;
    }

    public final List<JournalLessonPlanNwModel> getPlanLessons() {
        return this.planLessons;
    }

    public final List<String> getNextLessons() {
        return this.nextLessons;
    }

    public final String getLessonID() {
        return this.lessonID;
    }

    public final String getLessonName() {
        return this.lessonName;
    }

    public final String getGroupID() {
        return this.groupID;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final String getGroupNameShort() {
        return this.groupNameShort;
    }

    public final List<JournalLessonInfoNwModel> getLessons() {
        return this.lessons;
    }

    /**
     * componentN returns the Nth constructor argument. So component6 is lessonName even though
     * lessonName is declared first among the fields, and positional destructuring depends on this
     * order.
     */
    public final String component6() {
        return this.lessonName;
    }

    public final String component7() {
        return this.groupID;
    }

    public final String component8() {
        return this.groupName;
    }

    public final String component9() {
        return this.groupNameShort;
    }

    public final String component4() {
        return this.key;
    }

    public final String component5() {
        return this.lessonID;
    }

    public final List<JournalLessonInfoNwModel> component10() {
        return this.lessons;
    }

    public final List<String> component3() {
        return this.nextLessons;
    }

    public final List<JournalLessonPlanNwModel> component2() {
        return this.planLessons;
    }

    public final Boolean component1() {
        return this.isHasPlan;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this test admits only exact JournalLessonsNwModel objects; a null
        // obj fails it and yields false.
        if (!(obj instanceof JournalLessonsNwModel)) {
            return false;
        }
        JournalLessonsNwModel journalLessonsNwModel = (JournalLessonsNwModel) obj;
        // Fields are compared in constructor order, with null-aware checks through Intrinsics.a.
        return Intrinsics.areEqual(this.isHasPlan, journalLessonsNwModel.isHasPlan) && Intrinsics.areEqual(this.planLessons, journalLessonsNwModel.planLessons) && Intrinsics.areEqual(this.nextLessons, journalLessonsNwModel.nextLessons) && Intrinsics.areEqual(this.key, journalLessonsNwModel.key) && Intrinsics.areEqual(this.lessonID, journalLessonsNwModel.lessonID) && Intrinsics.areEqual(this.lessonName, journalLessonsNwModel.lessonName) && Intrinsics.areEqual(this.groupID, journalLessonsNwModel.groupID) && Intrinsics.areEqual(this.groupName, journalLessonsNwModel.groupName) && Intrinsics.areEqual(this.groupNameShort, journalLessonsNwModel.groupNameShort) && Intrinsics.areEqual(this.lessons, journalLessonsNwModel.lessons);
    }

    @Override
    public int hashCode() {
        Boolean isHasPlan = this.isHasPlan;
        int i = 0;
        // The hash is a 31-multiplier fold over the fields in constructor order, where a null
        // field adds 0 and int overflow wraps silently. Example: with every field null, each step
        // stays 0, so a default-constructed instance hashes to 0.
        int result = (isHasPlan != null ? isHasPlan.hashCode() : 0) * 31;
        List<JournalLessonPlanNwModel> planLessons = this.planLessons;
        result = (result + (planLessons != null ? planLessons.hashCode() : 0)) * 31;
        List<String> nextLessons = this.nextLessons;
        result = (result + (nextLessons != null ? nextLessons.hashCode() : 0)) * 31;
        String key = this.key;
        result = (result + (key != null ? key.hashCode() : 0)) * 31;
        String lessonID = this.lessonID;
        result = (result + (lessonID != null ? lessonID.hashCode() : 0)) * 31;
        String lessonName = this.lessonName;
        result = (result + (lessonName != null ? lessonName.hashCode() : 0)) * 31;
        String groupID = this.groupID;
        result = (result + (groupID != null ? groupID.hashCode() : 0)) * 31;
        String groupName = this.groupName;
        result = (result + (groupName != null ? groupName.hashCode() : 0)) * 31;
        String groupNameShort = this.groupNameShort;
        result = (result + (groupNameShort != null ? groupNameShort.hashCode() : 0)) * 31;
        List<JournalLessonInfoNwModel> lessons = this.lessons;
        // The last field is added without the trailing *31. The ten fields hashed are the same ten
        // that equals compares, so equal objects produce equal hashes.
        if (lessons != null) {
            i = lessons.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        // Lists are appended through their own toString, so nested elements print as their classes
        // format them, and a null field prints as the word null.
        StringBuilder sb = new StringBuilder();
        sb.append("JournalLessonsNwModel(isHasPlan=");
        sb.append(this.isHasPlan);
        sb.append(", planLessons=");
        sb.append(this.planLessons);
        sb.append(", nextLessons=");
        sb.append(this.nextLessons);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", lessonID=");
        sb.append(this.lessonID);
        sb.append(", lessonName=");
        sb.append(this.lessonName);
        sb.append(", groupID=");
        sb.append(this.groupID);
        sb.append(", groupName=");
        sb.append(this.groupName);
        sb.append(", groupNameShort=");
        sb.append(this.groupNameShort);
        sb.append(", lessons=");
        sb.append(this.lessons);
        sb.append(")");
        return sb.toString();
    }
}
