package com.tornetra.data.model.schedule;

import com.google.gson.annotations.SerializedName;

/**
 * A lesson of the schedule.
 */
public final class LessonNwModel {
    @SerializedName("number")
    private String number;

    @SerializedName("subject")
    private String subject;

    @SerializedName("teacher")
    private String teacher;

    @SerializedName("room")
    private String room;

    @SerializedName("starttime")
    private String startTime;

    @SerializedName("endtime")
    private String endTime;

    @SerializedName("comment")
    private String comment;

    public final String getNumber() {
        return this.number;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getTeacher() {
        return this.teacher;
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

    public final String getComment() {
        return this.comment;
    }
}
