/*
 * Handles an incoming push when the returned Completable is subscribed. It records the
 * notification with the repository, makes sure the single channel exists, and posts a notification
 * keyed by type and id. Tapping it opens an activity chosen by createIntent. One number, derived
 * from the type and id, serves as both the notification id and the PendingIntent request code, so
 * the notification and its tap target are updated together.
 */
package usecase;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.api.DownloadService;
import app.journal.model.Notification;
import app.journal.model.NotificationType;
import app.messages.MessageFolderType;

import io.reactivex.Completable;

import ru.smolensk.teacher.R;

/**
 * A push that came in: its counter goes up and it goes to the open screens (the notification
 * repository), and it is posted as an Android notification whose tap opens its message or
 * announcement, or the main screen (on the section named by a NAME_SECTION push).
 */
public final class NewNotificationUseCase {
    /**
     * One channel for every push; creating it again on each push only refreshes its name.
     */
    public static final String CHANNEL_ID = "notifications";
    /**
     * Activities are named by string, so this class needs no compile-time link to them;
     * setClassName pairs each name with the app's package.
     */
    public static final String MESSAGE_ACTIVITY = "com.tornetra.client.feature.messageinfo.view.MessageInfoActivity";
    public static final String ANNOUNCEMENT_ACTIVITY = "com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity";
    public static final String MAIN_ACTIVITY = "com.tornetra.client.feature.main.view.MainActivity";

    public final DownloadService notificationRepository;
    public final Context context;

    public NewNotificationUseCase(DownloadService notificationRepository, Context context) {
        this.notificationRepository = notificationRepository;
        this.context = context;
    }

    public final Completable execute(NewNotificationParams params) {
        // fromAction defers every step until subscription; an exception in any step ends the
        // Completable with that error and skips the steps after it.
        return Completable.fromAction(() -> {
            notificationRepository.addNotification(new Notification(params.type, params.id, params.text));
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                    .setName(context.getString(R.string.notification_channel_name)).build());
            // The same type and id always give the same number, for example MESSAGE with id 42
            // hashes "MESSAGE42", so a repeat push replaces the earlier notification instead of
            // stacking.
            int id = (params.type.name() + params.id).hashCode();
            // The same number is the request code, so FLAG_UPDATE_CURRENT puts the new extras into
            // an existing matching PendingIntent. FLAG_IMMUTABLE sets the mutability flag that
            // Android requires for apps targeting its newer releases.
            PendingIntent tap = PendingIntent.getActivity(context, id, createIntent(params),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // Auto-cancel removes the notification once it is tapped.
            manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(params.text)
                    .setContentIntent(tap)
                    .setAutoCancel(true)
                    .build());
        });
    }

    /** The screens of BaseNotificationPresenter.handleNotification, with the extras their activities read. */
    public final Intent createIntent(NewNotificationParams params) {
        // NEW_TASK is set because the activity is started from the notification, outside any task
        // of the app.
        Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        switch (params.type) {
            case MESSAGE:
                return intent.setClassName(context, MESSAGE_ACTIVITY).putExtra("BUNDLE_MESSAGE_ID", params.id)
                        .putExtra("BUNDLE_MESSAGE_FOLDER_TYPE", MessageFolderType.INCOME);
            case ANNOUNCEMENT:
                return intent.setClassName(context, ANNOUNCEMENT_ACTIVITY).putExtra("BUNDLE_ANNOUNCEMENT_ID", params.id);
            // For NAME_SECTION, the id carries the title of the main screen's section to select.
            case NAME_SECTION:
                return intent.setClassName(context, MAIN_ACTIVITY).putExtra("POST_SELECTED_ITEM_TITLE", params.id);
            // Any other type opens the main screen with no extras.
            default:
                return intent.setClassName(context, MAIN_ACTIVITY);
        }
    }

    public static final class NewNotificationParams {
        public final NotificationType type;
        public final String id;
        public final String text;

        public NewNotificationParams(NotificationType type, String id, String text) {
            this.type = type;
            this.id = id;
            this.text = text;
        }
    }
}
