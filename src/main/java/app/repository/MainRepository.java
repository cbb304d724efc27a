package app.repository;

import app.api.DownloadService;
import app.api.UserService;
import app.data.ItemDao;
import app.db.model.Announcement;
import app.journal.model.DataWithException;
import app.mapper.AnnouncementMapper;
import app.network.ApiService;
import app.session.UserSession;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * The announcements (the school's notice board): pages and single announcements from the server
 * (getboardnotices, getboardnoticeinfo), kept in the store so that an announcement opened before
 * still shows, with the error, when the server can't be reached.
 */
public final class MainRepository implements UserService {
    public final ApiService api;
    public final AnnouncementMapper announcementMapper;
    public final ItemDao itemDao;
    public final UserSession userSession;
    public final DownloadService downloadService;

    public MainRepository(ApiService api, AnnouncementMapper announcementMapper, ItemDao itemDao, UserSession userSession, DownloadService downloadService) {
        this.api = api;
        this.announcementMapper = announcementMapper;
        this.itemDao = itemDao;
        this.userSession = userSession;
        this.downloadService = downloadService;
    }

    /** One announcement by its id, as DataWithException of an AnnouncementEntity. */
    @Override
    public Single getUserByName(String id) {
        return api.getBoardNoticeInfo(id)
                .map(response -> {
                    Announcement stored = announcementMapper.mapAnnouncement(response.getResponse().getResult().getAnnouncementModel());
                    itemDao.insertOne(stored);
                    return new DataWithException<>(announcementMapper.mapAnnouncementToView(stored), null);
                })
                .onErrorReturn(error -> {
                    Announcement stored = itemDao.getByName(id);
                    if (stored == null) {
                        throw error instanceof Exception ? (Exception) error : new RuntimeException(error);
                    }
                    return new DataWithException<>(announcementMapper.mapAnnouncementToView(stored), error);
                });
    }

    /** One page of announcements, newest first, as a list of AnnouncementEntity. */
    @Override
    public Single getPagedUsers(int page, int itemsPerPage) {
        return api.getBoardNotices(itemsPerPage, page).map(response -> {
            List stored = announcementMapper.mapAnnouncements(response.getResponse().getResult().getList());
            itemDao.insertAll(stored);
            return announcementMapper.mapAnnouncementsToView(stored);
        });
    }

    /** The announcements list's updates and refresh are its own, not joined in this branch. */
    @Override
    public Observable getUserStream() {
        throw new UnsupportedOperationException("announcements list");
    }

    @Override
    public Completable getProfile() {
        throw new UnsupportedOperationException("announcements list");
    }
}
