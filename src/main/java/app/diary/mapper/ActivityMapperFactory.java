package app.diary.mapper;

import app.dates.DateParser;

/**
 * A new ActivityMapper per get(), using the parser resolved at that call.
 */
public final class ActivityMapperFactory implements de.c_2<ActivityMapper> {
  public final ee.a_2<DateParser> parserProvider;

  public ActivityMapperFactory(ee.a_2<DateParser> parserProvider) {
    this.parserProvider = parserProvider;
  }

  @Override
  public ActivityMapper get() {
    return newInstance(parserProvider.get());
  }

  public static ActivityMapperFactory create(ee.a_2<DateParser> parserProvider) {
    return new ActivityMapperFactory(parserProvider);
  }

  public static ActivityMapper newInstance(DateParser dateParser) {
    return new ActivityMapper(dateParser);
  }
}
