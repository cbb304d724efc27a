/*
 * Renders one FileInfo as text for list joining: joinToString calls invoke on the shared instance
 * for each element, which casts it and passes it to describeFileInfo.
 */
package app.files.text;

import files.FileInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class FileInfoFormatter extends Lambda implements Function1 {
    public static final FileInfoFormatter instance = new FileInfoFormatter();

    public FileInfoFormatter() {
        super(1);
    }

    @NotNull
    public final CharSequence describeFileInfo(@NotNull FileInfo it) {
        // Name, id, size, MIME type, date, owner and URL follow one another in this order with no
        // separator between them.
        return it.getName() + it.getId() + it.getSize() + it.getMimeType() + it.getDate() + it.getOwner() + it.getUrl();
    }

    @Override
    public Object invoke(Object obj) {
        return describeFileInfo((FileInfo) obj);
    }
}
