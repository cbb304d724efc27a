/*
 * Immutable value for one file: its name, link, optional homework id, MIME type and resource flag.
 * The five-argument constructor is the only place where fields are set. The masked constructor
 * swaps the chosen arguments for defaults and then delegates to it. equals, hashCode and toString
 * all read the same five fields in the same order, so instances built from equal arguments compare
 * equal and hash alike.
 */
package app.journal.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileEntity {
    public final String filename;
    public final String link;
    public final Integer toHomeworkId;
    public final String mimeType;
    public final boolean isResource;

    /**
     * Only mimeType is checked for null, and the check runs before any assignment, so no instance
     * ever holds a null mimeType. filename, link and toHomeworkId may be null.
     */
    public FileEntity(String filename, String link, Integer toHomeworkId, String mimeType, boolean isResource) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.filename = filename;
        this.link = link;
        this.toHomeworkId = toHomeworkId;
        this.mimeType = mimeType;
        this.isResource = isResource;
    }

    // Arguments whose bit is set in mask are replaced by their default values.
    public FileEntity(String filename, String link, Integer toHomeworkId, String mimeType, boolean isResource, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 0x10 map to the five arguments in order. For example, mask 0x0C
        // passes null for toHomeworkId and an empty string for mimeType, which passes the null
        // check. The marker is never read.
        this((mask & 1) != 0 ? null : filename, (mask & 2) != 0 ? null : link, (mask & 4) == 0 ? toHomeworkId : null, (mask & 8) != 0 ? "" : mimeType,
                (mask & 0x10) != 0 ? false : isResource);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FileEntity) {
                FileEntity that = (FileEntity)other;
                // The class is final, so instanceof accepts only FileEntity and equality stays
                // symmetric. areEqual counts two nulls as equal.
                if (Intrinsics.areEqual(this.filename, that.filename) && Intrinsics.areEqual(this.link, that.link) && Intrinsics.areEqual(this.toHomeworkId, that.toHomeworkId) && Intrinsics.areEqual(this.mimeType, that.mimeType) && this.isResource == that.isResource) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final String getFilename() {
        return this.filename;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    @Override
    public int hashCode() {
        // A null field adds 0, and isResource adds 1 or 0. mimeType needs no null guard because
        // the constructor rejects null.
        int result = this.filename == null ? 0 : this.filename.hashCode();
        result = result * 31 + (this.link == null ? 0 : this.link.hashCode());
        result = result * 31 + (this.toHomeworkId == null ? 0 : this.toHomeworkId.hashCode());
        result = result * 31 + this.mimeType.hashCode();
        return result * 31 + (this.isResource ? 1 : 0);
    }

    public final boolean isResource() {
        return this.isResource;
    }

    @Override
    public String toString() {
        return "FileEntity(filename=" + this.filename + ", link=" + this.link + ", toHomeworkId=" + this.toHomeworkId + ", mimeType=" + this.mimeType + ", isResource=" + this.isResource + ")";
    }
}
