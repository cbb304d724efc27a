/*
 * Logs the user out by returning the session cleaner's logout Completable unchanged, so nothing
 * runs until it is subscribed; the Params object carries no data.
 */
package ab;

import app.api.SyncService;

import io.reactivex.Completable;

/**
 * Logs the user out: the session cleaner deactivates the push token and clears the session, the
 * cache, the database and the cookies.
 */
public final class LogoutUseCase {
    public final SyncService sessionCleaner;

    public LogoutUseCase(SyncService sessionCleaner) {
        this.sessionCleaner = sessionCleaner;
    }

    public final Completable execute(Params params) {
        return sessionCleaner.logout();
    }

    public static final class Params {
    }
}
