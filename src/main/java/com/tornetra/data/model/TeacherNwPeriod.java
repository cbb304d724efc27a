/*
 * Unwraps the periods key into PeriodNwModel entries, each carrying its own weeks; the list is
 * null when that key is missing.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Result of getperiodsteacher.
 */
public final class TeacherNwPeriod {
    @SerializedName("periods")
    private List<PeriodNwModel> periods;

    public final List<PeriodNwModel> getPeriods() {
        return this.periods;
    }
}
