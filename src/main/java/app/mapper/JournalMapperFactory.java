/*
 * Dagger factory that builds a new JournalMapper on each get call, taking the DateParser from the
 * injected provider at that moment. Its static create and newInstance let callers build the
 * factory or a mapper directly.
 */
package app.mapper;

import app.dates.DateParser;

public final class JournalMapperFactory implements dagger.internal.Factory {
    public final javax.inject.Provider dateParserProvider;

    public JournalMapperFactory(javax.inject.Provider dateParserProvider) {
        this.dateParserProvider = dateParserProvider;
    }

    public static JournalMapperFactory create(javax.inject.Provider dateParserProvider) {
        return new JournalMapperFactory(dateParserProvider);
    }

    public static JournalMapper newInstance(DateParser dateParser) {
        return new JournalMapper(dateParser);
    }

    @Override
    public JournalMapper get() {
        // The provider is queried on every call, so each mapper receives whatever DateParser the
        // provider returns at that time.
        return newInstance((DateParser) this.dateParserProvider.get());
    }
}
