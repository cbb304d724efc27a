/*
 * Asks the user service for one page and wraps the list it emits in a DataWithException, so
 * callers get the same result type as other announcement loads that can carry an error.
 */
package usecase;

import app.api.UserService;
import app.journal.model.AnnouncementEntity;
import app.journal.model.DataWithException;

import io.reactivex.Single;

import java.util.List;

/**
 * Loads one page of announcements, newest first, through the announcement repository.
 */
public final class GetAnnouncementsUseCase {
    public final UserService repository;

    public GetAnnouncementsUseCase(UserService repository) {
        this.repository = repository;
    }

    @SuppressWarnings("unchecked")
    public final Single<DataWithException<List<AnnouncementEntity>>> invoke(Params params) {
        // Note the order: Params takes the limit first and then the page, but the service takes
        // the page first and then the limit, so new Params(20, 3) asks for page 3 of 20. The
        // exception slot is always null here. A failed call still ends the Single with its error.
        return repository.getAnnouncementsPage(params.getPage(), params.getLimit())
                .map(list -> new DataWithException<>((List<AnnouncementEntity>) list, null));
    }

    public static final class Params {
        public final int limit;
        public final int page;

        public Params(int limit, int page) {
            this.limit = limit;
            this.page = page;
        }

        public final int getLimit() {
            return limit;
        }

        public final int getPage() {
            return page;
        }
    }
}
