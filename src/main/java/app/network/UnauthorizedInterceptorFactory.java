/*
 * Dagger factory that builds an UnauthorizedInterceptor from providers of its two dependencies.
 * Through get() the providers are asked on every call, and create and newInstance offer static
 * ways to build the factory or the interceptor directly.
 */
package app.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.logging.CrashlyticUserInfoLogger;
import app.account.DataCleaner;

public final class UnauthorizedInterceptorFactory implements Factory<UnauthorizedInterceptor> {
  public final Provider<DataCleaner> dataCleanerProvider;

  public final Provider<CrashlyticUserInfoLogger> loggerProvider;

  public UnauthorizedInterceptorFactory(Provider<DataCleaner> dataCleanerProvider,
      Provider<CrashlyticUserInfoLogger> loggerProvider) {
    this.dataCleanerProvider = dataCleanerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UnauthorizedInterceptor get() {
    // Each call asks both providers again and builds a new interceptor, so any reuse depends on
    // how the providers are scoped.
    return newInstance(dataCleanerProvider.get(), loggerProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is resolved until get() is called.
   */
  public static UnauthorizedInterceptorFactory create(Provider<DataCleaner> dataCleanerProvider,
      Provider<CrashlyticUserInfoLogger> loggerProvider) {
    return new UnauthorizedInterceptorFactory(dataCleanerProvider, loggerProvider);
  }

  /**
   * Builds the interceptor straight from ready instances, skipping the providers.
   */
  public static UnauthorizedInterceptor newInstance(DataCleaner dataCleaner,
      CrashlyticUserInfoLogger crashlyticUserInfoLogger) {
    return new UnauthorizedInterceptor(dataCleaner, crashlyticUserInfoLogger);
  }
}
