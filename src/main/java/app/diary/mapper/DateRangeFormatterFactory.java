/*
 * Dependency-injection factory for DateRangeFormatter: each get() takes a DateParser from the
 * provider and builds a new formatter, and newInstance builds one from a parser directly.
 */
package app.diary.mapper;

import app.dates.DateParser;

public final class DateRangeFormatterFactory implements dagger.internal.Factory<DateRangeFormatter> {
  public final javax.inject.Provider<DateParser> parserProvider;

  public DateRangeFormatterFactory(javax.inject.Provider<DateParser> parserProvider) {
    this.parserProvider = parserProvider;
  }

  @Override
  public DateRangeFormatter get() {
    return newInstance(parserProvider.get());
  }

  public static DateRangeFormatterFactory create(javax.inject.Provider<DateParser> parserProvider) {
    return new DateRangeFormatterFactory(parserProvider);
  }

  public static DateRangeFormatter newInstance(DateParser dateParser) {
    return new DateRangeFormatter(dateParser);
  }
}
