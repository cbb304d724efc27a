package app.mapper;

import app.dates.DateParser;

/**
 * Each call to get() pulls fresh dependencies from the three providers and builds a new
 * DiaryMapper. The mapper is not cached.
 */
public final class DiaryMapperFactory implements de.c_2 {
    public final ee.a_2 dateParserProvider;
    public final ee.a_2 marksMapperProvider;
    public final ee.a_2 fileMapperProvider;

    public DiaryMapperFactory(ee.a_2 dateParserProvider, ee.a_2 marksMapperProvider, ee.a_2 fileMapperProvider) {
        this.dateParserProvider = dateParserProvider;
        this.marksMapperProvider = marksMapperProvider;
        this.fileMapperProvider = fileMapperProvider;
    }

    public static DiaryMapperFactory create(ee.a_2 dateParserProvider, ee.a_2 marksMapperProvider, ee.a_2 fileMapperProvider) {
        return new DiaryMapperFactory(dateParserProvider, marksMapperProvider, fileMapperProvider);
    }

    public static DiaryMapper newInstance(DateParser dateParser, LessonMarksMapper marksMapper, FileMapper fileMapper) {
        return new DiaryMapper(dateParser, marksMapper, fileMapper);
    }

    @Override
    public DiaryMapper get() {
        return newInstance((DateParser) dateParserProvider.get(), (LessonMarksMapper) marksMapperProvider.get(), (FileMapper) fileMapperProvider.get());
    }
}
