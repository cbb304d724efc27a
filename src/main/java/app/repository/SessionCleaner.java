package app.repository;

import app.api.SyncService;

import app.logging.CrashlyticUserInfoLogger;
import app.account.DataCleaner;

import app.push.TokenManager;

import app.cookie.PersistentCookieManager;

import io.reactivex.b_2;

import se.k_2;

/**
 * Ends the session by deactivating the token, wiping local data and clearing cookies, in that
 * order.
 */
public final class SessionCleaner implements SyncService {
    public final CrashlyticUserInfoLogger crashlyticUserInfoLogger;
    public final DataCleaner dataCleaner;
    public final PersistentCookieManager persistentCookieManager;
    public final TokenManager tokenManager;

    public SessionCleaner(DataCleaner dataCleaner, TokenManager tokenManager, CrashlyticUserInfoLogger crashlyticUserInfoLogger, PersistentCookieManager persistentCookieManager) {
        k_2.f(dataCleaner, "dataCleaner");
        k_2.f(tokenManager, "tokenManager");
        k_2.f(crashlyticUserInfoLogger, "crashlyticUserInfoLogger");
        k_2.f(persistentCookieManager, "persistentCookieManager");
        this.dataCleaner = dataCleaner;
        this.tokenManager = tokenManager;
        this.crashlyticUserInfoLogger = crashlyticUserInfoLogger;
        this.persistentCookieManager = persistentCookieManager;
    }

    public b_2 clearLocalData() {
        // User info is cleared only after the cache clear completes, and the database is cleared
        // after that.
        b_2 completable = this.dataCleaner.clearCache().h(() -> onCacheCleared(this)).b(this.dataCleaner.clearDatabase());
        k_2.e(completable, "dataCleaner.clearCache()…en(dataCleaner.clearDb())");
        return completable;
    }

    public static final void onCacheCleared(SessionCleaner this$0) {
        k_2.f(this$0, "this$0");
        this$0.crashlyticUserInfoLogger.clearUserInfo();
    }

    @Override // app.api.SyncService
    public b_2 syncAll() {
        // The deactivate result is turned into a Completable with n() before chaining; each later
        // step starts only if the previous one completed, so a failure skips the rest.
        b_2 completable = this.tokenManager.deactivate().n().b(clearLocalData()).b(b_2.l(() -> clearCookies(this)));
        k_2.e(completable, "tokenManager.deactivateP…tCookieManager.clear() })");
        return completable;
    }

    public static final void clearCookies(SessionCleaner this$0) {
        k_2.f(this$0, "this$0");
        this$0.persistentCookieManager.clear();
    }
}
