/*
 * Dependency-injection factory for ActivityMapper: each get() takes a DateParser from the provider
 * and builds a new mapper, and newInstance builds one from a parser directly.
 */
package app.diary.mapper;

import app.dates.DateParser;

public final class ActivityMapperFactory implements dagger.internal.Factory<ActivityMapper> {
  public final javax.inject.Provider<DateParser> parserProvider;

  public ActivityMapperFactory(javax.inject.Provider<DateParser> parserProvider) {
    this.parserProvider = parserProvider;
  }

  @Override
  public ActivityMapper get() {
    return newInstance(parserProvider.get());
  }

  public static ActivityMapperFactory create(javax.inject.Provider<DateParser> parserProvider) {
    return new ActivityMapperFactory(parserProvider);
  }

  public static ActivityMapper newInstance(DateParser dateParser) {
    return new ActivityMapper(dateParser);
  }
}
