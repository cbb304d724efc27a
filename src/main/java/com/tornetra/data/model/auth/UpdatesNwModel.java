/*
 * Splits updates into two lists, latest and old, each read from its own key; each list is returned
 * as parsed, and either may be null on its own.
 */
package com.tornetra.data.model.auth;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of updates: the latest ones and the older ones.
 */
public final class UpdatesNwModel {
    @SerializedName("latest")
    private List<UpdateNwModel> latest;

    @SerializedName("old")
    private List<UpdateNwModel> old;

    public final List<UpdateNwModel> getLatest() {
        return this.latest;
    }

    public final List<UpdateNwModel> getOld() {
        return this.old;
    }
}
