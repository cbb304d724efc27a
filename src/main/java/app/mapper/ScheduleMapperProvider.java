/*
 * Injection factory for ScheduleMapper: each get() takes a DateParser from the stored provider and
 * builds a new mapper around it.
 */
package app.mapper;

import dagger.internal.Factory;
import app.dates.DateParser;
import javax.inject.Provider;

public final class ScheduleMapperProvider implements Factory {
    public final Provider dateParserProvider;

    @Override
    public ScheduleMapper get() {
        // The provider's result is cast to DateParser, and a new mapper is created on every call.
        return createScheduleMapper((DateParser) dateParserProvider.get());
    }

    public static ScheduleMapper createScheduleMapper(DateParser dateParser) {
        return new ScheduleMapper(dateParser);
    }

    public static ScheduleMapperProvider create(Provider dateParserProvider) {
        return new ScheduleMapperProvider(dateParserProvider);
    }

    public ScheduleMapperProvider(Provider dateParserProvider) {
        this.dateParserProvider = dateParserProvider;
    }
}
