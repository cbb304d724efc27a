/*
 * Single-call logging contract for analytics events, implemented by FirebaseEventLogger.
 */
package app.analytics;

public interface EventLogger {
    void logEvent(AnalyticsEvent event);
}
