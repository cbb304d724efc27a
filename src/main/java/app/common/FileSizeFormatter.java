/*
 * Formats byte counts as kilobytes or megabytes. It also reads a content URI's display name and
 * size through the ContentResolver and returns them as a Pair.
 */
package app.common;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.text.DecimalFormat;
import java.text.Format;

import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class FileSizeFormatter {
    public static final FileSizeFormatter INSTANCE = new FileSizeFormatter();

    public final String formatBytes(long bytes) {
        // The pattern keeps at most one decimal place and drops a trailing zero, and the decimal
        // separator follows the default locale.
        Format format = new DecimalFormat("###.#");
        // Megabytes are used only above 1024 KB. So 1,048,576 bytes prints as 1024 kilobytes,
        // 2,097,152 bytes as 2 megabytes, and 1536 bytes as 1.5 kilobytes.
        if (kilobytes(bytes) > 1024.0F) {
            return format.format(Float.valueOf(megabytes(bytes))) + " Мбайт";
        } else {
            return format.format(Float.valueOf(kilobytes(bytes))) + " Кбайт";
        }
    }

    public final float kilobytes(long bytes) {
        return (float) bytes / 1024.0F;
    }

    public final float megabytes(long bytes) {
        return kilobytes(bytes) / (float) 1024;
    }

    public final Pair queryFileInfo(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Cursor cursor = context.getContentResolver().query(uri, (String[]) null, (String) null, (String[]) null, (String) null);
        if (cursor != null) {
            Throwable failure = null;
            Pair fileInfo;

            try {
                // These are the standard OpenableColumns names for the display name and the size.
                int nameIndex = cursor.getColumnIndex("_display_name");
                int sizeIndex = cursor.getColumnIndex("_size");
                cursor.moveToFirst();
                String name = cursor.getString(nameIndex);
                long size = cursor.getLong(sizeIndex);
                fileInfo = new Pair(name, size);
            } catch (Throwable e) {
                // The failure is remembered before rethrowing so closeFinally can attach any error
                // from closing the cursor as suppressed, rather than letting it hide the original.
                failure = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, failure);
            }

            return fileInfo;
        } else {
            // When the provider returns no cursor, the result is the placeholder name "undefined"
            // with size 0.
            return new Pair("undefined", 0L);
        }
    }
}
