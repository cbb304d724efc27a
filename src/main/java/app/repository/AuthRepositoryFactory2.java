/*
 * Dagger factory that builds an AuthRepository2 from six providers. create only stores the
 * providers. Each get call draws one value from every provider and passes them to newInstance,
 * which calls the constructor. newInstance can also be used directly with ready dependencies.
 */
package app.repository;

import app.logging.CrashlyticUserInfoLogger;
import app.account.DataCleaner;
import app.config.ConfigProvider;
import app.network.AuthService;
import app.push.TokenManager;
import app.session.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepositoryFactory2 implements Factory<AuthRepository2> {
  public final Provider<AuthService> authApiProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<TokenManager> tokenManagerProvider;

  public final Provider<CrashlyticUserInfoLogger> crashlyticUserInfoLoggerProvider;

  public final Provider<DataCleaner> dataCleanerProvider;

  public final Provider<ConfigProvider> configProviderProvider;

  /**
   * The providers are stored without null checks, so a null provider fails only when get is
   * called.
   */
  public AuthRepositoryFactory2(Provider<AuthService> authApiProvider,
      Provider<UserSession> userSessionProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<CrashlyticUserInfoLogger> crashlyticUserInfoLoggerProvider,
      Provider<DataCleaner> dataCleanerProvider, Provider<ConfigProvider> configProviderProvider) {
    this.authApiProvider = authApiProvider;
    this.userSessionProvider = userSessionProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.crashlyticUserInfoLoggerProvider = crashlyticUserInfoLoggerProvider;
    this.dataCleanerProvider = dataCleanerProvider;
    this.configProviderProvider = configProviderProvider;
  }

  @Override
  public AuthRepository2 get() {
    // Each call builds a new repository. A null value from any provider makes the AuthRepository2
    // constructor throw, naming that dependency.
    return newInstance(authApiProvider.get(), userSessionProvider.get(), tokenManagerProvider.get(), crashlyticUserInfoLoggerProvider.get(), dataCleanerProvider.get(), configProviderProvider.get());
  }

  public static AuthRepositoryFactory2 create(Provider<AuthService> authApiProvider,
      Provider<UserSession> userSessionProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<CrashlyticUserInfoLogger> crashlyticUserInfoLoggerProvider,
      Provider<DataCleaner> dataCleanerProvider, Provider<ConfigProvider> configProviderProvider) {
    return new AuthRepositoryFactory2(authApiProvider, userSessionProvider, tokenManagerProvider, crashlyticUserInfoLoggerProvider, dataCleanerProvider, configProviderProvider);
  }

  /**
   * Arguments go to the constructor in the same order it declares them; all six types differ, so
   * the compiler catches any swap.
   */
  public static AuthRepository2 newInstance(AuthService authApi, UserSession userSession,
      TokenManager tokenManager, CrashlyticUserInfoLogger crashlyticUserInfoLogger,
      DataCleaner dataCleaner, ConfigProvider configProvider) {
    return new AuthRepository2(authApi, userSession, tokenManager, crashlyticUserInfoLogger, dataCleaner, configProvider);
  }
}
