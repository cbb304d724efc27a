/*
 * Gson model of one schedule day, with its date and title as the strings the JSON sends and with
 * regular and extra lessons in separate lists.
 */
package com.tornetra.data.model.schedule;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One day of the teacher's schedule.
 */
public final class ScheduleNwModel {
    @SerializedName("date")
    private String date;

    @SerializedName("title")
    private String title;

    @SerializedName("lessons")
    private List<LessonNwModel> lessons;

    /**
     * Filled from the snake_case key extra_lessons; any key missing from the JSON leaves its field
     * null, so callers must check before iterating.
     */
    @SerializedName("extra_lessons")
    private List<ExtraLessonNwModel> extraLessons;

    public final String getDate() {
        return this.date;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<LessonNwModel> getLessons() {
        return this.lessons;
    }

    public final List<ExtraLessonNwModel> getExtraLessons() {
        return this.extraLessons;
    }
}
