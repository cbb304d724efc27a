/*
 * Reads only the count key, and Gson drops any other keys; a missing count leaves the boxed value
 * null.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * getmessages read as a count: how many messages match the query.
 */
public final class UnreadMessageCount {
    @SerializedName("count")
    private Integer count;

    public final Integer getCount() {
        return this.count;
    }
}
