package com.tornetra.client.feature.messageinfo;

import static com.tornetra.client.feature.authorization.AuthorizationActivityTest.waitUntil;
import static org.junit.Assert.assertEquals;

import app.di.AppComponent;
import app.messages.MessageFolderType;
import app.snackbar.MessageType;
import app.views.ArticleItem;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.feature.messageinfo.presenter.MessageInfoPresenter;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import messageinfo.MessageInfoView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import schoolapi.SchoolApiServer;

/**
 * Opening a message (job 14) through the presenter the app's graph builds for the message screen,
 * against the stub school server. The screen itself (MessageInfoActivity) comes into the build with
 * the main screen and the file sheet it names.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageInfoPresenterTest {
    private SchoolApiServer server;
    private AppComponent graph;

    @Before
    public void signIn() throws Exception {
        server = new SchoolApiServer(0, SchoolApiServer.DEFAULT_DATA).start();
        System.setProperty("school.api.url", server.baseUrl());
        graph = AppComponent.factory().create((TorneTraApp) RuntimeEnvironment.getApplication());
        graph.authRepositoryProvider.get().addLibraryItem("school1", "teacher", "secret").subscribeOn(Schedulers.io()).blockingAwait();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("school.api.url");
    }

    @Test
    public void aMessageOpenedByItsIdShowsItsSenderSubjectAndBody() throws Exception {
        Screen screen = new Screen(graph.messageInfoPresenterProvider("m1", MessageFolderType.INCOME).get());

        waitUntil(() -> !screen.shown.isEmpty());

        ArticleItem message = screen.shown.get(0);
        assertEquals("Staff meeting", message.getSubject());
        assertEquals("The staff meeting is on Friday at 15:00.", message.getFullText());
        assertEquals("Elena", message.getSender().getName());
        assertEquals(MessageFolderType.INCOME, message.getFolder());
    }

    /** The message screen as the presenter sees it, attached through Moxy as an activity is. */
    public static final class Screen implements MessageInfoView {
        final List<ArticleItem> shown = new ArrayList<>();
        final MessageInfoPresenter presenter;

        public Screen(MessageInfoPresenter presenter) {
            this.presenter = presenter;
            presenter.attachView(this);
        }

        @Override
        public void showProgress() {
        }

        @Override
        public void hideProgress() {
        }

        @Override
        public void showMessage(ArticleItem message) {
            shown.add(message);
        }

        @Override
        public void showMessage(MessageType type, String text) {
            throw new AssertionError(text);
        }
    }
}
