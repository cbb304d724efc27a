/*
 * Passes the id in its params to the user service's getAnnouncement and returns that Single
 * without change. Whatever the DataWithException holds comes from the service.
 */
package usecase;

import app.api.UserService;
import app.journal.model.AnnouncementEntity;
import app.journal.model.DataWithException;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads one announcement by its id through the announcement repository: the server's copy, or the
 * stored one together with the error when the server can't be reached.
 */
public final class GetAnnouncementInfoUseCase {
    public final UserService repository;

    public GetAnnouncementInfoUseCase(UserService repository) {
        // Kotlin's null check makes a null repository fail here, at construction, with the
        // parameter name in the message, instead of on the first execute.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @SuppressWarnings("unchecked")
    public final Single<DataWithException<AnnouncementEntity>> execute(Params params) {
        return repository.getAnnouncement(params.getId());
    }

    /**
     * Holds only the announcement id, which is passed on unchanged.
     */
    public static final class Params {
        public final String id;

        public Params(String id) {
            this.id = id;
        }

        public final String getId() {
            return id;
        }
    }
}
