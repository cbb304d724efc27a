/*
 * Creates LessonMapper instances for Dagger. Each get() call fetches a DateParser from the wrapped
 * provider, casts it, and builds a new mapper from it.
 */
package app.mapper;

import app.dates.DateParser;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LessonMapperProvider implements Factory {
    public final Provider dateParserProvider;

    public static LessonMapperProvider create(Provider dateParserProvider) {
        return new LessonMapperProvider(dateParserProvider);
    }

    public static LessonMapper createMapper(DateParser dateParser) {
        return new LessonMapper(dateParser);
    }

    @Override
    public LessonMapper get() {
        return createMapper((DateParser) dateParserProvider.get());
    }

    public LessonMapperProvider(Provider dateParserProvider) {
        this.dateParserProvider = dateParserProvider;
    }
}
