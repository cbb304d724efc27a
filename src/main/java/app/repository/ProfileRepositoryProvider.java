package app.repository;

import app.api.DownloadService;
import app.data.ItemDao;
import app.mapper.AnnouncementMapper;
import app.network.ApiService;

import de.c_2;

import app.session.UserSession;

/**
 * Despite its name this factory builds MainRepository; each get call creates a new instance from
 * the current provider values.
 */
public final class ProfileRepositoryProvider implements c_2 {

    public final ee.a_2 apiProvider;

    public final ee.a_2 announcementMapperProvider;

    public final ee.a_2 itemDaoProvider;

    public final ee.a_2 userSessionProvider;

    public final ee.a_2 downloadServiceProvider;

    public ProfileRepositoryProvider(ee.a_2 apiProvider, ee.a_2 announcementMapperProvider, ee.a_2 itemDaoProvider, ee.a_2 userSessionProvider, ee.a_2 downloadServiceProvider) {
        this.apiProvider = apiProvider;
        this.announcementMapperProvider = announcementMapperProvider;
        this.itemDaoProvider = itemDaoProvider;
        this.userSessionProvider = userSessionProvider;
        this.downloadServiceProvider = downloadServiceProvider;
    }

    public static ProfileRepositoryProvider create(ee.a_2 apiProvider, ee.a_2 announcementMapperProvider, ee.a_2 itemDaoProvider, ee.a_2 userSessionProvider, ee.a_2 downloadServiceProvider) {
        return new ProfileRepositoryProvider(apiProvider, announcementMapperProvider, itemDaoProvider, userSessionProvider, downloadServiceProvider);
    }

    /**
     * Argument order must match the MainRepository constructor: api, mapper, item dao, session,
     * download service.
     */
    public static MainRepository newInstance(ApiService apiService, AnnouncementMapper announcementMapper, ItemDao itemDao, UserSession userSession, DownloadService downloadService) {
        return new MainRepository(apiService, announcementMapper, itemDao, userSession, downloadService);
    }

    @Override
    public MainRepository get() {
        return newInstance((ApiService) apiProvider.get(),
                (AnnouncementMapper) announcementMapperProvider.get(),
                (ItemDao) itemDaoProvider.get(),(UserSession) userSessionProvider.get(),
                (DownloadService)downloadServiceProvider.get());
    }
}
