/*
 * Checks DateParser's PERIOD form as eight-digit year-month-day text in both directions, its null
 * result for text it can't read, and that formatting ignores the device's default locale.
 */
package app.dates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.dates.DateParser.DateFormat2;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Test;

public class DateParserTest {

    @Test
    public void aDayOfTheDayRangesReadsBackAndAnUnreadableOneIsNull() {
        DateParser parser = new DateParser();
        Date day = parser.parse("20240105", DateFormat2.PERIOD);

        // GregorianCalendar counts months from 0, so (2024, 0, 5) is 5 January 2024 at local
        // midnight.
        assertEquals(new GregorianCalendar(2024, 0, 5).getTime(), day);
        assertEquals("20240105", parser.format(day, DateFormat2.PERIOD));
        assertNull(parser.parse("false", DateFormat2.ANNOUNCEMENT));
    }

    @Test
    public void aDayForTheServerIsWrittenInLatinDigitsWhateverTheDevicesLanguage() {
        Locale device = Locale.getDefault();
        // A locale such as ar-EG can format digits in its own script; the text for the server must
        // still come out as 20240105.
        Locale.setDefault(new Locale("ar", "EG"));
        try {
            assertEquals("20240105", new DateParser().format(new GregorianCalendar(2024, 0, 5).getTime(), DateFormat2.PERIOD));
        } finally {
            // Restored in finally because the default locale is JVM-wide and would leak into later
            // tests.
            Locale.setDefault(device);
        }
    }
}
