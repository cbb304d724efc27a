/*
 * Reads one extra lesson from JSON, with most fields named differently from their keys. The
 * getters return the fields unchanged, so each getter yields the value of its key, not of its
 * name.
 */
package com.tornetra.data.model.schedule;

import com.google.gson.annotations.SerializedName;

/**
 * An extra lesson of the schedule that students sign up for (ExtraLessonDbModel gives the meaning of each field).
 */
public final class ExtraLessonNwModel {
    @SerializedName("name")
    private String name;

    @SerializedName("teacher")
    private String teacher;

    @SerializedName("group")
    private String group;

    /**
     * room is filled from group_short.
     */
    @SerializedName("group_short")
    private String room;

    /**
     * starttime and endtime stay as text; nothing here parses them.
     */
    @SerializedName("starttime")
    private String startTime;

    @SerializedName("endtime")
    private String endTime;

    /**
     * online holds is_register_open, and replaced below holds is_student_registered; both are
     * boxed and null when absent.
     */
    @SerializedName("is_register_open")
    private Boolean online;

    /**
     * link holds register_id, and comment below holds description.
     */
    @SerializedName("register_id")
    private String link;

    @SerializedName("description")
    private String comment;

    @SerializedName("is_student_registered")
    private Boolean replaced;

    /**
     * Holds sort as a primitive int, so a missing sort key reads as 0.
     */
    @SerializedName("sort")
    private int number;

    public final String getName() {
        return this.name;
    }

    public final String getTeacher() {
        return this.teacher;
    }

    public final String getGroup() {
        return this.group;
    }

    public final String getRoom() {
        return this.room;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final Boolean isOnline() {
        return this.online;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getComment() {
        return this.comment;
    }

    public final Boolean isReplaced() {
        return this.replaced;
    }

    public final int getNumber() {
        return this.number;
    }
}
