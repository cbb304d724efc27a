/*
 * Sends each event to Firebase Analytics with no parameters.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

/**
 * Logs each event to Firebase Analytics under its lower-case name.
 */
public final class FirebaseEventLogger implements EventLogger {
    public final FirebaseAnalytics analytics;

    public FirebaseEventLogger(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public void logEvent(AnalyticsEvent event) {
        // Locale.ROOT keeps the name the same on any device locale, so FINAL_GRADES is always
        // logged as final_grades.
        analytics.logEvent(event.name().toLowerCase(Locale.ROOT), null);
    }
}
