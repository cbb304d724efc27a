/*
 * Static setters that write the three non-final ErrorHandler fields, router, analytics and
 * tracker, after construction; ErrorHandlerFactory.get calls them.
 */
package app.errorhandling;

import app.navigation.Router;
import app.analytics.EventLogger;

import app.api.SyncService;

public abstract class ErrorHandlerMembersInjector {

    public static void injectRouter(ErrorHandler instance, SyncService router) {
        instance.router = router;
    }

    public static void injectAnalytics(ErrorHandler instance, Router analytics) {
        instance.analytics = analytics;
    }

    public static void injectTracker(ErrorHandler instance, EventLogger tracker) {
        instance.tracker = tracker;
    }
}
