/*
 * Converts between Date and text for the fixed patterns DateFormat2 names, building a new
 * SimpleDateFormat on every call. A null or unreadable text parses to null, and a null date
 * formats to an empty text, so neither direction throws for missing input.
 */
package app.dates;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads and writes the API's date texts and the app's short date labels. A text that does not
 * fit its format reads as null.
 */
public final class DateParser {

    public final Date parse(String text, DateFormat2 format) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(format.pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** A missing date (homework for the holidays) writes as an empty text. */
    public final String format(Date date, DateFormat2 format) {
        // Only the two day-month labels follow the device locale; every other pattern formats with
        // Locale.US, so the text it writes does not change with the device's language.
        Locale locale = format == DateFormat2.DAY_MONTH || format == DateFormat2.DAY_MONTH_SHORT
                ? Locale.getDefault() : Locale.US;
        return date == null ? "" : new SimpleDateFormat(format.pattern, locale).format(date);
    }

    public enum DateFormat2 {
        /** Days, weeks and periods: "20240105", as in the "start-end" day ranges of diary and schedule. */
        PERIOD("yyyyMMdd"),
        /** Lesson and homework dates, as the app sends them (hometask_date_to). */
        ANNOUNCEMENT("yyyy-MM-dd"),
        /** Lesson start and end times, "08:30:00"; TimeRangeFormatter shows them without the seconds. */
        LESSON_RINGS("HH:mm:ss"),
        DAY_MONTH("dd.MM"),
        /** The lesson editor's date choices. */
        DAY_MONTH_SHORT("d.MM");

        /**
         * The SimpleDateFormat pattern that both parse and format use for this constant.
         */
        public final String pattern;

        DateFormat2(String pattern) {
            this.pattern = pattern;
        }
    }
}
