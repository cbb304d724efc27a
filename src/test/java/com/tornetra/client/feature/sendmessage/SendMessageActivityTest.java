package com.tornetra.client.feature.sendmessage;

import static com.tornetra.client.feature.authorization.AuthorizationActivityTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.di.AppComponent;
import app.repository.MessageRepositoryImpl;
import app.snackbar.MessageType;

import com.google.android.material.chip.Chip;
import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.feature.receivers.presenter.ReceiversPresenter;
import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;
import com.tornetra.client.feature.sendmessage.view.SendMessageNavigator;
import com.tornetra.data.model.MessageModel;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import model.ListItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import receivers.ReceiversView;

import ru.smolensk.teacher.R;

import schoolapi.SchoolApiServer;

/** Sending a message (job 15): the send screen as the app starts it, against the stub school server. */
@RunWith(RobolectricTestRunner.class)
public class SendMessageActivityTest {
    private SchoolApiServer server;
    private AppComponent graph;

    @Before
    public void signIn() throws Exception {
        server = new SchoolApiServer(0, SchoolApiServer.DEFAULT_DATA).start();
        System.setProperty("school.api.url", server.baseUrl());
        // The app's graph, which the screens started below are injected from.
        graph = AppComponent.factory().create((TorneTraApp) RuntimeEnvironment.getApplication());
        graph.inject((TorneTraApp) RuntimeEnvironment.getApplication());
        graph.authRepositoryProvider.get().addLibraryItem("school1", "teacher", "secret").subscribeOn(Schedulers.io()).blockingAwait();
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
        Receivers choice = new Receivers(graph.receiversPresenter());
        waitUntil(() -> !choice.shown.isEmpty());
        choice.presenter.updateUserSelection("u200", true, choice.shown);
        choice.presenter.saveSelectedUsers();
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

    /** The receivers screen as its presenter sees it, attached through Moxy as an activity is. */
    static final class Receivers implements ReceiversView {
        final List<ListItem> shown = new ArrayList<>();
        final ReceiversPresenter presenter;

        Receivers(ReceiversPresenter presenter) {
            this.presenter = presenter;
            presenter.attachView(this);
        }

        @Override
        public void displayReceivers(List<ListItem> items) {
            shown.clear();
            shown.addAll(items);
        }

        @Override
        public void updateItem(int index, ListItem listItem) {
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showMessage(MessageType type, String text) {
            throw new AssertionError(text);
        }
    }

    private static List<MessageModel> sent(MessageRepositoryImpl messages) {
        return messages.api.getMessages("sent", "no", 200, 1, "").blockingGet().getResponse().getResult().component1();
    }
}
