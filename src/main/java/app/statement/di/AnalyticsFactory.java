/*
 * Dagger factory that yields an EventLogger: get pulls a FirebaseAnalytics from the injected
 * provider and passes it to StatementModule's companion, which wraps it in a FirebaseEventLogger.
 */
package app.statement.di;

import app.analytics.EventLogger;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsFactory implements dagger.internal.Factory {
   public final javax.inject.Provider analyticsProvider;

   public AnalyticsFactory(javax.inject.Provider analyticsProvider) {
      this.analyticsProvider = analyticsProvider;
   }

   public static AnalyticsFactory create(javax.inject.Provider analyticsProvider) {
      return new AnalyticsFactory(analyticsProvider);
   }

   public static EventLogger provideAnalytics(FirebaseAnalytics analytics) {
      // checkNotNullFromProvides throws if the module returns null, so callers never receive null.
      return (EventLogger)dagger.internal.Preconditions.checkNotNullFromProvides(StatementModule.Companion.provideAnalytics(analytics));
   }

   @Override
   public EventLogger get() {
      // Nothing is cached: each call builds a new logger.
      return provideAnalytics((FirebaseAnalytics)this.analyticsProvider.get());
   }
}
