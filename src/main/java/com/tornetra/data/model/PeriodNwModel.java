/*
 * Carries one period with its weeks; an instance is either built by Gson from JSON or made
 * directly through a constructor. All fields are final and set once, and Gson writes them by
 * reflection, so parsed and constructed instances look the same to callers. disabled and ambiguous
 * are stored but have no getter here.
 */
package com.tornetra.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A period of getperiodsteacher or of a journal's info; start and end are "yyyy-MM-dd HH:mm:ss" text.
 */
public final class PeriodNwModel {
    @SerializedName("name")
    private final String name;
    @SerializedName("fullname")
    private final String fullName;
    @SerializedName("disabled")
    private final Boolean disabled;
    @SerializedName("ambiguous")
    private final Boolean ambiguous;
    @SerializedName("start")
    private final String start;
    @SerializedName("end")
    private final String end;
    @SerializedName("weeks")
    private final List<WeekNwModel> weeks;
    @SerializedName("id")
    private final String id;

    public PeriodNwModel(String name, String fullName, Boolean disabled, Boolean ambiguous, String start, String end, List<WeekNwModel> weeks, String id) {
        this.name = name;
        this.fullName = fullName;
        this.disabled = disabled;
        this.ambiguous = ambiguous;
        this.start = start;
        this.end = end;
        this.weeks = weeks;
        this.id = id;
    }

    /**
     * Each set bit of mask replaces one argument with null, in declaration order from bit 1 (name)
     * to bit 128 (id). For example, mask 65 (1 + 64) nulls name and weeks and keeps the rest. The
     * marker argument is never read.
     */
    public PeriodNwModel(String name, String fullName, Boolean disabled, Boolean ambiguous, String start, String end, List weeks, String id, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : fullName, (mask & 4) != 0 ? null : disabled, (mask & 8) != 0 ? null : ambiguous, (mask & 16) != 0 ? null : start, (mask & 32) != 0 ? null : end, (mask & 64) != 0 ? null : weeks, (mask & 128) != 0 ? null : id);
    }

    public final String getName() {
        return this.name;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getStart() {
        return this.start;
    }

    public final String getEnd() {
        return this.end;
    }

    /**
     * Returns the list as it was given, with no copy.
     */
    public final List<WeekNwModel> getWeeks() {
        return this.weeks;
    }

    public final String getId() {
        return this.id;
    }
}
