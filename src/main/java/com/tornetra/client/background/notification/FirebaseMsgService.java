/*
 * Firebase Cloud Messaging service that turns incoming pushes into app notifications and reports
 * refreshed tokens. onMessageReceived classifies the data payload into a NotificationType plus an
 * id, adds the notification body as text and runs NewNotificationUseCase; onNewToken hands the
 * token to TokenManager. Both Completables are subscribed on the io scheduler with errors
 * discarded, so the callbacks return at once. Dependencies are injected in onCreate, before any
 * message callback reads them.
 */
package com.tornetra.client.background.notification;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.android.AndroidInjection;

import io.reactivex.Completable;
import io.reactivex.rxkotlin.SubscribersKt;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.journal.model.NotificationType;

import app.push.TokenManager;

import app.schedulers.SchedulerProvider;

import usecase.NewNotificationUseCase;

public final class FirebaseMsgService extends FirebaseMessagingService {

    @Inject public TokenManager pushTokenManager;
    @Inject public SchedulerProvider schedulers;
    @Inject public NewNotificationUseCase newNotificationUseCase;

    public final NewNotificationUseCase getNewNotificationUseCase() {
        NewNotificationUseCase newNotificationUseCase = this.newNotificationUseCase;
        if (newNotificationUseCase != null) {
            return newNotificationUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("newNotificationUseCase");
        return null;
    }

    public final TokenManager getPushTokenManager() {
        TokenManager pushTokenManager = this.pushTokenManager;
        if (pushTokenManager != null) {
            return pushTokenManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pushTokenManager");
        return null;
    }

    public final SchedulerProvider getSchedulers() {
        SchedulerProvider schedulers = this.schedulers;
        if (schedulers != null) {
            return schedulers;
        }
        Intrinsics.throwUninitializedPropertyAccessException("schedulers");
        return null;
    }

    @Override
    public void onCreate() {
        // Injection must precede super.onCreate() and every callback, because the getters throw
        // while their field is still null.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Determine the notification type and its id from the data payload
        Pair _notificationType;
        // Keys are tested in this fixed order and the first match wins, so a payload carrying both
        // messageid and announcementid becomes MESSAGE. A key present with a null value yields an
        // empty id, and a payload matching none of the four cases yields null and is dropped
        // below; for example a "type" of "update" gives (UPDATE, "").
        if (remoteMessage.getData().containsKey("messageid")) {
            NotificationType notificationType = NotificationType.MESSAGE;
            String str = remoteMessage.getData().get("messageid");
            if (str == null) {
                str = "";
            }
            _notificationType = new Pair(notificationType, str);
        } else if (remoteMessage.getData().containsKey("announcementid")) {
            NotificationType notificationType2 = NotificationType.ANNOUNCEMENT;
            String str2 = remoteMessage.getData().get("announcementid");
            if (str2 == null) {
                str2 = "";
            }
            _notificationType = new Pair(notificationType2, str2);
        } else if (Intrinsics.areEqual(remoteMessage.getData().get("type"), "update")) {
            _notificationType = new Pair(NotificationType.UPDATE, "");
        } else if (remoteMessage.getData().containsKey("name_section_id")) {
            NotificationType notificationType3 = NotificationType.NAME_SECTION;
            String str3 = remoteMessage.getData().get("name_section_id");
            if (str3 == null) {
                str3 = "";
            }
            _notificationType = new Pair(notificationType3, str3);
        } else {
            _notificationType = null;
        }
        if (_notificationType != null) {
            NewNotificationUseCase _newNotificationUseCase = this.getNewNotificationUseCase();
            NotificationType _type = (NotificationType) _notificationType.getFirst();
            String _payload = (String) _notificationType.getSecond();
            RemoteMessage.Notification _remoteNotification = remoteMessage.getNotification();
            // Pushes without a notification block or with a null body get empty text, so the
            // params never hold a null text.
            String _text = _remoteNotification != null ? _remoteNotification.getBody() : null;
            _text = _text != null ? _text : "";
            NewNotificationUseCase.NewNotificationParams _notificationParams = new NewNotificationUseCase.NewNotificationParams(_type, _payload, _text);

            // subscribeOn moves the use case work onto the io scheduler, so onMessageReceived
            // returns without waiting for it.
            Completable _useCase = _newNotificationUseCase.execute(_notificationParams).subscribeOn(this.getSchedulers().io());
            SubscribersKt.subscribeBy(_useCase, ErrorIgnorer.INSTANCE, () -> Unit.INSTANCE);
        }
    }

    @Override
    public void onNewToken(String str) {
        // Passes the new token to TokenManager.activateToken on the io scheduler; any error is
        // swallowed by ErrorIgnorer2, so a failed activation is not retried here.
        super.onNewToken(str);

        Completable _activateTokenUseCase = this.getPushTokenManager().activateToken(str).subscribeOn(this.getSchedulers().io());
        SubscribersKt.subscribeBy(_activateTokenUseCase, ErrorIgnorer2.INSTANCE, () -> Unit.INSTANCE);
    }
}
