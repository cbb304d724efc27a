package app.repository;

import app.data.LessonMarkDao;
import app.mapper.LessonMarksMapper;
import app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceFactory implements Factory {
    public final Provider apiProvider;
    public final Provider cacheProvider;
    public final Provider sessionProvider;

    public DataSourceFactory(Provider provider, Provider provider2, Provider provider3) {
        this.apiProvider = provider;
        this.cacheProvider = provider2;
        this.sessionProvider = provider3;
    }

    public static DataSourceFactory create(Provider provider, Provider provider2, Provider provider3) {
        return new DataSourceFactory(provider, provider2, provider3);
    }

    public static MarksRepository newInstance(ApiService apiService, LessonMarkDao cache, LessonMarksMapper lessonMarksMapper) {
        return new MarksRepository(apiService, cache, lessonMarksMapper);
    }

    @Override  // ee.Provider
    public MarksRepository get() {
        return newInstance((ApiService) this.apiProvider.get(), (LessonMarkDao) this.cacheProvider.get(), (LessonMarksMapper) this.sessionProvider.get());
    }
}
