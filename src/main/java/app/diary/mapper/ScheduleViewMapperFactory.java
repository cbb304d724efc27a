/*
 * Dependency-injection factory for ScheduleViewMapper. Each get() takes a TimeRangeFormatter and a
 * DateParser from their providers and builds a new mapper. Each new mapper starts with its own
 * previousValue, so mappers obtained from separate get() calls do not share the repeated-number
 * state. newInstance builds the mapper from ready instances.
 */
package app.diary.mapper;

import app.common.TimeRangeFormatter;
import app.dates.DateParser;

public final class ScheduleViewMapperFactory implements dagger.internal.Factory<ScheduleViewMapper> {
  public final javax.inject.Provider<TimeRangeFormatter> textUtilsProvider;
  public final javax.inject.Provider<DateParser> dateParserProvider;

  public ScheduleViewMapperFactory(javax.inject.Provider<TimeRangeFormatter> textUtilsProvider,
                                   javax.inject.Provider<DateParser> dateParserProvider) {
    this.textUtilsProvider = textUtilsProvider;
    this.dateParserProvider = dateParserProvider;
  }

  @Override
  public ScheduleViewMapper get() {
    return newInstance(textUtilsProvider.get(), dateParserProvider.get());
  }

  public static ScheduleViewMapperFactory create(javax.inject.Provider<TimeRangeFormatter> textUtilsProvider,
                                                 javax.inject.Provider<DateParser> dateParserProvider) {
    return new ScheduleViewMapperFactory(textUtilsProvider, dateParserProvider);
  }

  public static ScheduleViewMapper newInstance(TimeRangeFormatter textUtils, DateParser dateParser) {
    return new ScheduleViewMapper(textUtils, dateParser);
  }
}
