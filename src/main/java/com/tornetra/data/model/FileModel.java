/*
 * Describes an attached file with its name, a link and an optional integer read from the JSON key
 * toid, all nullable. The no-argument constructor leaves all three null, and all three decide
 * equality, hashing and the printed form.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileModel {
    @SerializedName("filename")
    private final String filename;

    @SerializedName("link")
    private final String link;

    /**
     * Filled from the JSON key "toid"; as a boxed Integer it can hold null as well as a number.
     */
    @SerializedName("toid")
    private final Integer toHomeworkId;

    /**
     * Mask 7 (binary 111) sets all three bits, so every argument is replaced with null.
     */
    public FileModel() {
        this(null, null, null, 7, null);
    }

    public final String getFilename() {
        return this.filename;
    }

    public final String getLink() {
        return this.link;
    }

    public final Integer getToHomeworkId() {
        return this.toHomeworkId;
    }

    public FileModel(String filename, String link, Integer toHomeworkId) {
        this.filename = filename;
        this.link = link;
        this.toHomeworkId = toHomeworkId;
    }

    /**
     * Bits 1, 2 and 4 of mask null out filename, link and toHomeworkId, in that order; the marker
     * is not read.
     */
    public FileModel(String filename, String link, Integer toHomeworkId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : filename, (mask & 2) != 0 ? null : link, (mask & 4) != 0 ? null : toHomeworkId);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FileModel)) {
            return false;
        }
        FileModel fileModel = (FileModel)object;
        if (!Intrinsics.areEqual(this.filename, fileModel.filename)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, fileModel.link)) {
            return false;
        }
        return !!Intrinsics.areEqual(this.toHomeworkId, fileModel.toHomeworkId);
    }

    /**
     * Null fields add 0. With only toHomeworkId = 5 set, the result is (0 * 31 + 0) * 31 + 5 = 5,
     * since an Integer hashes to its value.
     */
    public int hashCode() {
        String filename = this.filename;
        int toHomeworkIdHash = 0;
        int filenameHash = filename == null ? 0 : filename.hashCode();
        String link = this.link;
        int linkHash = link == null ? 0 : link.hashCode();
        Integer toHomeworkId = this.toHomeworkId;
        if (toHomeworkId != null) {
            toHomeworkIdHash = toHomeworkId.hashCode();
        }
        return (filenameHash * 31 + linkHash) * 31 + toHomeworkIdHash;
    }

    public String toString() {
        return "FileModel(filename=" + this.filename + ", link=" + this.link + ", toHomeworkId=" + this.toHomeworkId + ")";
    }
}
