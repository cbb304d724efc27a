package app.mapper;

import app.dates.DateParser;

/**
 * Provider-style factory; each get() builds a new UpdateMapper from the DateParser the provider
 * returns at that moment.
 */
public final class UpdateMapperFactory implements de.c_2 {
    public final ee.a_2 dateParserProvider;

    public UpdateMapperFactory(ee.a_2 dateParserProvider) {
        this.dateParserProvider = dateParserProvider;
    }

    public static UpdateMapperFactory create(ee.a_2 dateParserProvider) {
        return new UpdateMapperFactory(dateParserProvider);
    }

    /**
     * Builds a mapper directly, without a provider.
     */
    public static UpdateMapper newInstance(DateParser dateParser) {
        return new UpdateMapper(dateParser);
    }

    @Override
    public UpdateMapper get() {
        return newInstance((DateParser) this.dateParserProvider.get());
    }
}
