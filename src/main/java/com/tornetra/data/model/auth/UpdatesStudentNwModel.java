/*
 * Wraps one student's updates key into an UpdatesNwModel, which is null when that key is missing.
 */
package com.tornetra.data.model.auth;

import com.google.gson.annotations.SerializedName;

/**
 * One student of the updates feed.
 */
public final class UpdatesStudentNwModel {
    @SerializedName("updates")
    private UpdatesNwModel updates;

    public final UpdatesNwModel getUpdates() {
        return this.updates;
    }
}
