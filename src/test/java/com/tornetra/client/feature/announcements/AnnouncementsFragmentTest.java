/*
 * Runs the announcements section under Robolectric against the school API server held by the
 * StubSchoolServer rule, with the teacher signed in before each test. The tests open MainActivity,
 * switch to the section and poll with waitUntil until the asynchronous loads show. They cover
 * paging and read state, the error screen and its retry once the server is back, subscription
 * counts across a stop and start, and what the repository returns offline.
 */
package com.tornetra.client.feature.announcements;

import static com.tornetra.client.feature.main.SignedInMainScreen.section;
import static com.tornetra.client.feature.main.SignedInMainScreen.signInThroughTheGraph;
import static com.tornetra.client.feature.main.SignedInMainScreen.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.api.UserService;
import app.di.AppComponent;
import app.journal.model.AnnouncementEntity;
import app.journal.model.DataWithException;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;
import com.tornetra.client.feature.announcements.view.AnnouncementsFragment;
import com.tornetra.client.feature.main.StubSchoolServer;
import com.tornetra.client.feature.main.view.MainActivity;

import io.reactivex.schedulers.Schedulers;

import java.net.URI;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import schoolapi.SchoolApiServer;

/** The announcements section: the paged list in the main screen and the screen of one announcement. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementsFragmentTest {
    @Rule
    public final StubSchoolServer school = new StubSchoolServer();
    /**
     * Kept so tests can reach the app's repositories directly, as for the second sign-in after the
     * server is replaced.
     */
    private AppComponent graph;

    @Before
    public void signIn() {
        // JUnit applies the rule around this method, so the school server is already started when
        // this sign-in reaches it.
        graph = signInThroughTheGraph((TorneTraApp) RuntimeEnvironment.getApplication());
    }

    @Test
    public void theSectionListsTheAnnouncementsNewestFirstAndOneOpensWithItsTextAndFile() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().layoutAnnouncements.performClick();
        AnnouncementsFragment list = section(main, AnnouncementsFragment.class);
        // The expected order, n2 then n1, follows from the server sorting notices by their date,
        // latest first.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("n2", list.getAdapter().announcements.get(0).getId());
        assertEquals("n1", list.getAdapter().announcements.get(1).getId());
        // n1 is unread: its row is bold, and the section's badge counts it.
        waitUntil(() -> "1".equals(main.getBinding().textBadgeAnnouncements.getText().toString()));
        // Position 1 is n1, the unread one, so its title must be drawn bold.
        assertEquals(android.graphics.Typeface.BOLD, titleOfRow(list, 1).getTypeface().getStyle());

        // The list scrolled to its end asks for the next page; the empty page ends the list.
        list.getScrollDelegate().requestPage();
        // The request just made fetched page 2, which came back empty, and the delegate's page
        // then reads 3; a second request changes neither the page nor the two rows, so nothing
        // more is asked for.
        waitUntil(() -> list.getPresenter().pageDelegate.getPage() == 3);
        list.getScrollDelegate().requestPage();
        assertEquals(3, list.getPresenter().pageDelegate.getPage());
        assertEquals(2, list.getAdapter().getItemCount());

        // Under Robolectric the click only records the started intent, so the info screen is built
        // from that intent by hand below.
        list.getBinding().recyclerAnnouncements.findViewHolderForAdapterPosition(1).itemView.performClick();
        // peek leaves the intent in place for getNextStartedActivity to take.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent opened = shadowOf(main).getNextStartedActivity();
        AnnouncementInfoActivity screen = Robolectric.buildActivity(AnnouncementInfoActivity.class, opened).setup().get();
        waitUntil(() -> "School holiday".equals(screen.getBinding().textTitle.getText().toString()));
        assertEquals("Elena", screen.getBinding().textName.getText().toString());
        assertEquals("01.09.2024 - 05.11.2024", screen.getBinding().textDate.getText().toString());
        // The body goes into a WebView; Robolectric's shadow keeps the last data passed to
        // loadDataWithBaseURL, and the text is searched for in it.
        assertTrue(shadowOf(screen.webView).getLastLoadDataWithBaseURL().data.contains("There are no lessons on 4 November."));
        RecyclerView files = screen.getBinding().recyclerFiles;
        assertEquals(1, files.getAdapter().getItemCount());

        files.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Opening the file shows a bottom sheet; the wait ends once that sheet is added.
        waitUntil(() -> screen.bottomSheetDialog != null && screen.bottomSheetDialog.isAdded());

        // Read now: the list's row and the badge follow.
        waitUntil(() -> "0".equals(main.getBinding().textBadgeAnnouncements.getText().toString())
                || main.getBinding().textBadgeAnnouncements.getVisibility() != View.VISIBLE);
        // The list's own entry for n1 also turns read, without the test asking for a reload.
        waitUntil(() -> list.getAdapter().announcements.get(1).isRead());
    }

    @Test
    public void withTheServerAwayTheListShowsTheErrorAndItsRetryLoadsIt() throws Exception {
        // Kept so the replacement server can bind the same port, which keeps the base URL the app
        // already uses valid.
        int port = URI.create(school.server.baseUrl()).getPort();
        // Stopped before the activity exists, so the section's very first load fails.
        school.server.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().layoutAnnouncements.performClick();
        AnnouncementsFragment list = section(main, AnnouncementsFragment.class);
        waitUntil(() -> list.getBinding().layoutError.getVisibility() == View.VISIBLE);

        // A new instance rereads the data file, so any changes made through the stopped one are
        // gone.
        school.server = new SchoolApiServer(port, SchoolApiServer.DEFAULT_DATA).start();
        // The new server keeps no sessions: the teacher signs in to it again.
        graph.authRepositoryProvider.get().authorize("school1", "teacher", "secret").subscribeOn(Schedulers.io()).blockingAwait();
        list.getBinding().buttonRetry.performClick();

        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, list.getBinding().layoutError.getVisibility());
    }

    @Test
    public void theListShownAgainAfterTheScreenStoppedFollowsTheChangesOnce() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().getBinding().layoutAnnouncements.performClick();
        AnnouncementsFragment list = section(controller.get(), AnnouncementsFragment.class);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        int subscriptions = list.getPresenter().getDisposables().size();

        controller.pause().stop().start().resume();

        // An equal count means the restart did not add a second subscription on top of the first.
        assertEquals(subscriptions, list.getPresenter().getDisposables().size());
    }

    @Test
    public void anAnnouncementOpenedBeforeStillShowsWithTheErrorWhenTheServerIsAway() {
        UserService announcements = graph.announcementRepositoryProvider.get();
        // Fetched once while online, so the repository has n1 to fall back on; n2 is never
        // fetched.
        announcements.getAnnouncement("n1").subscribeOn(Schedulers.io()).blockingGet();
        school.server.stop();

        DataWithException<AnnouncementEntity> offline = (DataWithException<AnnouncementEntity>)
                announcements.getAnnouncement("n1").subscribeOn(Schedulers.io()).blockingGet();

        assertEquals("School holiday", offline.getData().getSubject());
        assertNotNull(offline.getException());
        // With nothing kept for n2, the failure propagates; blockingGet rethrows it as a
        // RuntimeException, wrapping it if it is a checked exception.
        assertThrows(RuntimeException.class, () -> announcements.getAnnouncement("n2").subscribeOn(Schedulers.io()).blockingGet());
    }

    private static android.widget.TextView titleOfRow(AnnouncementsFragment list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out; the cast
        // reaches the holder's binding and its title view.
        return ((announcements.ui.AnnouncementsAdapter.AnnouncementViewHolder)
                list.getBinding().recyclerAnnouncements.findViewHolderForAdapterPosition(position)).binding.textTitle;
    }
}
