/*
 * Holds a week's id with its start and end kept as text; nothing here parses or compares them, so
 * callers must parse the stated format themselves.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A week of a period; start and end are "yyyy-MM-dd HH:mm:ss" text.
 */
public final class WeekNwModel {
    @SerializedName("id")
    private String id;
    @SerializedName("start")
    private String start;
    @SerializedName("end")
    private String end;

    public final String getId() {
        return this.id;
    }

    public final String getStart() {
        return this.start;
    }

    public final String getEnd() {
        return this.end;
    }
}
