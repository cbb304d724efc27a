package com.tornetra.client.feature.sendmessage;

import static com.tornetra.client.feature.authorization.AuthorizationActivityTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.repository.AuthRepository2;
import app.repository.MessageRepositoryImpl;
import app.user.model.User;

import com.google.android.material.chip.Chip;
import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;
import com.tornetra.client.feature.sendmessage.view.SendMessageNavigator;
import com.tornetra.data.model.MessageModel;

import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import model.AppComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ru.smolensk.teacher.R;

import schoolapi.SchoolApiServer;

/** Sending a message (job 15): the send screen as the app starts it, against the stub school server. */
@RunWith(RobolectricTestRunner.class)
public class SendMessageActivityTest {
    private SchoolApiServer server;

    @Before
    public void signIn() throws Exception {
        server = new SchoolApiServer(0, SchoolApiServer.DEFAULT_DATA).start();
        System.setProperty("school.api.url", server.baseUrl());
        AuthorizationActivity login = Robolectric.buildActivity(AuthorizationActivity.class).setup().get();
        ((AuthRepository2) login.presenter.authorizeUserUseCase.authRepository)
                .addLibraryItem("school1", "teacher", "secret").subscribeOn(Schedulers.io()).blockingAwait();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("school.api.url");
    }

    @Test
    public void aMessageToAChosenReceiverIsSentAndStandsInTheSentFolder() throws Exception {
        SendMessageActivity screen = Robolectric.buildActivity(SendMessageActivity.class).setup().get();

        screen.getBinding().containerTo.performClick();
        ShadowLooper.idleMainLooper();
        Intent receivers = shadowOf(screen).getNextStartedActivity();
        assertEquals(SendMessageNavigator.RECEIVERS_ACTIVITY, receivers.getComponent().getClassName());
        // What the receivers screen does on submit: it keeps the users chosen and tells the send screen.
        screen.presenter.repository.saveBookmarks(Collections.singletonList(new User("u200", "Elena", "Sokolova", "Viktorovna", "", "")))
                .subscribeOn(Schedulers.io()).blockingAwait();
        screen.presenter.getRouter().sendResult("SUBMIT_RECEIVER_USER", new AppComponent());
        waitUntil(() -> screen.getBinding().chipsContainer.getChildCount() == 1);
        assertEquals("Elena", ((Chip) screen.getBinding().chipsContainer.getChildAt(0)).getText().toString());

        screen.getBinding().edTheme.setText("Excursion");
        screen.getBinding().edTextMessage.setText("The excursion is on Monday.");
        shadowOf(screen).clickMenuItem(R.id.action_send);

        MessageRepositoryImpl messages = (MessageRepositoryImpl) screen.presenter.sendMessageUseCase.repository;
        waitUntil(() -> sent(messages).size() == 1);
        MessageModel message = sent(messages).get(0);
        assertEquals("Excursion", message.getSubject());
        assertEquals("The excursion is on Monday.", message.getText());
    }

    private static List<MessageModel> sent(MessageRepositoryImpl messages) {
        return messages.api.getMessages("sent", "no", 200, 1, "").blockingGet().getResponse().getResult().component1();
    }
}
