package app.mapper;

import app.dates.DateParser;

/**
 * Provider-style factory; each get() builds a new JournalMapper from the DateParser the provider
 * returns at that moment.
 */
public final class JournalMapperFactory implements de.c_2 {
    public final ee.a_2 dateParserProvider;

    public JournalMapperFactory(ee.a_2 dateParserProvider) {
        this.dateParserProvider = dateParserProvider;
    }

    public static JournalMapperFactory create(ee.a_2 dateParserProvider) {
        return new JournalMapperFactory(dateParserProvider);
    }

    /**
     * Builds a mapper directly, without a provider.
     */
    public static JournalMapper newInstance(DateParser dateParser) {
        return new JournalMapper(dateParser);
    }

    @Override
    public JournalMapper get() {
        return newInstance((DateParser) this.dateParserProvider.get());
    }
}
