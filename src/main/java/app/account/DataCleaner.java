/*
 * Wipes the signed-in user's local data. clear() chains the cache step before the database step,
 * and both steps run only when their Completable is subscribed, while clearSession acts at once.
 */
package app.account;

import android.content.Context;

import app.session.UserSession;

import com.tornetra.data.database.TornetraDatabase;

import io.reactivex.Completable;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * Removes the signed-in user's data: the session's credentials, the app's cache files and the
 * database tables.
 */
public final class DataCleaner {
    public final Context context;
    public final UserSession userSession;
    public final TornetraDatabase database;

    public DataCleaner(Context context, UserSession userSession, TornetraDatabase database) {
        this.context = context;
        this.userSession = userSession;
        this.database = database;
    }

    /** Logs the user out at once: without credentials the session is no longer authorized. */
    public final void clearSession() {
        userSession.setCredentials(null);
        userSession.setProfileEntity(null);
    }

    /** The cached user data: the session (so that logout signs the user out) and the cache folder. */
    public final Completable clearCache() {
        return Completable.fromAction(() -> {
            clearSession();
            // listFiles returns null when the folder can't be listed, and the empty array then
            // deletes nothing.
            File[] files = context.getCacheDir().listFiles();
            for (File file : files != null ? files : new File[0]) {
                // Deletes each entry together with its contents, while the cache folder itself
                // stays.
                FilesKt.deleteRecursively(file);
            }
        });
    }

    public final Completable clearDatabase() {
        return Completable.fromAction(database::clearData);
    }

    public final Completable clear() {
        // The database is cleared only after the cache step completes, and an error in the cache
        // step ends the chain with that error.
        return clearCache().andThen(clearDatabase());
    }
}
