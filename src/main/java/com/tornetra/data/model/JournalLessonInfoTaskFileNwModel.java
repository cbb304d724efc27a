/*
 * Describes one file attached to a lesson or task in the journal JSON: id, fid, name and url, all
 * Strings that may be null. Gson fills the fields through their @SerializedName keys. equals,
 * hashCode and toString use the order id, fid, name, url, which is also the constructor order and
 * the mask-bit order.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JournalLessonInfoTaskFileNwModel {

    @SerializedName("fid")
    private final String fid;
    @SerializedName("id")
    private final String id;
    @SerializedName("name")
    private final String name;
    @SerializedName("url")
    private final String url;

    public JournalLessonInfoTaskFileNwModel() {
        // 15 is binary 1111, covering all four mask bits, so every field is null.
        this(null, null, null, null, 15, null);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof JournalLessonInfoTaskFileNwModel) {
            JournalLessonInfoTaskFileNwModel journalLessonInfoTaskFileNwModel = (JournalLessonInfoTaskFileNwModel) object;
            // Two instances are equal only when all four fields match, with null equal to null;
            // this decides whether the file lists in JournalLessonInfoNwModel and
            // JournalLessonInfoTaskNwModel compare equal.
            if (!Intrinsics.areEqual(this.id, journalLessonInfoTaskFileNwModel.id) || !Intrinsics.areEqual(this.fid, journalLessonInfoTaskFileNwModel.fid) || !Intrinsics.areEqual(this.name, journalLessonInfoTaskFileNwModel.name) || !Intrinsics.areEqual(this.url, journalLessonInfoTaskFileNwModel.url)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final String getFid() {
        return this.fid;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public int hashCode() {
        int hashCode;
        // Fields are folded as total * 31 + hash, with null counting as 0. For example, with only
        // fid "x" (hash 120) set, the steps give 0, then 3720, then 115320, which is returned.
        int result = (this.id != null ? this.id.hashCode() : 0) * 31;
        if (this.fid != null) {
            hashCode = this.fid.hashCode();
        } else {
            hashCode = 0;
        }
        int hashCode2 = (hashCode + result) * 31;
        if (this.name != null) {
            hashCode = this.name.hashCode();
        } else {
            hashCode = 0;
        }
        int hashCode3 = (hashCode + hashCode2) * 31;
        if (this.url != null) {
            hashCode = this.url.hashCode();
        } else {
            hashCode = 0;
        }
        return hashCode3 + hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("JournalLessonInfoTaskFileNwModel(id=");
        sb.append(this.id);
        sb.append(", fid=");
        sb.append(this.fid);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(")");
        return sb.toString();
    }

    public JournalLessonInfoTaskFileNwModel(String id, String fid, String name, String url) {
        this.id = id;
        this.fid = fid;
        this.name = name;
        this.url = url;
    }

    // Each set bit of mask replaces the matching argument with null.
    public JournalLessonInfoTaskFileNwModel(String id, String fid, String name, String url, int mask, DefaultConstructorMarker marker) {
        // Example: mask 9 (bits 1 and 8) nulls id and url and keeps fid and name.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : fid, (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? null : url);
    }
}
