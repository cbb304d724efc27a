/*
 * Gson model of a schedule reply: the list read from the JSON "days" array, one entry per day.
 */
package com.tornetra.data.model.schedule;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Result of getscheduleteacher.
 */
public final class ScheduleDaysNwModel {
    @SerializedName("days")
    private List<ScheduleNwModel> days;

    /**
     * Null when the JSON has no "days" key, because Gson leaves a missing field at its initial
     * value.
     */
    public final List<ScheduleNwModel> getDays() {
        return this.days;
    }
}
