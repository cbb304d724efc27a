/*
 * Converts weeks between network, database and domain shapes, parsing the start and end text with
 * the PERIOD format.
 */
package app.mapper;

import app.dates.DateFormatter;
import app.dates.DateParser;
import app.db.model.WeekDbModel;
import app.journal.model.WeekPeriod;
import com.tornetra.data.model.WeekNwModel;

import java.util.Date;

import static app.dates.DateParser.DateFormat2.PERIOD;

public final class WeekMapper {
    public final DateParser dateParser;

    public WeekMapper(DateParser dateParser) {
        this.dateParser = dateParser;
    }

    public final WeekDbModel mapWeek(WeekNwModel from) {
        Date end;
        // Only the end date goes through DateFormatter.normalize, and only when parsing gave a
        // date; a null end is stored as null.
        return new WeekDbModel(from.getId(), dateParser.parse(from.getStart(), PERIOD), (end = dateParser.parse(from.getEnd(), PERIOD)) != null ? DateFormatter.normalize(end) : null);
    }

    public final WeekPeriod toWeekUi(WeekDbModel from, String periodName) {
        String weekId = from.getFullName();
        Date start = from.getStart();
        Date date = new Date();
        Date end = from.getEnd();
        Date date2 = new Date();
        // A missing start or end is replaced by the current time. The two dates are created
        // separately, so they may differ slightly.
        return new WeekPeriod(weekId, start != null ? start : date, end != null ? end : date2, periodName);
    }

}
