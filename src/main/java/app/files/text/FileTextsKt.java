/*
 * Joins lists of file entries into one comma-separated line, and the matching shared formatter
 * renders each element.
 */
package app.files.text;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class FileTextsKt {
    @NotNull
    public static final String joinFileModels(@NotNull List list) {
        // A limit of -1 means no limit, so every element is kept and the "..." marker is never
        // added.
        return CollectionsKt.joinToString(list, ", ", "", "", -1, "...", FileModelFormatter.instance);
    }

    @NotNull
    public static final String joinFileInfos(@NotNull List list) {
        return CollectionsKt.joinToString(list, ", ", "", "", -1, "...", FileInfoFormatter.instance);
    }
}
