/*
 * Builds AuthRepository instances for Dagger from five providers. get asks every provider for a
 * value on each call and passes them to newInstance, so each call yields a new repository. create
 * only wraps the providers, and newInstance lets callers that already hold the dependencies build
 * one directly.
 */
package app.repository;

import app.auth.AuthGosDelegate;
import app.session.UserSession;
import app.logging.CrashlyticUserInfoLogger;
import app.account.DataCleaner;
import app.push.TokenManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepositoryFactory implements Factory<AuthRepository> {
   /**
    * Providers are stored as given without null checks; a null value they supply is rejected by
    * the AuthRepository constructor, not here.
    */
   public final Provider<UserSession> userSessionProvider;
   public final Provider<AuthGosDelegate> authGosDelegateProvider;
   public final Provider<TokenManager> tokenManagerProvider;
   public final Provider<CrashlyticUserInfoLogger> crashlyticUserInfoLoggerProvider;
   public final Provider<DataCleaner> dataCleanerProvider;

   public AuthRepositoryFactory(Provider<UserSession> userSessionProvider, Provider<AuthGosDelegate> authGosDelegateProvider, Provider<TokenManager> tokenManagerProvider, Provider<CrashlyticUserInfoLogger> crashlyticUserInfoLoggerProvider, Provider<DataCleaner> dataCleanerProvider) {
      this.userSessionProvider = userSessionProvider;
      this.authGosDelegateProvider = authGosDelegateProvider;
      this.tokenManagerProvider = tokenManagerProvider;
      this.crashlyticUserInfoLoggerProvider = crashlyticUserInfoLoggerProvider;
      this.dataCleanerProvider = dataCleanerProvider;
   }

   @Override
   public AuthRepository get() {
      // Whether a provider returns a shared or a fresh object depends on its own binding, not on
      // this factory.
      return newInstance((UserSession)this.userSessionProvider.get(), (AuthGosDelegate)this.authGosDelegateProvider.get(), (TokenManager)this.tokenManagerProvider.get(), (CrashlyticUserInfoLogger)this.crashlyticUserInfoLoggerProvider.get(), (DataCleaner)this.dataCleanerProvider.get());
   }

   /**
    * Static entry point that only stores the providers; no provider is called until get runs.
    */
   public static AuthRepositoryFactory create(Provider<UserSession> userSessionProvider, Provider<AuthGosDelegate> authGosDelegateProvider, Provider<TokenManager> tokenManagerProvider, Provider<CrashlyticUserInfoLogger> crashlyticUserInfoLoggerProvider, Provider<DataCleaner> dataCleanerProvider) {
      return new AuthRepositoryFactory(userSessionProvider, authGosDelegateProvider, tokenManagerProvider, crashlyticUserInfoLoggerProvider, dataCleanerProvider);
   }

   public static AuthRepository newInstance(UserSession userSession, AuthGosDelegate authGosDelegate, TokenManager tokenManager, CrashlyticUserInfoLogger crashlyticUserInfoLogger, DataCleaner dataCleaner) {
      return new AuthRepository(userSession, authGosDelegate, tokenManager, crashlyticUserInfoLogger, dataCleaner);
   }
}
