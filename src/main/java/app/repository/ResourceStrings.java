/*
 * Resolves string resource ids into text through an Android Context, either plain or with format
 * arguments.
 */
package app.repository;

import android.content.Context;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import app.api.StringProvider;

public final class ResourceStrings implements StringProvider {
    public final Context context;

    public ResourceStrings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // app.api.StringProvider
    public String getString(int id) {
        // Context.getString throws Resources.NotFoundException for an unknown id instead of
        // returning null.
        String string = this.context.getString(id);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(id)");
        return string;
    }

    @Override // app.api.StringProvider
    public String getFormattedString(int id, Object... formatArgs) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        // The copied arguments are passed as the varargs of Context.getString, which formats the
        // resource with them the way String.format does.
        String string = this.context.getString(id, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(id, *formatArgs)");
        return string;
    }
}
