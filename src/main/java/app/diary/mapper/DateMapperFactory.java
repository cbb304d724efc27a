package app.diary.mapper;

import app.dates.DateParser;

/**
 * Builds a new DateMapper on every get(), with the parser taken from the provider at that moment.
 */
public final class DateMapperFactory implements de.c_2<DateMapper> {
  public final ee.a_2<DateParser> parserProvider;

  public DateMapperFactory(ee.a_2<DateParser> parserProvider) {
    this.parserProvider = parserProvider;
  }

  @Override
  public DateMapper get() {
    // The parser is resolved per call, not once at construction.
    return newInstance(parserProvider.get());
  }

  public static DateMapperFactory create(ee.a_2<DateParser> parserProvider) {
    return new DateMapperFactory(parserProvider);
  }

  public static DateMapper newInstance(DateParser parser) {
    return new DateMapper(parser);
  }
}
