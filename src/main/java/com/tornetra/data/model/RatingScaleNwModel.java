/*
 * Holds a min and a max as boxed Integers, either of which is null when absent; the two are
 * independent, so a min above the max passes through unchanged.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One step of a journal's rating scale: the range of points a mark stands for.
 */
public final class RatingScaleNwModel {
    @SerializedName("min")
    private Integer min;
    @SerializedName("max")
    private Integer max;

    public final Integer getMin() {
        return this.min;
    }

    public final Integer getMax() {
        return this.max;
    }
}
