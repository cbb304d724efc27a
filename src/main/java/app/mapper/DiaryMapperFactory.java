/*
 * A Dagger factory for DiaryMapper that holds one Provider per constructor dependency. On every
 * get() it asks each provider for an instance and builds a new DiaryMapper from them. newInstance
 * builds one directly from ready objects and skips the providers.
 */
package app.mapper;

import app.dates.DateParser;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiaryMapperFactory implements Factory {
    public final Provider dateParserProvider;
    public final Provider marksMapperProvider;
    public final Provider fileMapperProvider;

    public DiaryMapperFactory(Provider dateParserProvider, Provider marksMapperProvider, Provider fileMapperProvider) {
        this.dateParserProvider = dateParserProvider;
        this.marksMapperProvider = marksMapperProvider;
        this.fileMapperProvider = fileMapperProvider;
    }

    public static DiaryMapperFactory create(Provider dateParserProvider, Provider marksMapperProvider, Provider fileMapperProvider) {
        return new DiaryMapperFactory(dateParserProvider, marksMapperProvider, fileMapperProvider);
    }

    public static DiaryMapper newInstance(DateParser dateParser, LessonMarksMapper marksMapper, FileMapper fileMapper) {
        return new DiaryMapper(dateParser, marksMapper, fileMapper);
    }

    @Override
    public DiaryMapper get() {
        // The providers are untyped, so each result is cast, and a provider that returns the wrong
        // type fails here with ClassCastException.
        return newInstance((DateParser) dateParserProvider.get(), (LessonMarksMapper) marksMapperProvider.get(), (FileMapper) fileMapperProvider.get());
    }
}
