package app.diary.mapper;

import app.dates.DateParser;

/**
 * Each get() makes a new DateRangeFormatter using the parser the provider returns at that time.
 */
public final class DateRangeFormatterFactory implements de.c_2<DateRangeFormatter> {
  public final ee.a_2<DateParser> parserProvider;

  public DateRangeFormatterFactory(ee.a_2<DateParser> parserProvider) {
    this.parserProvider = parserProvider;
  }

  @Override
  public DateRangeFormatter get() {
    return newInstance(parserProvider.get());
  }

  public static DateRangeFormatterFactory create(ee.a_2<DateParser> parserProvider) {
    return new DateRangeFormatterFactory(parserProvider);
  }

  public static DateRangeFormatter newInstance(DateParser dateParser) {
    return new DateRangeFormatter(dateParser);
  }
}
