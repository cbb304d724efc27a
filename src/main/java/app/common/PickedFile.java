/*
 * Opens a content URI chosen for upload. The content resolver supplies the display name and size,
 * the name gives the extension, and the stream is opened last and then belongs to the caller.
 */
package app.common;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.FileNotFoundException;
import java.io.InputStream;

import kotlin.Pair;

/**
 * A file picked for upload: its name and size, its extension and its content, as the upload
 * presenters take them.
 */
public final class PickedFile {
    public final Pair<String, Long> nameAndSize;
    public final String extension;
    public final InputStream stream;

    public PickedFile(Pair<String, Long> nameAndSize, String extension, InputStream stream) {
        this.nameAndSize = nameAndSize;
        this.extension = extension;
        this.stream = stream;
    }

    /** Null where the file can't be opened. */
    public static PickedFile open(ContentResolver resolver, Uri uri) {
        String name = uri.getLastPathSegment();
        long size = 0;
        // Falls back to the URI's last path segment and a size of 0 when the provider returns no
        // cursor or no row. The cursor is closed when the block is left.
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws if the provider lacks the column, and that
                // exception is not caught here.
                name = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                size = cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE));
            }
        }
        // Taken from the name, so "report.pdf" gives "pdf"; a null result becomes an empty string.
        String extension = MimeTypeMap.getFileExtensionFromUrl(name);
        try {
            return new PickedFile(new Pair<>(name, size), extension == null ? "" : extension, resolver.openInputStream(uri));
        } catch (FileNotFoundException e) {
            // Only a file that can't be opened gives null, while errors from the query still
            // propagate.
            return null;
        }
    }
}
