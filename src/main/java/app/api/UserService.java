/*
 * Declares a Completable profile call, an Observable of announcement changes, and paged and
 * single-item announcement Singles.
 */
package app.api;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface UserService {
    Completable getProfile();

    Observable getAnnouncementChanges();

    Single getAnnouncementsPage(int page, int itemsPerPage);

    Single getAnnouncement(String announcementId);
}
