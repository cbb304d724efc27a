/*
 * Holds a file entry's four values, fills an absent type with "", and converts the entry to and
 * from a Parcel. The six-argument constructor and copy$default take a bit mask that picks which
 * arguments give way to defaults or to current values. The read in CREATOR must stay in the order
 * writeToParcel writes.
 */
package com.tornetra.client.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An attached file or link as the screens list it: its name, link, MIME type and whether it is a
 * resource rather than a plain file. Parcelable, so the file sheet can carry it in its arguments
 * and results.
 */
public final class FileViewModel implements Parcelable {
    public static final Parcelable.Creator<FileViewModel> CREATOR = new Parcelable.Creator<FileViewModel>() {
        @Override
        public FileViewModel createFromParcel(Parcel parcel) {
            // Java evaluates the arguments left to right, so the reads run filename, url, type,
            // flag, the order writeToParcel writes them.
            return new FileViewModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public FileViewModel[] newArray(int size) {
            return new FileViewModel[size];
        }
    };

    public final String filename;
    public final String url;
    public final String type;
    public final boolean isResource;

    public FileViewModel(String filename, String url, String type, boolean isResource) {
        this.filename = filename;
        this.url = url;
        // A null type becomes "", so getType never returns null and a parcelled copy keeps a
        // non-null type.
        this.type = type == null ? "" : type;
        this.isResource = isResource;
    }

    /** With default values, as the lessons list builds it: bit 4 leaves the type empty, bit 8 makes it a file. */
    public FileViewModel(String filename, String url, String type, boolean isResource, int mask, Object marker) {
        // Example: mask 12 sets both bits, giving type "" and isResource false; mask 0 keeps both
        // arguments as passed.
        this(filename, url, (mask & 4) != 0 ? null : type, (mask & 8) == 0 && isResource);
    }

    public final String getFilename() {
        return filename;
    }

    /** The name a file list shows. */
    public final String getTitle() {
        return filename;
    }

    public final String getName() {
        return filename;
    }

    /** A resource of a lesson is a link, not a stored file. */
    public final boolean isLink() {
        return isResource;
    }

    public final String getUrl() {
        return url;
    }

    public final String getType() {
        return type;
    }

    /**
     * As the file sheet calls it: the URL comes first, then the name and the type; each bit of
     * mask keeps the current value of that argument.
     */
    public static FileViewModel copy$default(FileViewModel file, String url, String filename, String type, boolean isResource, int mask, Object marker) {
        // Example: mask 14 keeps filename, type and isResource and takes the new url; a null type
        // passed with bit 4 clear still becomes "" in the constructor.
        return new FileViewModel(
                (mask & 2) != 0 ? file.filename : filename,
                (mask & 1) != 0 ? file.url : url,
                (mask & 4) != 0 ? file.type : type,
                (mask & 8) != 0 ? file.isResource : isResource);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(filename);
        out.writeString(url);
        out.writeString(type);
        // Written as 1 or 0; the read maps any non-zero int to true.
        out.writeInt(isResource ? 1 : 0);
    }
}
