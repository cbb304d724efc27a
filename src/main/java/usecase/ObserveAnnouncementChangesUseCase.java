/*
 * Returns the user service's announcement-change stream unchanged, cast to announcement entities;
 * its params are ignored.
 */
package usecase;

import app.api.UserService;
import app.journal.model.AnnouncementEntity;

import io.reactivex.Observable;

/**
 * The announcements that change after the list has loaded them, such as one opened and so read.
 */
public final class ObserveAnnouncementChangesUseCase {
    public final UserService repository;

    public ObserveAnnouncementChangesUseCase(UserService repository) {
        this.repository = repository;
    }

    @SuppressWarnings("unchecked")
    public final Observable<AnnouncementEntity> invoke(Params params) {
        return repository.getAnnouncementChanges();
    }

    /**
     * Carries nothing; it keeps the same invoke shape as the other announcement use cases.
     */
    public static final class Params {
    }
}
