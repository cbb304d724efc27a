/*
 * Creates JournalModelMapper instances for Dagger. Each get() call asks the wrapped provider for a
 * DateParser, casts it, and builds a new mapper around it, so the mapper is only as shared as that
 * parser is.
 */
package app.mapper;

import app.dates.DateParser;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class JournalModelMapperProvider implements Factory {
    public final Provider dateParserProvider;

    public static JournalModelMapperProvider create(Provider dateParserProvider) {
        return new JournalModelMapperProvider(dateParserProvider);
    }

    public static JournalModelMapper createMapper(DateParser dateParser) {
        return new JournalModelMapper(dateParser);
    }

    @Override
    public JournalModelMapper get() {
        return createMapper((DateParser) dateParserProvider.get());
    }

    public JournalModelMapperProvider(Provider dateParserProvider) {
        this.dateParserProvider = dateParserProvider;
    }
}
