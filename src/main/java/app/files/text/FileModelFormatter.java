/*
 * Renders one FileViewModel as text for list joining: invoke casts each element and passes it to
 * describeFile.
 */
package app.files.text;

import com.tornetra.client.model.FileViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class FileModelFormatter extends Lambda implements Function1 {
    public static final FileModelFormatter instance = new FileModelFormatter();

    public FileModelFormatter() {
        super(1);
    }

    @NotNull
    public final CharSequence describeFile(@NotNull FileViewModel it) {
        // Name, path and URL are run together with no separator.
        return it.getName() + it.getPath() + it.getUrl();
    }

    @Override
    public Object invoke(Object obj) {
        return describeFile((FileViewModel) obj);
    }
}
