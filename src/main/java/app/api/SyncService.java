package app.api;

import io.reactivex.Completable;

public interface SyncService {
    /**
     * Signals only completion or failure of the logout.
     */
    Completable logout();
}
