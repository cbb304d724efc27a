/*
 * Supplies SessionCleaner instances to Dagger, built from four providers: data cleaner, token
 * manager, crash logger and cookie store.
 */
package app.repository;

import app.logging.CrashlyticUserInfoLogger;
import app.account.DataCleaner;

import app.push.TokenManager;

import app.storage.CookieStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionCleanerFactory implements Factory {
    public final Provider cookieManagerProvider;
    public final Provider dataCleanerProvider;
    public final Provider loggerProvider;
    public final Provider tokenManagerProvider;

    /**
     * Arguments arrive in SessionCleaner's constructor order, not in the order in which the fields
     * are declared.
     */
    public SessionCleanerFactory(Provider dataCleanerProvider, Provider tokenManagerProvider, Provider loggerProvider, Provider cookieManagerProvider) {
        this.dataCleanerProvider = dataCleanerProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.loggerProvider = loggerProvider;
        this.cookieManagerProvider = cookieManagerProvider;
    }

    public static SessionCleanerFactory create(Provider dataCleanerProvider, Provider tokenManagerProvider, Provider loggerProvider, Provider cookieManagerProvider) {
        return new SessionCleanerFactory(dataCleanerProvider, tokenManagerProvider, loggerProvider, cookieManagerProvider);
    }

    public static SessionCleaner newInstance(DataCleaner dataCleaner, TokenManager tokenManager, CrashlyticUserInfoLogger crashlyticUserInfoLogger, CookieStore persistentCookieManager) {
        return new SessionCleaner(dataCleaner, tokenManager, crashlyticUserInfoLogger, persistentCookieManager);
    }

    @Override
    public SessionCleaner get() {
        // Each call reads all four providers and builds a new SessionCleaner; each object is cast
        // to the parameter type at the same position, and because the providers are untyped, a
        // mismatch fails with ClassCastException when this runs, not at compile time.
        return newInstance((DataCleaner) this.dataCleanerProvider.get(), (TokenManager) this.tokenManagerProvider.get(), (CrashlyticUserInfoLogger) this.loggerProvider.get(), (CookieStore) this.cookieManagerProvider.get());
    }
}
