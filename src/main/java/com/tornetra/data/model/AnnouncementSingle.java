/*
 * Gson-mapped wrapper for one AnnouncementModel found under the JSON key "notice". The wrapped
 * model may be null, and equality and hashing defer to it.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementSingle {
    @SerializedName(value = "notice")
    private final AnnouncementModel announcementModel;

    public AnnouncementModel getAnnouncementModel() {
        return this.announcementModel;
    }

    public AnnouncementSingle(AnnouncementModel announcementModel) {
        this.announcementModel = announcementModel;
    }

    /**
     * Bit 1 of mask replaces the argument with null.
     */
    public AnnouncementSingle(AnnouncementModel announcementModel, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : announcementModel);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnouncementSingle)) {
            return false;
        }
        return Intrinsics.areEqual(this.announcementModel, ((AnnouncementSingle) other).announcementModel);
    }

    /**
     * A null model hashes to 0; otherwise the model's own hash is returned unchanged.
     */
    @Override
    public int hashCode() {
        AnnouncementModel announcementModel = this.announcementModel;
        return announcementModel == null ? 0 : announcementModel.hashCode();
    }

    @Override
    public String toString() {
        return "AnnouncementSingle(announcementModel=" + this.announcementModel + ')';
    }

    /**
     * Mask 1 gives an empty wrapper whose model is null.
     */
    public AnnouncementSingle() {
        this(null, 1, null);
    }
}
