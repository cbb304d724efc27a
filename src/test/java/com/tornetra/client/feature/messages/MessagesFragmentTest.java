/*
 * Tests the messages section of the main screen: the folder pages and their lists, search, opening
 * a message, writing and sending through the receivers screen, loading the next page, and working
 * from the cache with the server stopped. Each test signs in with the profile through a new graph
 * and starts the main screen on its messages. Every activity it builds goes through start, which
 * records its controller so the @After method can destroy it. Folder lists are reached through the
 * pager's child fragments, tagged "f" plus the folder index. Rows are reached by measuring and
 * laying out the RecyclerView by hand, since Robolectric lays nothing out by itself.
 */
package com.tornetra.client.feature.messages;

import static com.tornetra.client.feature.main.SignedInMainScreen.nextStarted;
import static com.tornetra.client.feature.main.SignedInMainScreen.section;
import static com.tornetra.client.feature.main.SignedInMainScreen.signInWithTheProfile;
import static com.tornetra.client.feature.main.SignedInMainScreen.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MessageItemBinding;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.feature.main.StubSchoolServer;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.messageList.view.MessageListFragment;
import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;
import com.tornetra.client.feature.messages.view.MessagesFragment;
import com.tornetra.client.feature.receivers.view.ReceiversActivity;
import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import messageadapter.MessageListAdapter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.smolensk.teacher.R;

import schoolapi.SchoolApiServer;

/** The messages section: folders, each folder's paged list, search, the way to write. */
@RunWith(RobolectricTestRunner.class)
public class MessagesFragmentTest {
    /**
     * A new server each test, so messages sent in one test do not appear in another.
     */
    @Rule
    public final StubSchoolServer school = new StubSchoolServer();
    /**
     * The application the graph is injected into and the intents are built with.
     */
    private final TorneTraApp app = (TorneTraApp) RuntimeEnvironment.getApplication();

    /** The screens started, destroyed after each test so that no later theme change recreates them. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * Destroys every recorded screen, whatever state the test left it in.
     */
    @After
    public void stop() {
        for (ActivityController<?> screen : screens) {
            screen.destroy();
        }
    }

    @Test
    public void theInboxIsListedASearchNarrowsItAndAMessageOpensAndStandsReadOnReturn() throws Exception {
        // The intent's flag makes the main screen open on its messages section.
        MainActivity main = start(MainActivity.class, openTheMessagesSection()).get();
        MessagesFragment messages = section(main, MessagesFragment.class);
        // Folder 0 is the inbox.
        MessageListAdapter inbox = list(messages, 0);
        // The stub inbox holds two messages.
        waitUntil(() -> inbox.getItemCount() == 2);
        assertEquals("Staff meeting", inbox.messages.get(0).getSubject());
        assertEquals("Timetable", inbox.messages.get(1).getSubject());
        // The first message starts unread, so the read mark at the end comes from opening it.
        assertFalse(inbox.messages.get(0).isRead);

        // Filtering is case-insensitive: "timetable" finds "Timetable".
        messages.getBinding().searchEditText.setText("timetable");
        waitUntil(() -> inbox.getItemCount() == 1 && "Timetable".equals(inbox.messages.get(0).getSubject()));
        // Clearing the search brings back the full list.
        messages.getBinding().clearImage.performClick();
        waitUntil(() -> inbox.getItemCount() == 2);

        // Opens the first row's message as a tap would.
        row(messages, 0).getRoot().performClick();
        // Other started intents, such as a permission request, are skipped.
        Intent open = nextStarted(main, MessageInfoActivity.class);
        MessageInfoActivity screen = start(MessageInfoActivity.class, open).get();
        waitUntil(() -> "The staff meeting is on Friday at 15:00.".equals(screen.getBinding().textMessage.getText().toString()));
        // Finishing the message screen is the return that the list reacts to.
        screen.finish();
        // The inbox adapter's own item now carries the read flag.
        waitUntil(() -> inbox.messages.get(0).isRead);
    }

    @Test
    public void theWriteButtonOpensTheSendScreenAndTheSentMessageStandsInTheSentFolder() throws Exception {
        // The controller is kept, so the main screen can be paused and resumed like the top
        // activity it sits behind.
        ActivityController<MainActivity> main = start(MainActivity.class, openTheMessagesSection());
        section(main.get(), MessagesFragment.class).getBinding().writeFab.performClick();
        Intent write = nextStarted(main.get(), SendMessageActivity.class);
        // Paused because the send screen now covers it.
        main.pause();
        ActivityController<SendMessageActivity> send = start(SendMessageActivity.class, write);
        send.get().getBinding().containerTo.performClick();
        Intent receivers = nextStarted(send.get(), ReceiversActivity.class);
        // The send screen is covered by the receivers screen, so it is paused in the same way.
        send.pause();
        ActivityController<ReceiversActivity> choice = start(ReceiversActivity.class, receivers);
        RecyclerView groups = choice.get().getBinding().recyclerView;
        // The receivers list first shows its two groups.
        waitUntil(() -> groups.getAdapter().getItemCount() == 2);
        // Tapping the first group expands it, which adds one row.
        tap(groups, 0);
        // Three rows now, counting the group's one member.
        waitUntil(() -> groups.getAdapter().getItemCount() == 3);
        // Position 1 is the member row shown under the first group.
        tap(groups, 1);
        // Submits the choice through the toolbar's menu action.
        choice.get().getBinding().toolbar.toolbar.getMenu().performIdentifierAction(R.id.action_submit, 0);
        // The receivers screen finishes itself after submitting.
        waitUntil(choice.get()::isFinishing);
        // Replays the system's order: the finishing screen is paused, then the one below resumes.
        choice.pause();
        send.resume();
        // The chosen receiver shows as one chip.
        waitUntil(() -> send.get().getBinding().chipsContainer.getChildCount() == 1);
        send.get().getBinding().edTheme.setText("Excursion");
        send.get().getBinding().edTextMessage.setText("The excursion is on Monday.");
        // Sends through the menu item, as a tap would.
        shadowOf(send.get()).clickMenuItem(R.id.action_send);

        // The send screen goes back to the main screen's messages, which show the sent folder and say so.
        Intent back = nextStarted(send.get(), MainActivity.class);
        // The send screen is left for the main screen, which the next steps bring back.
        send.pause();
        // Sets the intent before onNewIntent, as the system does for an activity already running,
        // so later getIntent calls see the new extras.
        main.get().setIntent(back);
        main.get().onNewIntent(back);
        // Resumed last, so anything done on resume reads the new intent.
        main.resume();
        MessagesFragment messages = section(main.get(), MessagesFragment.class);
        // The pager moves to folder 1, the sent folder.
        waitUntil(() -> messages.getBinding().messagesPager.getCurrentItem() == 1);
        MessageListAdapter sent = list(messages, 1);
        // The sent folder holds just the message sent above.
        waitUntil(() -> sent.getItemCount() == 1);
        // Rows of folder 1's list are read through its own RecyclerView.
        assertEquals("Excursion", row(messages, 1, 0).titleText.getText().toString());
        TextView note = main.get().getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        // The snackbar shows the sent-success text on the main window.
        assertEquals(main.get().getString(R.string.successful_sending_message), note.getText().toString());
    }

    @Test
    public void theNextPageLoadsAtTheEndOfTheList() throws Exception {
        // 200 more messages in the inbox than the first page of 200 holds, older than the two given.
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(SchoolApiServer.DEFAULT_DATA), StandardCharsets.UTF_8)).getAsJsonObject();
        // The default data's messages array, to which 200 copies are added.
        JsonArray all = data.getAsJsonArray("messages");
        for (int i = 0; i < 200; i++) {
            // Each copy starts from the second message, which deep-copies it so the original stays
            // as it was.
            JsonObject message = all.get(1).getAsJsonObject().deepCopy();
            // Unique ids "old0" to "old199".
            message.addProperty("id", "old" + i);
            // Hours and minutes from i: i = 75 gives "01:15", and i = 0 gives the earliest time,
            // which makes "old0" the oldest copy.
            message.addProperty("date", String.format("2024-01-01 %02d:%02d:00", i / 60, i % 60));
            all.add(message);
        }
        Path file = Files.createTempFile("school", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        // Restarts the server over the data with 202 inbox messages before signing in.
        school.start(file);
        MainActivity main = start(MainActivity.class, openTheMessagesSection()).get();
        MessagesFragment messages = section(main, MessagesFragment.class);
        MessageListAdapter inbox = list(messages, 0);
        // The first page stops at 200 messages.
        waitUntil(() -> inbox.getItemCount() == 200);

        // "f0" is the tag the pager gives folder 0's page, the same one list uses.
        RecyclerView recycler = ((MessageListFragment) messages.getChildFragmentManager().findFragmentByTag("f0")).getBinding().recyclerMessages;
        recycler.measure(0, 0);
        // Without a measure and a layout the RecyclerView has no children, and no scroll reaches
        // its end.
        recycler.layout(0, 0, 1000, 2000);
        // Scrolling far past the end reaches the last item, which asks for the next page.
        recycler.scrollBy(0, 1000000);

        // The next page adds the two messages that did not fit: 200 + 2 = 202.
        waitUntil(() -> inbox.getItemCount() == 202);
        // With the newest first, the oldest copy is the last of the 202, at index 201.
        assertEquals("old0", inbox.messages.get(201).getMessageId());
    }

    @Test
    public void withTheServerAwayTheInboxComesFromTheCacheWithTheErrorAndAFolderWithoutCacheOffersToRetry() throws Exception {
        MainActivity main = start(MainActivity.class, openTheMessagesSection()).get();
        MessagesFragment messages = section(main, MessagesFragment.class);
        MessageListAdapter inbox = list(messages, 0);
        // The inbox is loaded once while the server is up, so a cache exists.
        waitUntil(() -> inbox.getItemCount() == 2);
        // Stopping the server leaves the next requests unanswered.
        school.server.stop();

        ((MessageListFragment) messages.getChildFragmentManager().findFragmentByTag("f0")).presenter.reload();
        // The reload fails and shows the no-internet text as a snackbar.
        waitUntil(() -> {
            TextView note = main.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            return note != null && main.getString(R.string.error_no_internet).equals(note.getText().toString());
        });
        // The two cached messages stay in the list.
        assertEquals(2, inbox.getItemCount());

        // The sent folder was never loaded, so it has no cache.
        messages.getBinding().messagesPager.setCurrentItem(1);
        // Waits until the pager has created folder 1's page; the adapter it returns is not used.
        list(messages, 1);
        MessageListFragment sent = (MessageListFragment) messages.getChildFragmentManager().findFragmentByTag("f1");
        // With no cache and no server, the page shows its error layout offering a retry.
        waitUntil(() -> sent.getBinding().layoutError.getVisibility() == View.VISIBLE);
        // The list itself is empty.
        assertEquals(0, sent.messageRouter.getItemCount());
    }

    /** Signs the teacher in and opens the main screen on its messages, as the message screens do. */
    private Intent openTheMessagesSection() {
        // Signs in and stores the profile through a new graph that every screen built later is
        // injected from.
        signInWithTheProfile(app);
        // The same flag the message screens put in the intent that leads back to the messages
        // section.
        return new Intent(app, MainActivity.class).putExtra("FLAG_TO_MESSAGES", true);
    }

    private <T extends android.app.Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start and resume before it is returned.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        // Recorded, so the @After method destroys it.
        screens.add(controller);
        return controller;
    }

    private static MessageListAdapter list(MessagesFragment messages, int folder) throws InterruptedException {
        // The pager creates each folder's page on its own time, so the test waits for the tag.
        waitUntil(() -> messages.getChildFragmentManager().findFragmentByTag("f" + folder) != null);
        // The folder page's list adapter.
        return ((MessageListFragment) messages.getChildFragmentManager().findFragmentByTag("f" + folder)).messageRouter;
    }

    private static MessageItemBinding row(MessagesFragment messages, int position) {
        // Rows of folder 0, the inbox.
        return row(messages, 0, position);
    }

    private static MessageItemBinding row(MessagesFragment messages, int folder, int position) {
        RecyclerView recycler = ((MessageListFragment) messages.getChildFragmentManager().findFragmentByTag("f" + folder)).getBinding().recyclerMessages;
        // Lays out a 1000 by 2000 area by hand so the holders of the visible positions are bound.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        // Null for a position outside the laid-out area, which makes the unboxing of its binding
        // throw.
        return ((MessageListAdapter.MessageViewHolder) recycler.findViewHolderForAdapterPosition(position)).binding;
    }

    private static void tap(RecyclerView list, int position) {
        list.measure(0, 0);
        // The same fixed layout as in row, so the rows exist as children.
        list.layout(0, 0, 1000, 2000);
        // The child index matches the adapter position only while the list is scrolled to its top.
        list.getChildAt(position).performClick();
    }
}
