/*
 * Gson-mapped response holding a list of AnnouncementModel under the JSON key "notices" and the
 * unread total under "total_unread", kept as a String. Both fields may be null.
 */
package com.tornetra.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementList {
    @SerializedName(value = "notices")
    private final List<AnnouncementModel> list;
    @SerializedName(value = "total_unread")
    private final String unreadCount;

    public List<AnnouncementModel> getList() {
        return this.list;
    }

    public String getUnreadCount() {
        return this.unreadCount;
    }

    public AnnouncementList(List<AnnouncementModel> list, String unreadCount) {
        this.list = list;
        this.unreadCount = unreadCount;
    }

    /**
     * Bit 1 of mask replaces list and bit 2 replaces unreadCount with null; since both defaults
     * are null, the mask can only null out arguments.
     */
    public AnnouncementList(List list, String unreadCount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : list, (mask & 2) != 0 ? null : unreadCount);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnouncementList)) {
            return false;
        }
        AnnouncementList announcementList = (AnnouncementList) other;
        if (!Intrinsics.areEqual(this.list, announcementList.list)) {
            return false;
        }
        return Intrinsics.areEqual(this.unreadCount, announcementList.unreadCount);
    }

    /**
     * The list hash times 31, plus the unreadCount hash, with each counting 0 when null.
     */
    @Override
    public int hashCode() {
        List<AnnouncementModel> list = this.list;
        int result = 0;
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        String unreadCount = this.unreadCount;
        if (unreadCount != null) {
            result = unreadCount.hashCode();
        }
        return hashCode + result;
    }

    @Override
    public String toString() {
        return "AnnouncementList(list=" + this.list + ", unreadCount=" + this.unreadCount + ')';
    }

    /**
     * Mask 3 sets both bits, giving an instance with both fields null; Gson can use this no-arg
     * constructor when it creates the object.
     */
    public AnnouncementList() {
        this(null, null, 3, null);
    }
}
