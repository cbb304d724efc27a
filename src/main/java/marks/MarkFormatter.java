/*
 * Static formatter for mark strings.
 */
package marks;

import app.common.NumberFormatting;
import kotlin.text.StringsKt;

/**
 * The text of a mark in a totals column: a number without a needless ".0", any other mark as it is.
 */
public final class MarkFormatter {

    private MarkFormatter() {
    }

    public static String format(String mark) {
        // A mark that isn't a number, such as a letter, comes back unchanged; "5.0" parses to 5.0
        // and goes to NumberFormatting.
        Double value = StringsKt.toDoubleOrNull(mark);
        return value == null ? mark : NumberFormatting.formatNumber(value);
    }
}
