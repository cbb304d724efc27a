/*
 * Implements UserService's announcement calls over ApiService, using ItemDao as the local store
 * and DownloadService to hold the unread badge count. Fetched announcements are mapped, saved and
 * returned in view form. getAnnouncement also marks the opened one read and pushes it into
 * changes, which getAnnouncementChanges hands out unchanged. Only single announcements fall back
 * to the store on error; a failed page fails the Single.
 */
package app.repository;

import app.api.DownloadService;
import app.api.UserService;
import app.data.ItemDao;
import app.db.model.Announcement;
import app.journal.model.DataWithException;
import app.journal.model.NotificationType;
import app.mapper.AnnouncementMapper;
import app.network.ApiService;
import app.session.UserSession;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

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
    /** The announcements opened, read now, for the list to mark. */
    public final PublishSubject changes = PublishSubject.create();

    public MainRepository(ApiService api, AnnouncementMapper announcementMapper, ItemDao itemDao, UserSession userSession, DownloadService downloadService) {
        this.api = api;
        this.announcementMapper = announcementMapper;
        this.itemDao = itemDao;
        this.userSession = userSession;
        this.downloadService = downloadService;
    }

    /** One announcement by its id, as DataWithException of an AnnouncementEntity. */
    @Override
    public Single getAnnouncement(String id) {
        return api.getBoardNoticeInfo(id)
                .map(response -> {
                    // The server copy is mapped first; the stored row is read afterward only to
                    // see whether it was unread.
                    Announcement stored = announcementMapper.mapAnnouncement(response.getResponse().getResult().getAnnouncementModel());
                    // Opened, it is read now: one less for the badge if the list had it unread.
                    Announcement before = itemDao.getByName(id);
                    // A missing row or one already read leaves the count alone, so opening the
                    // same announcement twice lowers the badge only once.
                    if (before != null && !before.isRead()) {
                        downloadService.decreaseNotificationsCount(NotificationType.ANNOUNCEMENT);
                    }
                    // Set before insertOne, so the saved row and both view copies all say read.
                    stored.isRead = true;
                    itemDao.insertOne(stored);
                    // Emitted inside map, so subscribers to changes see the update before this
                    // Single delivers its own value.
                    changes.onNext(announcementMapper.mapAnnouncementToView(stored));
                    return new DataWithException<>(announcementMapper.mapAnnouncementToView(stored), null);
                })
                .onErrorReturn(error -> {
                    // Any error reaches this point, whether from the network call or thrown inside
                    // map. A stored copy, if there is one, is used instead.
                    Announcement stored = itemDao.getByName(id);
                    if (stored == null) {
                        // With nothing stored, the error is rethrown, wrapped in a
                        // RuntimeException when it is not an Exception, so the Single fails
                        // instead of returning data.
                        throw error instanceof Exception ? (Exception) error : new RuntimeException(error);
                    }
                    // The stored copy comes back with the error attached, so the caller can show
                    // both.
                    return new DataWithException<>(announcementMapper.mapAnnouncementToView(stored), error);
                });
    }

    /** One page of announcements, newest first, as a list of AnnouncementEntity; the unread count goes to the badge. */
    @Override
    public Single getAnnouncementsPage(int page, int itemsPerPage) {
        return api.getBoardNotices(itemsPerPage, page).map(response -> {
            // The unread count arrives as a string. A null count leaves the badge as it was;
            // non-numeric text makes parseInt throw, and the whole page fails.
            String unread = response.getResponse().getResult().getUnreadCount();
            if (unread != null) {
                downloadService.setNotificationsCount(NotificationType.ANNOUNCEMENT, Integer.parseInt(unread));
            }
            List stored = announcementMapper.mapAnnouncements(response.getResponse().getResult().getList());
            // Every page is saved, which gives getAnnouncement rows to fall back on for
            // announcements listed earlier.
            itemDao.insertAll(stored);
            return announcementMapper.mapAnnouncementsToView(stored);
        });
    }

    /** Each announcement opened, as an AnnouncementEntity. */
    @Override
    public Observable getAnnouncementChanges() {
        return changes;
    }

    @Override
    public Completable getProfile() {
        // Throws at once when called, rather than returning a failing Completable.
        throw new UnsupportedOperationException("announcements list");
    }
}
