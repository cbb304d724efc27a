/*
 * Shortens text longer than maxLength by keeping maxLength/2 characters from each end around an
 * ellipsis. With maxLength 30, a 40-character name becomes 15 + "…" + 15, which is 31 characters.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextTruncation {
    public static final String truncateMiddle(String text, int maxLength) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        if (text.length() > maxLength) {
            String start = text.substring(0, maxLength / 2);
            Intrinsics.checkNotNullExpressionValue(start, "this as java.lang.String…ing(startIndex, endIndex)");
            String end = text.substring(text.length() - maxLength / 2);
            Intrinsics.checkNotNullExpressionValue(end, "this as java.lang.String).substring(startIndex)");
            return start + "…" + end;
        } else {
            return text;
        }
    }
}
