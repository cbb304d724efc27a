/*
 * Declares a sink for single Notifications and integer counts per NotificationType, with separate
 * Observables for notifications and counts.
 */
package app.api;

import io.reactivex.Observable;
import app.journal.model.Notification;
import app.journal.model.NotificationType;

public interface DownloadService {
    void addNotification(Notification notification);

    void setNotificationsCount(NotificationType notificationType, int count);

    /**
     * Takes only the type and no amount, unlike setNotificationsCount.
     */
    void decreaseNotificationsCount(NotificationType notificationType);

    Observable observeNotifications();

    /**
     * The counts and the notifications are separate observables.
     */
    Observable observeNotificationsCount();
}
