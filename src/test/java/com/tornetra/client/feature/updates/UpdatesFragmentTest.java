/*
 * Follows an update push through to the updates feed. After signing in and reaching the main
 * screen, the test hands a push message straight to the messaging service, waits for its snackbar,
 * clicks the snackbar's action, and waits for the updates fragment to fill from the stub server.
 * It then checks the selected student and the first page's item layout and fields. Finally it
 * scrolls to the end and waits for one more item to be appended. Snackbar views are found by their
 * Material ids in the window's decor view.
 */
package com.tornetra.client.feature.updates;

import static com.tornetra.client.feature.main.SignedInMainScreen.signInAndOpenTheMainScreen;
import static com.tornetra.client.feature.main.SignedInMainScreen.waitUntil;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.background.notification.FirebaseMsgService;
import com.tornetra.client.feature.main.StubSchoolServer;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.updates.view.UpdatesFragment;

import java.util.List;

import model.ListItem2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An update push on the main screen: its message's action replaces the screen with the updates
 * feed of the data file's student (GET getupdates), whose end loads the next page.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatesFragmentTest {
    @Rule
    public final StubSchoolServer school = new StubSchoolServer();
    private final TorneTraApp app = (TorneTraApp) RuntimeEnvironment.getApplication();

    @Test
    public void anUpdatePushsActionOpensTheStudentsFeedAndItsEndLoadsTheNextPage() throws Exception {
        MainActivity main = signInAndOpenTheMainScreen(app);
        // The remote config's banner comes first: the push's message takes its place.
        waitUntil(() -> snackbarText(main).endsWith("демонстрационном режиме"));
        // The push carries a type of update and a notification body, and the body is the text the
        // snackbar is awaited to show.
        Bundle push = new Bundle();
        push.putString("type", "update");
        push.putString("gcm.notification.body", "A new mark");
        Robolectric.buildService(FirebaseMsgService.class).create().get().onMessageReceived(new RemoteMessage(push));

        View[] action = new View[1];
        // The action view is captured inside the wait, and it must be shown, not just present,
        // before it is clicked.
        waitUntil(() -> "A new mark".equals(snackbarText(main))
                && (action[0] = main.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action)).isShown());
        action[0].performClick();

        UpdatesFragment[] feed = new UpdatesFragment[1];
        waitUntil(() -> (feed[0] = (UpdatesFragment) main.getSupportFragmentManager().findFragmentById(ru.smolensk.teacher.R.id.mainFragmentsContainer)) != null
                && feed[0].adapter != null && !feed[0].adapter.isEmpty());
        // The list reference is taken once, so the later wait for 14 items only ends if the
        // adapter appends to this same list.
        List<ListItem2> items = feed[0].adapter.getItems();
        assertEquals("Ivanov Ivan", feed[0].getBinding().spinnerContainer.spStudents.getSelectedItem().toString());
        // The latest mark under its title, then the first ten earlier updates under theirs.
        assertEquals(13, items.size());
        ListItem2.TooltipItem mark = (ListItem2.TooltipItem) items.get(1);
        assertEquals("5", mark.getMark());
        assertEquals("4", mark.getPrevMark());
        assertEquals("03.09", mark.getDate());
        assertEquals("Forgot the workbook", ((ListItem2.InfoItem) items.get(3)).getComment());

        RecyclerView list = feed[0].getBinding().recyclerUpdates;
        // Scrolling to the last row loads the next page, which adds exactly one item: an InfoItem
        // at index 13.
        list.scrollToPosition(items.size() - 1);
        waitUntil(() -> items.size() == 14 && items.get(13) instanceof ListItem2.InfoItem);
        assertEquals("First homework handed in", ((ListItem2.InfoItem) items.get(13)).getComment());
    }

    private static String snackbarText(MainActivity main) {
        TextView text = main.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        // Returns an empty string while no snackbar is on screen, so the waits can compare text
        // without a null check.
        return text == null ? "" : text.getText().toString();
    }
}
