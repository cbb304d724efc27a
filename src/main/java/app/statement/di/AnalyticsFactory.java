package app.statement.di;

import app.analytics.EventLogger;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Each get() builds a new Firebase tracker around the analytics instance the provider supplies.
 */
public final class AnalyticsFactory implements de.c_2 {
   public final ee.a_2 analyticsProvider;

   public AnalyticsFactory(ee.a_2 analyticsProvider) {
      this.analyticsProvider = analyticsProvider;
   }

   public static AnalyticsFactory create(ee.a_2 analyticsProvider) {
      return new AnalyticsFactory(analyticsProvider);
   }

   public static EventLogger provideAnalytics(FirebaseAnalytics analytics) {
      return (EventLogger)de.f_2.d(StatementModule.Companion.provideAnalytics(analytics));
   }

   @Override
   public EventLogger get() {
      return provideAnalytics((FirebaseAnalytics)this.analyticsProvider.get());
   }
}
