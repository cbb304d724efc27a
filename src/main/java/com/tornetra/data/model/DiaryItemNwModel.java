/*
 * Represents one lesson entry from JSON. It holds homework as a HashMap keyed by string; marks
 * from the "assessments" key; lists of files and resources; text fields for name, num, times and
 * topic; an int sort position; and an optional online-lesson object. It differs from
 * DiaryExtraItemNwModel by keeping homework in a map instead of a list and by adding onlineLesson.
 * All object fields may be null. equals, hashCode and toString cover all eleven fields, with
 * sortIndex compared and hashed as a plain int.
 */
package com.tornetra.data.model;

import com.tornetra.data.model.marks.MarkNwModel;

import java.util.HashMap;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final  class DiaryItemNwModel {

    /**
     * Homework arrives as a JSON object, so its property names become the map's string keys and
     * each value is parsed as a HomeWorkNwModel.
     */
    @SerializedName("homework")
    private final HashMap<String, HomeWorkNwModel> homeworkList;

    @SerializedName("assessments")
    private final List<MarkNwModel> marks;

    @SerializedName("files")
    private final List<FileModel> files;

    @SerializedName("resources")
    private final List<FileModel> resources;

    @SerializedName("name")
    private final String name;

    @SerializedName("num")
    private final String num;

    @SerializedName("starttime")
    private final String startTime;

    @SerializedName("endtime")
    private final String endTime;

    @SerializedName("topic")
    private final String topic;

    @SerializedName("sort")
    private final int sortIndex;

    /**
     * A nested object read from "online_lesson"; it may be null and is compared through its own
     * equals.
     */
    @SerializedName("online_lesson")
    private final DiaryOnlineLessonNwModel onlineLesson;

    public DiaryItemNwModel(HashMap<String, HomeWorkNwModel> homeworkList, List<MarkNwModel> marks,
                            List<FileModel> files, List<FileModel> resources,
                            String name, String num, String startTime, String endTime, String topic,
                            int sortIndex, DiaryOnlineLessonNwModel onlineLesson) {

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
        this.onlineLesson = onlineLesson;
    }

    // Each set bit in mask replaces the matching object argument with null; sortIndex is always passed through.
    public DiaryItemNwModel(HashMap homeworkList, List marks, List files, List resources, String name, String num,
                            String startTime, String endTime, String topic, int sortIndex,
                            DiaryOnlineLessonNwModel onlineLesson, int mask, DefaultConstructorMarker marker) {
        // Bits 1 to 0x100 null the nine object parameters that come before sortIndex. Bit 0x200
        // falls on sortIndex, a primitive, and is not tested, so onlineLesson uses 0x400. For
        // example, mask 0x401 nulls homeworkList and onlineLesson, while a mask of only 0x200
        // changes nothing. The marker is not read.
        this((mask & 1) != 0 ? null : homeworkList, (mask & 2) != 0 ? null : marks, (mask & 4) != 0 ? null : files,
                (mask & 8) != 0 ? null : resources, (mask & 0x10) != 0 ? null : name, (mask & 0x20) != 0 ? null : num,
                (mask & 0x40) != 0 ? null : startTime, (mask & 0x80) != 0 ? null : endTime,
                (mask & 0x100) != 0 ? null : topic, sortIndex, (mask & 0x400) != 0 ? null : onlineLesson);
    }

    public final String getEndTime() {
        return endTime;
    }

    public final List getFiles() {
        return files;
    }

    /**
     * Returns the stored map itself as a raw HashMap, so callers must cast values to
     * HomeWorkNwModel.
     */
    public final HashMap getHomeworkList() {
        return homeworkList;
    }

    public final List getMarks() {
        return marks;
    }

    public final String getName() {
        return name;
    }

    public final String getNum() {
        return num;
    }

    /**
     * May return null when the entry has no online lesson.
     */
    public final DiaryOnlineLessonNwModel getOnlineLesson() {
        return onlineLesson;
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
        if (!(o instanceof DiaryItemNwModel)) {
            return false;
        }
        DiaryItemNwModel model = (DiaryItemNwModel) o;
        // Checks run in declaration order and stop at the first mismatch. The map and lists use
        // their own equals, and sortIndex is compared with ==.
        return Intrinsics.areEqual(homeworkList, model.homeworkList)
                && Intrinsics.areEqual(marks, model.marks)
                && Intrinsics.areEqual(files, model.files)
                && Intrinsics.areEqual(resources, model.resources)
                && Intrinsics.areEqual(name, model.name)
                && Intrinsics.areEqual(num, model.num)
                && Intrinsics.areEqual(startTime, model.startTime)
                && Intrinsics.areEqual(endTime, model.endTime)
                && Intrinsics.areEqual(topic, model.topic)
                && sortIndex == model.sortIndex
                && Intrinsics.areEqual(onlineLesson, model.onlineLesson);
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
        // onlineLesson follows sortIndex as the last term. With every object field null and
        // sortIndex 2, the result is 0*31+2 = 2, then 2*31+0 = 62.
        result = result * 31 + sortIndex;
        result = result * 31 + (onlineLesson == null ? 0 : onlineLesson.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the Java field names in declaration order, so the marks list appears as marks=
        // rather than under its JSON key.
        return "DiaryItemNwModel(homeworkList=" + homeworkList + ", marks=" + marks + ", files=" + files
                + ", resources=" + resources + ", name=" + name + ", num=" + num + ", startTime=" + startTime
                + ", endTime=" + endTime + ", topic=" + topic + ", sortIndex=" + sortIndex + ", onlineLesson="
                + onlineLesson + ")";
    }

}
