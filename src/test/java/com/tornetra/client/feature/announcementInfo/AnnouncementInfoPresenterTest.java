package com.tornetra.client.feature.announcementInfo;

import static com.tornetra.client.feature.authorization.AuthorizationActivityTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import app.announcement.AnnouncementInfoView;
import app.api.UserService;
import app.di.AppComponent;
import app.journal.model.AnnouncementEntity;
import app.journal.model.DataWithException;
import app.snackbar.MessageType;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.feature.announcementInfo.presenter.AnnouncementInfoPresenter;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import model.Announcement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import schoolapi.SchoolApiServer;

/**
 * Opening an announcement (job 16) through the presenter the app's graph builds for its screen,
 * against the stub school server: GetAnnouncementInfoUseCase, MainRepository (GET
 * getboardnoticeinfo), AnnouncementMapper and MessageViewMapper. The screen itself
 * (AnnouncementInfoActivity) comes into the build with the main screen it leads back to.
 */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementInfoPresenterTest {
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
    public void anAnnouncementOpenedByItsIdShowsItsSubjectBodyAndFile() throws Exception {
        Screen screen = new Screen(graph.announcementInfoPresenterProvider("n1").get());

        waitUntil(() -> !screen.shown.isEmpty());

        Announcement announcement = screen.shown.get(0);
        assertEquals("School holiday", announcement.getSubject());
        assertEquals("<p>There are no lessons on 4 November.</p>", announcement.getText());
        assertEquals("holidays.txt", announcement.getFilesAndResources().get(0).getFilename());
        assertEquals(server.baseUrl().replace("apiv3/", "files/stored1"), announcement.getFilesAndResources().get(0).getUrl());
    }

    @Test
    public void anAnnouncementOpenedBeforeStillShowsWithTheErrorWhenTheServerIsAway() {
        UserService announcements = graph.announcementRepositoryProvider.get();
        announcements.getUserByName("n1").subscribeOn(Schedulers.io()).blockingGet();
        server.stop();

        DataWithException<AnnouncementEntity> offline = (DataWithException<AnnouncementEntity>)
                announcements.getUserByName("n1").subscribeOn(Schedulers.io()).blockingGet();

        assertEquals("School holiday", offline.getData().getSubject());
        assertNotNull(offline.getException());
        assertThrows(RuntimeException.class, () -> announcements.getUserByName("n2").subscribeOn(Schedulers.io()).blockingGet());
    }

    /** The announcement screen as the presenter sees it, attached through Moxy as an activity is. */
    static final class Screen implements AnnouncementInfoView {
        final List<Announcement> shown = new ArrayList<>();

        Screen(AnnouncementInfoPresenter presenter) {
            presenter.attachView(this);
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showInfo(Announcement info) {
            shown.add(info);
        }

        @Override
        public void showMessage(MessageType type, String text) {
            throw new AssertionError(text);
        }
    }
}
