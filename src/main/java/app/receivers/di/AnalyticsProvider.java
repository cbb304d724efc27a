/*
 * Dagger factory that wraps the FirebaseAnalytics from its provider in the EventLogger built by
 * ReceiversModule, creating a new logger on every get call.
 */
package app.receivers.di;

import app.analytics.EventLogger;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsProvider implements Factory<EventLogger> {
  public final Provider<FirebaseAnalytics> analyticsProvider;

  public AnalyticsProvider(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EventLogger get() {
    return provideAnalytics(analyticsProvider.get());
  }

  public static AnalyticsProvider create(Provider<FirebaseAnalytics> analyticsProvider) {
    return new AnalyticsProvider(analyticsProvider);
  }

  public static EventLogger provideAnalytics(FirebaseAnalytics analytics) {
    // checkNotNullFromProvides throws if the module method returns null, so a null binding fails
    // at once instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(ReceiversModule.Companion.provideAnalytics(analytics));
  }
}
