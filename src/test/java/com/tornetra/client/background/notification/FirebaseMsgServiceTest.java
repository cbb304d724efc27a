/*
 * Creates FirebaseMsgService through Robolectric as Android would and feeds it pushes built from
 * bundles. A push with a message id posts a notification whose tap intent opens that message in
 * the income folder, and it bumps the MESSAGE counter. A push with no key the service knows posts
 * nothing. A new push token, sent after a sign-in, ends up in the stub server's data.
 */
package com.tornetra.client.background.notification;

import static com.tornetra.client.feature.main.SignedInMainScreen.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.messages.MessageFolderType;
import app.repository.AuthRepository2;
import app.repository.NotificationRepository;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.tornetra.client.feature.main.StubSchoolServer;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import schoolapi.SchoolApiServer;

/** Push: the service as Android starts it, from the app's graph, against the stub school server. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseMsgServiceTest {
    @Rule
    public final StubSchoolServer school = new StubSchoolServer();
    private FirebaseMsgService service;

    @Before
    public void start() {
        // create() runs the service's onCreate, so whatever it sets up there is in place before
        // each test.
        service = Robolectric.buildService(FirebaseMsgService.class).create().get();
    }

    @Test
    public void aNewMessagePostsANotificationThatOpensIt() throws Exception {
        Bundle push = new Bundle();
        push.putString("messageid", "7");
        push.putString("gcm.notification.body", "A new message from Ivanov");
        // RemoteMessage reads the bundle as the push's data; the gcm.notification prefix marks the
        // body as the notification text.
        service.onMessageReceived(new RemoteMessage(push));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waited for rather than checked at once, so the assertion does not depend on when the
        // notification is posted.
        waitUntil(() -> shadowOf(manager).getAllNotifications().size() == 1);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("A new message from Ivanov", shadowOf(posted).getContentText().toString());
        // getSavedIntent gives the intent the PendingIntent wraps, the one Android would send on a
        // tap.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals("com.tornetra.client.feature.messageinfo.view.MessageInfoActivity", tap.getComponent().getClassName());
        assertEquals("7", tap.getStringExtra("BUNDLE_MESSAGE_ID"));
        // A message push is filed under INCOME, and the id travels as the string 7, not as a
        // number.
        assertEquals(MessageFolderType.INCOME, tap.getSerializableExtra("BUNDLE_MESSAGE_FOLDER_TYPE"));
        NotificationRepository counters = (NotificationRepository) service.getNewNotificationUseCase().notificationRepository;
        // One push adds one to the MESSAGE counter in the repository's PrefManager.
        assertEquals(1, counters.prefManager.getCount("MESSAGE"));
    }

    @Test
    public void aPushWithNoKnownKeyIsDropped() {
        Bundle push = new Bundle();
        push.putString("type", "survey");
        push.putString("gcm.notification.body", "Nothing to open");
        service.onMessageReceived(new RemoteMessage(push));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only type is set, with no messageid, so the body alone posts nothing.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void aNewTokenIsRegisteredWithTheServer() throws Exception {
        // Signing in through the login screen's own repository gives the session a token, so the
        // token registration runs with a signed-in session.
        AuthorizationActivity login = Robolectric.buildActivity(AuthorizationActivity.class).setup().get();
        ((AuthRepository2) login.presenter.authorizeUserUseCase.authRepository)
                .authorize("school1", "teacher", "secret").subscribeOn(Schedulers.io()).blockingAwait();

        service.onNewToken("token-from-the-push-service");

        // The stub server keeps its data in a private JsonObject field named db, read here by
        // reflection; push_token is checked in it until the registration arrives.
        Field store = SchoolApiServer.class.getDeclaredField("db");
        store.setAccessible(true);
        JsonObject db = (JsonObject) store.get(school.server);
        waitUntil(() -> db.has("push_token") && "token-from-the-push-service".equals(db.get("push_token").getAsString()));
    }
}
