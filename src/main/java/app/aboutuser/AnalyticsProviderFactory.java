/*
 * Dagger factory that produces the about-user event logger. It passes the provided
 * FirebaseAnalytics instance to the module, which wraps it in a FirebaseEventLogger.
 */
package app.aboutuser;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.EventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsProviderFactory implements Factory<EventLogger> {
  public final Provider<FirebaseAnalytics> provider;

  public AnalyticsProviderFactory(Provider<FirebaseAnalytics> provider) {
    this.provider = provider;
  }

  @Override
  public EventLogger get() {
    // The provider is asked for the analytics instance again on every get(), and each call yields
    // a new logger.
    return provideAnalytics(provider.get());
  }

  public static AnalyticsProviderFactory create(Provider<FirebaseAnalytics> provider) {
    return new AnalyticsProviderFactory(provider);
  }

  public static EventLogger provideAnalytics(FirebaseAnalytics analytics) {
    return Preconditions.checkNotNullFromProvides(AboutUserModule.Companion.provideAnalytics(analytics));
  }
}
