/*
 * Converts study periods and their weeks from the network model to database rows, and from rows to
 * domain periods, handing each week to WeekMapper. Start and end dates arrive as text and are
 * parsed with the PERIOD format of DateParser when storing. A missing weeks list stays null in
 * both directions, while a null list of periods becomes an empty list.
 */
package app.mapper;

import app.dates.DateParser;
import app.db.model.PeriodDbModel;
import app.db.model.WeekDbModel;
import app.journal.model.Period;
import app.journal.model.WeekPeriod;
import com.tornetra.data.model.PeriodNwModel;
import com.tornetra.data.model.WeekNwModel;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static app.dates.DateParser.DateFormat2.PERIOD;

public final class PeriodMapper {
    public final WeekMapper weekMapper;
    public final DateParser dateParser;

    public PeriodMapper(WeekMapper weekMapper, DateParser dateParser) {
        this.weekMapper = weekMapper;
        this.dateParser = dateParser;
    }

    public final PeriodDbModel mapPeriod(PeriodNwModel from) {
        String name = from.getName();
        // The row's second field is filled from the full name, here and in toPeriodUi.
        String id = from.getFullName();
        Date start = this.dateParser.parse(from.getStart(), PERIOD);
        Date end = this.dateParser.parse(from.getEnd(), PERIOD);
        Iterable<WeekNwModel> weeks = from.getWeeks();
        ArrayList arrayList = null;
        // Weeks are mapped in input order; a missing list stays null rather than becoming empty.
        if (weeks != null) {
            ArrayList<WeekDbModel> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weeks, 10));
            for (WeekNwModel weekNwModel : weeks) {
                arrayList2.add(this.weekMapper.mapWeek(weekNwModel));
            }
            arrayList = arrayList2;
        }
        return new PeriodDbModel(name, id, start, end, arrayList);
    }

    /**
     * Null input gives an empty list; otherwise there is one row per period, in input order.
     */
    public final List<PeriodDbModel> mapPeriods(List<PeriodNwModel> from) {
        List<PeriodDbModel> periods;
        if (from != null) {
            ArrayList<PeriodDbModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));
            for (PeriodNwModel periodNwModel : from) {
                arrayList.add(mapPeriod(periodNwModel));
            }
            periods = arrayList;
        } else {
            periods = CollectionsKt.emptyList();
        }
        return periods;
    }

    public final Period toPeriodUi(PeriodDbModel from) {
        String name = from.getName();
        String id = from.getFullName();
        Date start = from.getStart();
        Date end = from.getEnd();
        Iterable<WeekDbModel> weeks = from.getWeeks();
        ArrayList arrayList = null;
        if (weeks != null) {
            ArrayList<WeekPeriod> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weeks, 10));
            for (WeekDbModel weekDbModel : weeks) {
                // Each week receives the name of the period that holds it, so a domain week knows
                // its period by name.
                arrayList2.add(this.weekMapper.toWeekUi(weekDbModel, from.getName()));
            }
            arrayList = arrayList2;
        }
        return new Period(name, id, start, end, arrayList);
    }

    /**
     * Same null rule as mapPeriods: null input gives an empty list.
     */
    public final List<Period> toPeriodsUi(List<PeriodDbModel> from) {
        List<Period> periods;
        if (from != null) {
            ArrayList<Period> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));
            for (PeriodDbModel periodDbModel : from) {
                arrayList.add(toPeriodUi(periodDbModel));
            }
            periods = arrayList;
        } else {
            periods = CollectionsKt.emptyList();
        }
        return periods;
    }
}
