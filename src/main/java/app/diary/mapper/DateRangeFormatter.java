/*
 * Formats lists of date ranges into display strings, one string per range and in input order.
 * formatPeriods and formatWeeks join start and end in the DateParser's PERIOD format with a
 * hyphen, and formatDayMonthRanges does the same in DAY_MONTH format. formatWeekRanges uses its
 * own SimpleDateFormat and a spaced dash instead. mapTerms converts student entities to NamePair
 * values.
 */
package app.diary.mapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.dates.DateParser;
import app.dates.DateParser.DateFormat2;
import app.journal.model.Period;
import app.journal.model.StudentEntity;
import app.journal.model.WeekPeriod;
import app.students.NamePair;

public final class DateRangeFormatter {
  public final DateParser dateParser;

  public DateRangeFormatter(DateParser dateParser) {
    Intrinsics.checkNotNullParameter(dateParser, "dateParser");
    this.dateParser = dateParser;
  }

  /**
   * Each Period gives start-end, with both ends in PERIOD format. An empty list gives an empty
   * list, and a null list fails the not-null check.
   */
  public final List<String> formatPeriods(final List<Period> periods) {
    Intrinsics.checkNotNullParameter(periods, "periods");
    List<String> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(periods, 10));
    for (Object item : periods) {
      Period it = (Period) item;
      destination.add(DateRangeFormatter.this.dateParser.format(it.getStart(), DateFormat2.PERIOD) + "-" + DateRangeFormatter.this.dateParser.format(it.getEnd(), DateFormat2.PERIOD));
    }
    return destination;
  }

  /**
   * One NamePair per entity via NamePair.of. The input must not be null.
   */
  public final List<NamePair> mapTerms(final List<StudentEntity> from) {
    Intrinsics.checkNotNullParameter(from, "from");
    List<NamePair> terms = new ArrayList<>();
    for (StudentEntity studentEntity : from) {
      terms.add(NamePair.of(studentEntity));
    }
    return terms;
  }

  /**
   * Gives the same strings as formatPeriods, but takes WeekPeriod inputs.
   */
  public final List<String> formatWeeks(final List<WeekPeriod> weeks) {
    Intrinsics.checkNotNullParameter(weeks, "weeks");
    List<String> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weeks, 10));
    for (Object item : weeks) {
      WeekPeriod it = (WeekPeriod) item;
      destination.add(DateRangeFormatter.this.dateParser.format(it.getStart(), DateFormat2.PERIOD) + "-" + DateRangeFormatter.this.dateParser.format(it.getEnd(), DateFormat2.PERIOD));
    }
    return destination;
  }

  /**
   * The pattern d MMMM gives the day number and the full month name in the default locale at call
   * time, e.g. 3 March in English. A new formatter is built on each call, so no formatter state is
   * shared between calls.
   */
  public final List<String> formatWeekRanges(final List<WeekPeriod> weeks) {
    Intrinsics.checkNotNullParameter(weeks, "weeks");
    SimpleDateFormat monthFormat = new SimpleDateFormat("d MMMM", Locale.getDefault());
    List<String> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weeks, 10));
    for (Object item : weeks) {
      WeekPeriod it = (WeekPeriod) item;
      String startString;
      String endString;
      // A failure on either end leaves only that side empty and keeps the rest of the list. For
      // example, a bad start turns '3 March ‒ 9 March' into ' ‒ 9 March'.
      try {
        startString = monthFormat.format(it.getStart());
      } catch (Exception e) {
        startString = "";
      }
      try {
        endString = monthFormat.format(it.getEnd());
      } catch (Exception e) {
        endString = "";
      }
      destination.add(startString + " ‒ " + endString);
    }
    return destination;
  }

  /**
   * Has the same shape as formatWeeks, but each end is in DAY_MONTH format, the same format
   * ActivityMapper uses for its rows.
   */
  public final List<String> formatDayMonthRanges(final List<WeekPeriod> weeks) {
    Intrinsics.checkNotNullParameter(weeks, "weeks");
    List<String> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weeks, 10));
    for (Object item : weeks) {
      WeekPeriod it = (WeekPeriod) item;
      destination.add(DateRangeFormatter.this.dateParser.format(it.getStart(), DateFormat2.DAY_MONTH) + "-" + DateRangeFormatter.this.dateParser.format(it.getEnd(), DateFormat2.DAY_MONTH));
    }
    return destination;
  }
}
