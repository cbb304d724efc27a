/*
 * Logs a user out by chaining RxJava Completables that deactivate the push token, clear cached
 * data and the database, and then clear stored cookies. Each step waits for the one before it to
 * complete.
 */
package app.repository;

import app.api.SyncService;

import app.logging.CrashlyticUserInfoLogger;
import app.account.DataCleaner;

import app.push.TokenManager;

import app.storage.CookieStore;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

public final class SessionCleaner implements SyncService {
    public final CrashlyticUserInfoLogger crashlyticUserInfoLogger;
    public final DataCleaner dataCleaner;
    public final CookieStore persistentCookieManager;
    public final TokenManager tokenManager;

    public SessionCleaner(DataCleaner dataCleaner, TokenManager tokenManager, CrashlyticUserInfoLogger crashlyticUserInfoLogger, CookieStore persistentCookieManager) {
        Intrinsics.checkNotNullParameter(dataCleaner, "dataCleaner");
        Intrinsics.checkNotNullParameter(tokenManager, "tokenManager");
        Intrinsics.checkNotNullParameter(crashlyticUserInfoLogger, "crashlyticUserInfoLogger");
        Intrinsics.checkNotNullParameter(persistentCookieManager, "persistentCookieManager");
        this.dataCleaner = dataCleaner;
        this.tokenManager = tokenManager;
        this.crashlyticUserInfoLogger = crashlyticUserInfoLogger;
        this.persistentCookieManager = persistentCookieManager;
    }

    public Completable clearLocalData() {
        // The cache is cleared first, and only when that completes are the crash logger's user
        // details cleared and the database cleared, so a cache failure leaves both in place.
        Completable completable = this.dataCleaner.clearCache().doOnComplete(() -> onCacheCleared(this)).andThen(this.dataCleaner.clearDatabase());
        Intrinsics.checkNotNullExpressionValue(completable, "dataCleaner.clearCache()…en(dataCleaner.clearDb())");
        return completable;
    }

    public static final void onCacheCleared(SessionCleaner this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Runs inside doOnComplete, so an exception here fails the Completable and the database
        // clear is skipped.
        this$0.crashlyticUserInfoLogger.clearUserInfo();
    }

    @Override // app.api.SyncService
    public Completable logout() {
        // Each later
        // step starts only if the previous one completed, so a failure skips the rest.
        Completable completable = this.tokenManager.deactivate().andThen(clearLocalData()).andThen(Completable.fromAction(() -> clearCookies(this)));
        Intrinsics.checkNotNullExpressionValue(completable, "tokenManager.deactivateP…tCookieManager.clear() })");
        return completable;
    }

    /**
     * Wrapped in fromAction, so this runs at subscription time after local data is cleared, and a
     * thrown exception becomes the logout's error.
     */
    public static final void clearCookies(SessionCleaner this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.persistentCookieManager.clear();
    }
}
