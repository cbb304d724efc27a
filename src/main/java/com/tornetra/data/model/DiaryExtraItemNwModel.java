/*
 * Represents one diary item from JSON. It holds lists of homework entries, marks (read from the
 * "assessments" key), files and resources; text fields for name, num, start time, end time and
 * topic; and an int sort position. sortIndex is a primitive, so unlike the other nine fields it
 * can never be null, and the masked constructor cannot clear it. Equality and hashing cover all
 * ten fields in declaration order. toString prints the Java field names rather than the JSON keys.
 */
package com.tornetra.data.model;

import com.tornetra.data.model.marks.MarkNwModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final  class DiaryExtraItemNwModel {

    @SerializedName("homework")
    private final List<HomeWorkNwModel> homeworkList;

    /**
     * The JSON key "assessments" fills a field named marks; renaming the field keeps the mapping,
     * but changing the key string does not.
     */
    @SerializedName("assessments")
    private final List<MarkNwModel> marks;

    @SerializedName("files")
    private final List<FileModel> files;

    @SerializedName("resources")
    private final List<FileModel> resources;

    @SerializedName("name")
    private final String name;

    /**
     * num is kept as text, so it is compared with String.equals, not numerically.
     */
    @SerializedName("num")
    private final String num;

    /**
     * Start and end times are stored as raw strings with no parsing or format check.
     */
    @SerializedName("starttime")
    private final String startTime;

    @SerializedName("endtime")
    private final String endTime;

    @SerializedName("topic")
    private final String topic;

    /**
     * A primitive int: equals compares it with == and hashCode adds its value directly as the
     * final term.
     */
    @SerializedName("sort")
    private final int sortIndex;

    public DiaryExtraItemNwModel(List<HomeWorkNwModel> homeworkList, List<MarkNwModel> marks,
                            List<FileModel> files, List<FileModel> resources,
                            String name, String num, String startTime, String endTime, String topic,
                            int sortIndex) {

        this.homeworkList = homeworkList;
        this.marks = marks;
        this.files = files;
        this.resources = resources;
        this.name = name;
        this.num = num;
        this.startTime = startTime;
        this.endTime = endTime;
        this.topic = topic;
        this.sortIndex = sortIndex;
    }

    // Each set bit in mask replaces the matching object argument with null; sortIndex is always passed through.
    public DiaryExtraItemNwModel(List homeworkList, List marks, List files, List resources, String name,
                            String num, String startTime, String endTime, String topic, int sortIndex,
                            int mask, DefaultConstructorMarker marker) {
        // Bits 1 through 0x100 map to the nine object parameters in order, and no bit applies to
        // sortIndex. For example, mask 0x1FF nulls every object field but still keeps sortIndex as
        // passed. The marker is not read.
        this((mask & 1) != 0 ? null : homeworkList, (mask & 2) != 0 ? null : marks, (mask & 4) != 0 ? null : files,
                (mask & 8) != 0 ? null : resources, (mask & 0x10) != 0 ? null : name, (mask & 0x20) != 0 ? null : num,
                (mask & 0x40) != 0 ? null : startTime, (mask & 0x80) != 0 ? null : endTime,
                (mask & 0x100) != 0 ? null : topic, sortIndex);
    }

    public final String getEndTime() {
        return endTime;
    }

    public final List getFiles() {
        return files;
    }

    /**
     * Returns the stored list itself as a raw List; its elements are HomeWorkNwModel by the
     * field's declared type, so callers must cast.
     */
    public final List getHomeworkList() {
        return homeworkList;
    }

    /**
     * Returns the list read from "assessments", with elements typed as MarkNwModel by the field
     * declaration.
     */
    public final List getMarks() {
        return marks;
    }

    public final String getName() {
        return name;
    }

    public final String getNum() {
        return num;
    }

    public final List getResources() {
        return resources;
    }

    public final int getSortIndex() {
        return sortIndex;
    }

    public final String getStartTime() {
        return startTime;
    }

    public final String getTopic() {
        return topic;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiaryExtraItemNwModel)) {
            return false;
        }
        DiaryExtraItemNwModel model = (DiaryExtraItemNwModel) o;
        // Lists are compared through List.equals, so two items match only if their lists hold
        // equal elements in the same order, or both are null.
        return Intrinsics.areEqual(homeworkList, model.homeworkList)
                && Intrinsics.areEqual(marks, model.marks)
                && Intrinsics.areEqual(files, model.files)
                && Intrinsics.areEqual(resources, model.resources)
                && Intrinsics.areEqual(name, model.name)
                && Intrinsics.areEqual(num, model.num)
                && Intrinsics.areEqual(startTime, model.startTime)
                && Intrinsics.areEqual(endTime, model.endTime)
                && Intrinsics.areEqual(topic, model.topic)
                && sortIndex == model.sortIndex;
    }

    @Override
    public int hashCode() {
        int result = homeworkList == null ? 0 : homeworkList.hashCode();
        result = result * 31 + (marks == null ? 0 : marks.hashCode());
        result = result * 31 + (files == null ? 0 : files.hashCode());
        result = result * 31 + (resources == null ? 0 : resources.hashCode());
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (num == null ? 0 : num.hashCode());
        result = result * 31 + (startTime == null ? 0 : startTime.hashCode());
        result = result * 31 + (endTime == null ? 0 : endTime.hashCode());
        result = result * 31 + (topic == null ? 0 : topic.hashCode());
        // sortIndex enters the hash as its plain value. With every object field null and sortIndex
        // 3, the first nine steps leave 0 and the last gives 0*31+3 = 3.
        result = result * 31 + sortIndex;
        return result;
    }

    @Override
    public String toString() {
        return "DiaryExtraItemNwModel(homeworkList=" + homeworkList + ", marks=" + marks + ", files=" + files
                + ", resources=" + resources + ", name=" + name + ", num=" + num + ", startTime=" + startTime
                + ", endTime=" + endTime + ", topic=" + topic + ", sortIndex=" + sortIndex + ")";
    }

}
