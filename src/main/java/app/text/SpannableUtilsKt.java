/*
 * Builds styled Android text with spans: a bold title over a subtitle and value, and a mark
 * followed by a smaller multiplication sign and weight. buildTitledBlock uses appendSpan so the
 * bold span covers exactly the appended title, and formatMarkTimesWeight uses setTextSizeSpan to
 * shrink parts it finds by searching the text.
 */
package app.text;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public abstract class SpannableUtilsKt {
    public static final SpannableStringBuilder appendSpan(SpannableStringBuilder spannableStringBuilder, CharSequence charSequence, Object obj, int flags) {
        Intrinsics.checkNotNullParameter(spannableStringBuilder, "<this>");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        Intrinsics.checkNotNullParameter(obj, "what");
        // The start is read before appending, so the span covers exactly the new text and earlier
        // spans are untouched; empty text yields a zero-length span, and the same builder is
        // returned for chaining.
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append(charSequence);
        spannableStringBuilder.setSpan(obj, start, spannableStringBuilder.length(), flags);
        return spannableStringBuilder;
    }

    public static final SpannableStringBuilder buildTitledBlock(String title, String subtitle, String value) {
        SpannableString spannableString;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // StyleSpan(1) is Typeface.BOLD in the Android API.
        StyleSpan titleStyle = new StyleSpan(1);
        // Null and blank strings count as absent for all three parts.
        boolean noTitle = title == null || StringsKt.isBlank(title);
        if (!noTitle) {
            // The title ends the block only when neither subtitle nor value follows.
            boolean nothingFollows = (subtitle == null || StringsKt.isBlank(subtitle))
                    && (value == null || StringsKt.isBlank(value));
            if (!nothingFollows) {
                spannableString = new SpannableString(title + "\n");
            } else {
                spannableString = new SpannableString(title);
            }
            // The bold span covers the title and its first line break only.
            appendSpan(builder, spannableString, titleStyle, 33);
            if (!nothingFollows) {
                // The second line break leaves an empty line after the title: title "A", subtitle
                // "B" and value "C" give A, an empty line, B, then C on the next line, while title
                // "A" alone gives just "A".
                builder.append("\n");
            }
        }
        boolean noSubtitle = subtitle == null || StringsKt.isBlank(subtitle);
        if (!noSubtitle) {
            boolean noValue = value == null || StringsKt.isBlank(value);
            // The subtitle gets a trailing line break only when a value follows it.
            if (noValue) {
                builder.append(new SpannableString(subtitle));
            } else {
                builder.append(new SpannableString(subtitle + "\n"));
            }
        }
        boolean noValue2 = value == null || StringsKt.isBlank(value);
        if (!noValue2) {
            SpannableString spannableString3 = new SpannableString(value);
            builder.append(spannableString3);
        }
        return builder;
    }

    public static final SpannableStringBuilder formatMarkTimesWeight(String mark, String weight, float textSizePx) {
        SpannableStringBuilder result;
        String expr;
        Intrinsics.checkNotNullParameter(mark, "mark");
        Intrinsics.checkNotNullParameter(weight, "weight");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // An empty mark gives an empty builder and the weight is ignored; a mark of only spaces
        // still takes the styled path.
        if ((mark.length() == 0 ? 1 : 0) != 0) {
            result = builder.append("");
            expr = "builder.append(\"\")";
        } else {
            StyleSpan boldStyleSpan = new StyleSpan(1);
            StyleSpan regularStyleSpan = new StyleSpan(0);
            Locale locale = Locale.ROOT;
            String upperCase = mark.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            SpannableString spannableMark = new SpannableString(upperCase);
            spannableMark.setSpan(boldStyleSpan, 0, spannableMark.length() - 1, 33);
            SpannableString spannableTimes = new SpannableString(" × ");
            // The sign and the weight are drawn at 80% of the given size.
            int textSizeTimes = (int) (textSizePx * 0.8d);
            setTextSizeSpan(spannableTimes, " × ", textSizeTimes);
            spannableTimes.setSpan(regularStyleSpan, 0, 2, 33);
            String upperCase2 = weight.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            SpannableString spannableWeight = new SpannableString(upperCase2);
            // The size span is found by searching for the upper-cased weight, the text it stands in.
            setTextSizeSpan(spannableWeight, upperCase2, textSizeTimes);
            // This guard keeps the end index from going negative when weight is empty; the
            // setTextSizeSpan call above then matches the empty string at index 0 and adds a
            // zero-length size span.
            if (weight.length() > 0) {
                spannableWeight.setSpan(regularStyleSpan, 0, weight.length() - 1, 33);
            }
            result = builder.append(spannableMark).append(spannableTimes).append(spannableWeight);
            expr = "builder\n            .app\u2026 .append(spannableWeight)";
        }
        Intrinsics.checkNotNullExpressionValue(result, expr);
        return result;
    }

    public static final void setTextSizeSpan(Spannable spannable, String path, int textSize) {
        Intrinsics.checkNotNullParameter(spannable, "<this>");
        Intrinsics.checkNotNullParameter(path, "path");
        String text = spannable.toString();
        // The search is case-sensitive from index 0, so only the first occurrence is sized; path
        // must occur in the text for the span range to be valid.
        int index = StringsKt.indexOf(text, path, 0, false);
        // The single-int AbsoluteSizeSpan constructor takes its size in pixels.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(textSize);
        spannable.setSpan(span, index, index + path.length(), 0);
    }
}
