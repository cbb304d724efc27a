/*
 * Converts between a Date and its epoch-millisecond Long in both directions, passing null through
 * unchanged.
 */
package app.converters;

import java.util.Date;

public final class DateConverter {

    public final Long dateToLong(Date date) {
        return date != null ? Long.valueOf(date.getTime()) : null;
    }

    public final Date longToDate(Long value) {
        if (value != null) {
            return new Date(value.longValue());
        }
        return null;
    }
}
