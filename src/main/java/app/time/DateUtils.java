package app.time;

import java.util.Calendar;
import java.util.Date;

/** Date comparisons of the diary. */
public final class DateUtils {
    private DateUtils() {
    }

    /** Whether the date falls on the calendar's day. */
    public static boolean isSameDay(Calendar calendar, Date date) {
        // Uses the default time zone, since Calendar.getInstance does; a calendar set to another
        // zone can disagree near midnight.
        Calendar other = Calendar.getInstance();
        other.setTime(date);
        // Both year and day of year must match, so 1 March in two different years is not the same
        // day.
        return calendar.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }
}
