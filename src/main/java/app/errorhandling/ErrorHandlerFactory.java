/*
 * Dagger factory for ErrorHandler. get first builds the handler from the parser and the string
 * provider, which the constructor needs in order to register its handlers. It then sets the
 * remaining three fields through ErrorHandlerMembersInjector. Each get call builds a new
 * ErrorHandler and asks every provider once.
 */
package app.errorhandling;

import app.api.StringProvider;
import app.api.SyncService;
import app.analytics.EventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.navigation.Router;

public final class ErrorHandlerFactory implements Factory<ErrorHandler> {
    public final Provider<ErrorMessageParser> codeParserProvider;
    public final Provider<StringProvider> resourcesProvider;
    /**
     * routerProvider supplies the SyncService stored in ErrorHandler.router, and analyticsProvider
     * supplies the Router stored in ErrorHandler.analytics.
     */
    public final Provider<SyncService> routerProvider;
    public final Provider<Router> analyticsProvider;
    public final Provider<EventLogger> trackerProvider;

    public ErrorHandlerFactory(Provider<ErrorMessageParser> codeParserProvider, Provider<StringProvider> resourcesProvider, Provider<SyncService> routerProvider, Provider<Router> analyticsProvider, Provider<EventLogger> trackerProvider) {
        this.codeParserProvider = codeParserProvider;
        this.resourcesProvider = resourcesProvider;
        this.routerProvider = routerProvider;
        this.analyticsProvider = analyticsProvider;

        this.trackerProvider = trackerProvider;
    }

    public static ErrorHandlerFactory create(
            Provider<ErrorMessageParser> codeParserProvider,
            Provider<StringProvider> resourcesProvider,
            Provider<SyncService> routerProvider,
            Provider<Router> analyticsProvider,
            Provider<EventLogger> trackerProvider
    ) {
        return new ErrorHandlerFactory(codeParserProvider, resourcesProvider, routerProvider, analyticsProvider, trackerProvider);
    }

    public static ErrorHandler createErrorHandler(
            ErrorMessageParser codeParser,
            StringProvider resourceRepository
    ) {
        return new ErrorHandler(codeParser, resourceRepository);
    }

    @Override
    public ErrorHandler get() {
        ErrorHandler instance = createErrorHandler(
                codeParserProvider.get(),
                resourcesProvider.get()
        );
        // These setters need the built instance, so they run after construction; the ErrorHandler
        // constructor sees router, analytics and tracker as null.
        ErrorHandlerMembersInjector.injectRouter(instance, routerProvider.get());
        ErrorHandlerMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        ErrorHandlerMembersInjector.injectTracker(instance, trackerProvider.get());
        return instance;
    }
}
