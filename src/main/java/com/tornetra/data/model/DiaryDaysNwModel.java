/*
 * Wraps the JSON "days" object as a HashMap from string keys to DiaryNwModel entries. The map is
 * the only state: equals, hashCode and toString all delegate to it. A null map equals only another
 * null map and hashes to 0.
 */
package com.tornetra.data.model;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DiaryDaysNwModel {

    @SerializedName("days")
    private final HashMap<String, DiaryNwModel> days;

    public DiaryDaysNwModel() {
        // Mask 1 nulls the only argument, so an instance built without arguments has days set to
        // null.
        this(null, 1, null);
    }

    public DiaryDaysNwModel(HashMap<String, DiaryNwModel> days) {
        this.days = days;
    }

    // A set bit 1 in mask replaces days with null.
    public DiaryDaysNwModel(HashMap days, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : days);
    }

    /**
     * Returns the stored map itself, not a copy, typed as a raw HashMap.
     */
    public final HashMap getDays() {
        return days;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiaryDaysNwModel)) {
            return false;
        }
        DiaryDaysNwModel model = (DiaryDaysNwModel) o;
        return Intrinsics.areEqual(days, model.days);
    }

    @Override
    public int hashCode() {
        return days == null ? 0 : days.hashCode();
    }

    @Override
    public String toString() {
        return "DiaryDaysNwModel(days=" + days + ")";
    }

}
