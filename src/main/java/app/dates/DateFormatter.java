/*
 * Turns dates into the day-first texts the screens show and moves a date to the first or last
 * moment of its day. Each call builds its own SimpleDateFormat or Calendar in the default locale
 * and time zone, so no formatter state is kept between calls.
 */
package app.dates;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {

    /** A message's date and time as the screens show it: "02.09.2024 10:00". */
    public static String format(Date date) {
        return new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(date);
    }

    /** An announcement's dates as the screens show them: "02.09.2024 - 06.09.2024". */
    public static String formatDateRange(Date from, Date to) {
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        return format.format(from) + " - " + format.format(to);
    }

    /** The last moment of the date's day, so that a range ending on it includes the whole day. */
    public static Date normalize(Date date) {
        // Calendar.getInstance uses the default time zone, so the day ends at 23:59:59.999 local
        // time: 02.09.2024 10:00 becomes 02.09.2024 23:59:59.999.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    public static Calendar startOfDay(Calendar calendar) {
        // Changes and returns the calendar it is given rather than a copy, so the caller's own
        // calendar is set to midnight.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
