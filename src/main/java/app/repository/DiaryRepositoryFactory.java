package app.repository;

import app.data.AnnouncementLookupDao;

import app.mapper.DiaryMapper;

import app.network.ApiService;

import de.c_2;

import ee.a_2;

/**
 * Builds a DiaryRepository from three providers.
 */
public final class DiaryRepositoryFactory implements c_2 {
    public final a_2 apiProvider;
    public final a_2 daoProvider;
    public final a_2 mapperProvider;

    public DiaryRepositoryFactory(a_2 apiProvider, a_2 daoProvider, a_2 mapperProvider) {
        this.apiProvider = apiProvider;
        this.daoProvider = daoProvider;
        this.mapperProvider = mapperProvider;
    }

    public static DiaryRepositoryFactory create(a_2 apiProvider, a_2 daoProvider, a_2 mapperProvider) {
        return new DiaryRepositoryFactory(apiProvider, daoProvider, mapperProvider);
    }

    public static DiaryRepository newInstance(ApiService apiService, AnnouncementLookupDao announcementLookupDao, DiaryMapper diaryMapper) {
        return new DiaryRepository(apiService, announcementLookupDao, diaryMapper);
    }

    @Override
    public DiaryRepository get() {
        // Argument order is api, dao, mapper; each call builds a new repository.
        return newInstance((ApiService) this.apiProvider.get(), (AnnouncementLookupDao) this.daoProvider.get(), (DiaryMapper) this.mapperProvider.get());
    }
}
