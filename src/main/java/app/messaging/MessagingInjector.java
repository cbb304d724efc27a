/*
 * Member injectors for the Firebase messaging service, each static method assigning one field: the
 * new-notification use case, the push token manager or the scheduler provider.
 */
package app.messaging;

import com.tornetra.client.background.notification.FirebaseMsgService;

import usecase.NewNotificationUseCase;

import app.push.TokenManager;

import app.schedulers.SchedulerProvider;

public abstract class MessagingInjector {
    public static void setDispatcher(FirebaseMsgService firebaseMsgService, NewNotificationUseCase newNotificationUseCase) {
        firebaseMsgService.newNotificationUseCase = newNotificationUseCase;
    }

    /**
     * Assigns the TokenManager argument to the service's pushTokenManager field.
     */
    public static void setRouter(FirebaseMsgService firebaseMsgService, TokenManager tokenManager) {
        firebaseMsgService.pushTokenManager = tokenManager;
    }

    public static void setStorage(FirebaseMsgService firebaseMsgService, SchedulerProvider schedulerProvider) {
        firebaseMsgService.schedulers = schedulerProvider;
    }
}
