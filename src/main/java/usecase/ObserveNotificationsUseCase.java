/*
 * Returns the notification repository's stream unchanged. That repository type is the one
 * NewNotificationUseCase feeds through addNotification.
 */
package usecase;

import app.api.DownloadService;
import app.journal.model.Notification;

import io.reactivex.Observable;

/**
 * Emits each in-app notification as it arrives.
 */
public final class ObserveNotificationsUseCase {
    public final DownloadService notificationRepository;

    public ObserveNotificationsUseCase(DownloadService notificationRepository) {
        this.notificationRepository = notificationRepository;
    }

    public final Observable<Notification> execute(ObserveNotificationsParams params) {
        return notificationRepository.observeNotifications();
    }

    /**
     * Carries nothing; execute ignores it.
     */
    public static final class ObserveNotificationsParams {
    }
}
