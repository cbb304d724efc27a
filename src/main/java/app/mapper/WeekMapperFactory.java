/*
 * Builds WeekMapper instances for dependency injection. Each get call takes a DateParser from the
 * provider and makes a new mapper, and create returns a new factory around the given provider
 * rather than a shared one.
 */
package app.mapper;

import app.dates.DateParser;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WeekMapperFactory implements Factory<WeekMapper> {
    public final Provider<DateParser> dateParserProvider;

    public WeekMapperFactory(Provider<DateParser> dateParserProvider) {
        this.dateParserProvider = dateParserProvider;
    }

    @Override
    public WeekMapper get() {
        return newInstance((DateParser) this.dateParserProvider.get());
    }

    public static WeekMapperFactory create(Provider<DateParser> dateParserProvider) {
        return new WeekMapperFactory(dateParserProvider);
    }

    public static WeekMapper newInstance(DateParser dateParser) {
        return new WeekMapper(dateParser);
    }
}
