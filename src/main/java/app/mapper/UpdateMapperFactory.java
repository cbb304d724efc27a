/*
 * Dagger factory that creates a new UpdateMapper on each get call, with the DateParser taken from
 * the injected provider at that moment. The static create and newInstance build the factory or a
 * mapper directly.
 */
package app.mapper;

import app.dates.DateParser;

public final class UpdateMapperFactory implements dagger.internal.Factory<UpdateMapper> {
    public final javax.inject.Provider dateParserProvider;

    public UpdateMapperFactory(javax.inject.Provider dateParserProvider) {
        this.dateParserProvider = dateParserProvider;
    }

    public static UpdateMapperFactory create(javax.inject.Provider dateParserProvider) {
        return new UpdateMapperFactory(dateParserProvider);
    }

    public static UpdateMapper newInstance(DateParser dateParser) {
        return new UpdateMapper(dateParser);
    }

    @Override
    public UpdateMapper get() {
        // The provider is asked again on every call, so each mapper receives whatever parser the
        // provider currently supplies.
        return newInstance((DateParser) this.dateParserProvider.get());
    }
}
