/*
 * A Dagger factory that builds a MainRepository from five injected providers. Each call to get
 * resolves every dependency again and passes them in this order: API, announcement mapper, item
 * DAO, user session, download service.
 */
package app.repository;

import app.api.DownloadService;
import app.data.ItemDao;
import app.mapper.AnnouncementMapper;
import app.network.ApiService;

import dagger.internal.Factory;

import app.session.UserSession;

public final class ProfileRepositoryProvider implements Factory {

    /**
     * The provider fields are raw types. The casts in get fail at runtime if a provider yields a
     * different type.
     */
    public final javax.inject.Provider apiProvider;

    public final javax.inject.Provider announcementMapperProvider;

    public final javax.inject.Provider itemDaoProvider;

    public final javax.inject.Provider userSessionProvider;

    public final javax.inject.Provider downloadServiceProvider;

    public ProfileRepositoryProvider(javax.inject.Provider apiProvider, javax.inject.Provider announcementMapperProvider, javax.inject.Provider itemDaoProvider, javax.inject.Provider userSessionProvider, javax.inject.Provider downloadServiceProvider) {
        this.apiProvider = apiProvider;
        this.announcementMapperProvider = announcementMapperProvider;
        this.itemDaoProvider = itemDaoProvider;
        this.userSessionProvider = userSessionProvider;
        this.downloadServiceProvider = downloadServiceProvider;
    }

    public static ProfileRepositoryProvider create(javax.inject.Provider apiProvider, javax.inject.Provider announcementMapperProvider, javax.inject.Provider itemDaoProvider, javax.inject.Provider userSessionProvider, javax.inject.Provider downloadServiceProvider) {
        return new ProfileRepositoryProvider(apiProvider, announcementMapperProvider, itemDaoProvider, userSessionProvider, downloadServiceProvider);
    }

    /**
     * Builds the repository directly from concrete dependencies without going through the
     * providers.
     */
    public static MainRepository newInstance(ApiService apiService, AnnouncementMapper announcementMapper, ItemDao itemDao, UserSession userSession, DownloadService downloadService) {
        return new MainRepository(apiService, announcementMapper, itemDao, userSession, downloadService);
    }

    @Override
    public MainRepository get() {
        // Asks each provider on every call, so whether instances are shared depends on how the
        // providers are scoped.
        return newInstance((ApiService) apiProvider.get(),
                (AnnouncementMapper) announcementMapperProvider.get(),
                (ItemDao) itemDaoProvider.get(),(UserSession) userSessionProvider.get(),
                (DownloadService)downloadServiceProvider.get());
    }
}
