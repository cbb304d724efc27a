/*
 * Supplies DiaryRepository instances to Dagger, built from providers for the API service, the
 * diary DAO and the diary mapper.
 */
package app.repository;

import app.data.AnnouncementLookupDao;

import app.mapper.DiaryMapper;

import app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiaryRepositoryFactory implements Factory {
    public final Provider apiProvider;
    public final Provider daoProvider;
    public final Provider mapperProvider;

    public DiaryRepositoryFactory(Provider apiProvider, Provider daoProvider, Provider mapperProvider) {
        this.apiProvider = apiProvider;
        this.daoProvider = daoProvider;
        this.mapperProvider = mapperProvider;
    }

    public static DiaryRepositoryFactory create(Provider apiProvider, Provider daoProvider, Provider mapperProvider) {
        return new DiaryRepositoryFactory(apiProvider, daoProvider, mapperProvider);
    }

    /**
     * Takes ready dependencies in the repository constructor's order: API, DAO, mapper.
     */
    public static DiaryRepository newInstance(ApiService apiService, AnnouncementLookupDao announcementLookupDao, DiaryMapper diaryMapper) {
        return new DiaryRepository(apiService, announcementLookupDao, diaryMapper);
    }

    @Override
    public DiaryRepository get() {
        // Asks each provider on every call and builds a new repository, so nothing is cached here;
        // a provider of another type fails its cast with ClassCastException.
        return newInstance((ApiService) this.apiProvider.get(), (AnnouncementLookupDao) this.daoProvider.get(), (DiaryMapper) this.mapperProvider.get());
    }
}
