/*
 * Holds one journal record that Gson fills from JSON by the serialized names: identifying strings
 * for the key, class, lesson and group, plus lists of students, lessons and extra entries. The
 * no-argument constructor goes through the mask constructor, so every field starts as null and any
 * key missing from the JSON stays null. Fields are final and never change after construction.
 * equals, hashCode and toString all cover the same ten fields in declaration order, so two records
 * are equal only when every field matches, nulls included.
 */
package com.tornetra.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JournalDataNwModel {

    @SerializedName("key")
    private final String key;

    @SerializedName("class")
    private final String className;

    @SerializedName("lesson_id")
    private final String lessonId;

    @SerializedName("lesson_name")
    private final String lessonName;

    @SerializedName("group_id")
    private final String groupId;

    @SerializedName("group_name")
    private final String groupName;

    @SerializedName("group_name_short")
    private final String groupNameShort;

    /**
     * equals and hashCode pass these lists on to List.equals and List.hashCode, so the result also
     * depends on the element types' own equality.
     */
    @SerializedName("students")
    private final List<JournalStudentNwModel> students;

    @SerializedName("lessons")
    private final List<JournalLessonNwModel> lessons;

    @SerializedName("extra")
    private final List<JournalExtrasNwModel> extraInfo;

    /**
     * Mask 1023 sets bits 1 through 512, one for each of the ten fields, so the mask constructor
     * replaces every argument with null and the nulls passed here are never read.
     */
    public JournalDataNwModel() {
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    public final String getClassName() {
        return this.className;
    }

    /**
     * Returns the stored list reference as a raw List with no copy, so if the list is mutable, a
     * caller's changes through it show up in this object.
     */
    public final List getExtraInfo() {
        return this.extraInfo;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final String getGroupNameShort() {
        return this.groupNameShort;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getLessonId() {
        return this.lessonId;
    }

    public final String getLessonName() {
        return this.lessonName;
    }

    public final List getLessons() {
        return this.lessons;
    }

    public final List getStudents() {
        return this.students;
    }

    /**
     * Stores each argument as given, with no copying or null checks, so a list passed in stays
     * shared with the caller.
     */
    public JournalDataNwModel(String key, String className, String lessonId, String lessonName, String groupId, String groupName, String groupNameShort, List<JournalStudentNwModel> students, List<JournalLessonNwModel> lessons, List<JournalExtrasNwModel> extraInfo) {
        this.key = key;
        this.className = className;
        this.lessonId = lessonId;
        this.lessonName = lessonName;
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupNameShort = groupNameShort;
        this.students = students;
        this.lessons = lessons;
        this.extraInfo = extraInfo;
    }

    /**
     * Each mask bit forces one argument to null, in parameter order from 1 for key to 512 for
     * extraInfo. For example, mask 3 nulls key and className and keeps the other eight values. The
     * marker argument is not read.
     */
    public JournalDataNwModel(String key, String className, String lessonId, String lessonName, String groupId, String groupName, String groupNameShort, List students, List lessons, List extraInfo, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : className, (mask & 4) != 0 ? null : lessonId, (mask & 8) != 0 ? null : lessonName, (mask & 16) != 0 ? null : groupId, (mask & 32) != 0 ? null : groupName, (mask & 64) != 0 ? null : groupNameShort, (mask & 128) != 0 ? null : students, (mask & 256) != 0 ? null : lessons, (mask & 512) != 0 ? null : extraInfo);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof JournalDataNwModel)) {
            return false;
        }
        JournalDataNwModel that = (JournalDataNwModel) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so each field is compared null-safely and the first mismatch returns false.
        if (!Intrinsics.areEqual(key, that.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(className, that.className)) {
            return false;
        }
        if (!Intrinsics.areEqual(lessonId, that.lessonId)) {
            return false;
        }
        if (!Intrinsics.areEqual(lessonName, that.lessonName)) {
            return false;
        }
        if (!Intrinsics.areEqual(groupId, that.groupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(groupName, that.groupName)) {
            return false;
        }
        if (!Intrinsics.areEqual(groupNameShort, that.groupNameShort)) {
            return false;
        }
        if (!Intrinsics.areEqual(students, that.students)) {
            return false;
        }
        if (!Intrinsics.areEqual(lessons, that.lessons)) {
            return false;
        }
        if (!Intrinsics.areEqual(extraInfo, that.extraInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String key = this.key;
        // Each step adds one field's hash, or 0 for null, and then multiplies by 31, with int
        // overflow wrapping silently. When every field is null the result is 0. When only
        // extraInfo is set the result is just extraInfo's hash, because the last field is added
        // without a final multiply.
        int result = (key == null ? 0 : key.hashCode()) * 31;
        String className = this.className;
        int result2 = (result + (className == null ? 0 : className.hashCode())) * 31;
        String lessonId = this.lessonId;
        int result3 = (result2 + (lessonId == null ? 0 : lessonId.hashCode())) * 31;
        String lessonName = this.lessonName;
        int result4 = (result3 + (lessonName == null ? 0 : lessonName.hashCode())) * 31;
        String groupId = this.groupId;
        int result5 = (result4 + (groupId == null ? 0 : groupId.hashCode())) * 31;
        String groupName = this.groupName;
        int result6 = (result5 + (groupName == null ? 0 : groupName.hashCode())) * 31;
        String groupNameShort = this.groupNameShort;
        int result7 = (result6 + (groupNameShort == null ? 0 : groupNameShort.hashCode())) * 31;
        List<JournalStudentNwModel> students = this.students;
        int result8 = (result7 + (students == null ? 0 : students.hashCode())) * 31;
        List<JournalLessonNwModel> lessons = this.lessons;
        int result9 = (result8 + (lessons == null ? 0 : lessons.hashCode())) * 31;
        List<JournalExtrasNwModel> extraInfo = this.extraInfo;
        return result9 + (extraInfo != null ? extraInfo.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists print through their own toString, so element text comes from the element types,
        // and null fields print as null.
        return "JournalDataNwModel(key=" + this.key + ", className=" + this.className + ", lessonId=" + this.lessonId + ", lessonName=" + this.lessonName + ", groupId=" + this.groupId + ", groupName=" + this.groupName + ", groupNameShort=" + this.groupNameShort + ", students=" + this.students + ", lessons=" + this.lessons + ", extraInfo=" + this.extraInfo + ")";
    }
}
