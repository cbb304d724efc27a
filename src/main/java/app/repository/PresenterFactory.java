package app.repository;

import app.data.AnnouncementQueryDao;
import app.data.ProfileDao;
import app.logging.CrashlyticUserInfoLogger;
import app.mapper.ProfileMapper;
import app.mapper.ProfileUserInfoMapper;
import app.mapper.StudentMapper;
import app.network.ApiService;
import app.session.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory {
    public final Provider apiProvider;
    public final Provider repositoryProvider;
    public final Provider mapperProvider;
    public final Provider settingsProvider;
    public final Provider storageProvider;
    public final Provider clockProvider;
    public final Provider dispatcherProvider;
    public final Provider loggerProvider;

    public PresenterFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        this.apiProvider = provider;
        this.repositoryProvider = provider2;
        this.mapperProvider = provider3;
        this.settingsProvider = provider4;
        this.storageProvider = provider5;
        this.clockProvider = provider6;
        this.dispatcherProvider = provider7;
        this.loggerProvider = provider8;
    }

    public static PresenterFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        return new PresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    public static ProfileRepository newInstance(ApiService apiService, UserSession userSession, StudentMapper studentMapper, ProfileUserInfoMapper profileUserInfoMapper, AnnouncementQueryDao announcementsDao, ProfileDao profileDao, ProfileMapper profileMapper, CrashlyticUserInfoLogger crashlyticsLogger) {
        return new ProfileRepository(apiService, userSession, studentMapper, profileUserInfoMapper, announcementsDao, profileDao, profileMapper, crashlyticsLogger);
    }

    @Override  // ee.Provider
    public ProfileRepository get() {
        return newInstance((ApiService) this.apiProvider.get(), (UserSession) this.repositoryProvider.get(), (StudentMapper) this.mapperProvider.get(), (ProfileUserInfoMapper) this.settingsProvider.get(), (AnnouncementQueryDao) this.storageProvider.get(), (ProfileDao) this.clockProvider.get(), (ProfileMapper) this.dispatcherProvider.get(), (CrashlyticUserInfoLogger) this.loggerProvider.get());
    }
}
