/*
 * Formats a nullable Double and drops ".0" from whole values: 3.0 gives "3", 2.5 gives "2.5", and
 * null gives "".
 */
package app.common;

public abstract class NumberFormatting {
    public static final String formatNumber(Double value) {
        if (value == null) {
            return "";
        } else {
            boolean isWholeNumber = value.doubleValue() % 1.0D == 0.0D;
            return isWholeNumber ? String.valueOf(value.intValue()) : value.toString();
        }
    }
}
