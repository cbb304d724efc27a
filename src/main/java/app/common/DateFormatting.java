/*
 * Puts a day-of-week label in front of a day-and-month date; "Mon" with 5 March in an English
 * locale gives "Mon, 5 March". A Kotlin-style default-argument overload supplies a Russian locale
 * when none is passed.
 */
package app.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class DateFormatting {
    public static final String appendFormattedDate(String dayOfWeek, Date date, Locale locale) {
        Intrinsics.checkNotNullParameter(dayOfWeek, "dayOfWeek");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(locale, "locale");
        String result;
        try {
            // keeps the checked ParseException catch clause legal in Java
            if (false) {
                throw (ParseException) null;
            }
            // A new SimpleDateFormat is built on each call because instances of that class are not
            // thread-safe.
            SimpleDateFormat formatter = new SimpleDateFormat("d MMMM", locale);
            String shortDate = formatter.format(date);
            result = dayOfWeek + ", " + shortDate;
        } catch (ParseException e) {
            // Reached only if formatting throws ParseException, and then the label alone is
            // returned.
            result = dayOfWeek;
        }

        return result;
    }

    // bit 4 of the mask selects the default Russian locale
    public static String appendFormattedDate$default(String dayOfWeek, Date date, Locale locale, int mask, Object marker) {
        if ((mask & 4) != 0) {
            locale = new Locale("ru", "Ru");
        }

        return appendFormattedDate(dayOfWeek, date, locale);
    }
}
