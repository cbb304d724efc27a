package app.repository;

import app.logging.CrashlyticUserInfoLogger;
import app.account.DataCleaner;

import app.push.TokenManager;

import app.cookie.PersistentCookieManager;

import de.c_2;

import ee.a_2;

/**
 * Builds a SessionCleaner from four providers.
 */
public final class SessionCleanerFactory implements c_2 {
    public final a_2 cookieManagerProvider;
    public final a_2 dataCleanerProvider;
    public final a_2 loggerProvider;
    public final a_2 tokenManagerProvider;

    /**
     * Parameter order is dataCleaner, tokenManager, logger, cookie manager, which must match the
     * SessionCleaner constructor.
     */
    public SessionCleanerFactory(a_2 dataCleanerProvider, a_2 tokenManagerProvider, a_2 loggerProvider, a_2 cookieManagerProvider) {
        this.dataCleanerProvider = dataCleanerProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.loggerProvider = loggerProvider;
        this.cookieManagerProvider = cookieManagerProvider;
    }

    public static SessionCleanerFactory create(a_2 dataCleanerProvider, a_2 tokenManagerProvider, a_2 loggerProvider, a_2 cookieManagerProvider) {
        return new SessionCleanerFactory(dataCleanerProvider, tokenManagerProvider, loggerProvider, cookieManagerProvider);
    }

    public static SessionCleaner newInstance(DataCleaner dataCleaner, TokenManager tokenManager, CrashlyticUserInfoLogger crashlyticUserInfoLogger, PersistentCookieManager persistentCookieManager) {
        return new SessionCleaner(dataCleaner, tokenManager, crashlyticUserInfoLogger, persistentCookieManager);
    }

    @Override
    public SessionCleaner get() {
        // Providers are queried on every call, so each get() builds a new cleaner.
        return newInstance((DataCleaner) this.dataCleanerProvider.get(), (TokenManager) this.tokenManagerProvider.get(), (CrashlyticUserInfoLogger) this.loggerProvider.get(), (PersistentCookieManager) this.cookieManagerProvider.get());
    }
}
