/*
 * Static setters that write a router, an ObserveNotificationsUseCase and a StringProvider straight
 * into a BaseNotificationPresenter's fields; each one only assigns, so calling one twice keeps the
 * last value.
 */
package basepresenter;

import app.api.StringProvider;
import app.navigation.Router;

import com.tornetra.client.base.BaseNotificationPresenter;

import usecase.ObserveNotificationsUseCase;

/**
 * Sets the fields that a presenter showing notifications takes from the graph after it is built.
 */
public final class PresenterDependencyInjector {
    public static void injectRouter(BaseNotificationPresenter<?> instance, Router router) {
        instance.router = router;
    }

    /**
     * Writes the observeNotificationsUseCase field.
     */
    public static void injectTracker(BaseNotificationPresenter<?> instance, ObserveNotificationsUseCase observeNotificationsUseCase) {
        instance.observeNotificationsUseCase = observeNotificationsUseCase;
    }

    public static void injectStringProvider(BaseNotificationPresenter<?> instance, StringProvider stringProvider) {
        instance.resourceRepository = stringProvider;
    }
}
