package app.diary.mapper;

import app.dates.DateParser;

/**
 * Builds a new MarksViewMapper on every get(), with the parser taken from the provider at that moment.
 */
public final class DateMapperFactory implements dagger.internal.Factory<MarksViewMapper> {
  public final javax.inject.Provider<DateParser> parserProvider;

  public DateMapperFactory(javax.inject.Provider<DateParser> parserProvider) {
    this.parserProvider = parserProvider;
  }

  @Override
  public MarksViewMapper get() {
    // The parser is resolved per call, not once at construction.
    return newInstance(parserProvider.get());
  }

  public static DateMapperFactory create(javax.inject.Provider<DateParser> parserProvider) {
    return new DateMapperFactory(parserProvider);
  }

  public static MarksViewMapper newInstance(DateParser parser) {
    return new MarksViewMapper(parser);
  }
}
