/*
 * A one-argument Kotlin function object, shared through INSTANCE, that title-cases the first
 * character of a string and keeps the rest.
 */
package app.text;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.CharsKt;

public final class CapitalizeFirstLetter extends Lambda implements Function1 {
    public static final CapitalizeFirstLetter INSTANCE = new CapitalizeFirstLetter();

    public CapitalizeFirstLetter() {
        super(1);
    }

    public final CharSequence capitalize(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        // An empty string is returned unchanged; otherwise "abc" becomes "Abc" and "1x" stays
        // "1x", since a digit has no title case.
        if ((str.length() > 0 ? 1 : 0) != 0) {
            String first = String.valueOf(CharsKt.titlecase(str.charAt(0)));
            String rest = str.substring(1);
            Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
            str = first + rest;
        }
        return str;
    }

    @Override
    public Object invoke(Object o) {
        return capitalize((String) o);
    }
}
