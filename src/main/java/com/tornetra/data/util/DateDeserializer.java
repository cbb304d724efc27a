/*
 * Gson deserializer that turns a JSON string into a Date by trying a fixed list of patterns in
 * order; it returns the first one that parses, or null when none do.
 */
package com.tornetra.data.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;

public final class DateDeserializer implements JsonDeserializer<Date> {
    /**
     * Order matters: SimpleDateFormat accepts a matching prefix, so the date-only pattern would
     * also accept a full timestamp and drop its time, which is why the longer pattern comes first.
     */
    public final List<String> dateFormats = CollectionsKt.listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");

    public final Date convertToZone(Date date, TimeZone timeZone) {
        Calendar calendar = new GregorianCalendar(timeZone);
        calendar.setTimeInMillis(date.getTime());
        Calendar targetCalendar = Calendar.getInstance();
        // year, month, day of month, hour of day, minute, second, millisecond
        int[] fields = {1, 2, 5, 11, 12, 13, 14};
        for (int i = 0; i < 7; i++) {
            int field = fields[i];
            targetCalendar.set(field, calendar.get(field));
        }
        targetCalendar.setTimeZone(timeZone);
        Date time = calendar.getTime();
        return time;
    }

    @Override
    public Date deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        Iterator<String> iterator = this.dateFormats.iterator();
        Date date = null;
        // The loop stops at the first successful parse; a ParseException only moves on to the next
        // pattern, so input that matches neither pattern yields null.
        while (date == null && iterator.hasNext()) {
            try {
                // A new formatter is made for each attempt, in the default locale and zone, so no
                // SimpleDateFormat instance is shared between calls; a non-string element makes
                // getAsString throw, and that exception is not caught here.
                Date parse = new SimpleDateFormat(iterator.next(), Locale.getDefault()).parse(jsonElement.getAsString());
                if (parse != null) {
                    date = convertToZone(parse, TimeZone.getDefault());
                } else {
                    date = null;
                }
            } catch (ParseException unused) {
            }
        }
        return date;
    }
}
