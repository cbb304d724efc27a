/*
 * Tests the extra menu items the server sends for the signed-in teacher. The main screen keeps
 * their drawer rows in pendingItems once they load. The first test reads both titles, clicks the
 * first row, and waits for its page to load its URL with the student picker filled. The second
 * test delivers a new intent that names an item by title, which opens it for the chosen student.
 * It then picks the second student and waits for the reload. waitForPage finds the page in the
 * main container and polls its WebView's last loaded URL.
 */
package com.tornetra.client.feature.extraMenuItemInfo;

import static com.tornetra.client.feature.main.SignedInMainScreen.openTheMainScreen;
import static com.tornetra.client.feature.main.SignedInMainScreen.signIn;
import static com.tornetra.client.feature.main.SignedInMainScreen.signInAndOpenTheMainScreen;
import static com.tornetra.client.feature.main.SignedInMainScreen.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.binding.LayoutExtraMenuItemBinding;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.feature.extraMenuItemInfo.view.ExtraMenuItemFragment;
import com.tornetra.client.feature.main.StubSchoolServer;
import com.tornetra.client.feature.main.view.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.smolensk.teacher.R;

/** The server's extra menu items: their drawer rows and their page in the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ExtraMenuItemFragmentTest {
    @Rule
    public final StubSchoolServer school = new StubSchoolServer();
    private final TorneTraApp app = (TorneTraApp) RuntimeEnvironment.getApplication();

    @Test
    public void theDrawerListsBothItemsAndARowOpensItsPageWithTheStudentPicker() throws Exception {
        MainActivity main = signInAndOpenTheMainScreen(app);
        // The rows arrive after the main screen starts; the default data holds two.
        waitUntil(() -> main.pendingItems.size() == 2);
        LayoutExtraMenuItemBinding library = (LayoutExtraMenuItemBinding) main.pendingItems.get(0);
        assertEquals("Library", library.textMenuItem.getText().toString());
        assertEquals("Ratings", ((LayoutExtraMenuItemBinding) main.pendingItems.get(1)).textMenuItem.getText().toString());

        library.getRoot().performClick();

        ExtraMenuItemFragment page = waitForPage(main, "https://library.school1.example/?user=t100");
        // The picker lists the server's two students.
        assertEquals(2, page.getBinding().spStudents.getAdapter().getCount());
        // The clicked row is marked activated as the current item.
        assertTrue(library.getRoot().isActivated());
    }

    @Test
    public void aNameSectionPushOpensItsItemForTheChosenStudent() throws Exception {
        // Signing in apart from opening keeps the controller, so a new intent can go to the same
        // activity.
        signIn(app);
        ActivityController<MainActivity> controller = openTheMainScreen(app);
        waitUntil(() -> controller.get().pendingItems.size() == 2);

        // The title is given as "ratings" while the row reads "Ratings", and the item still opens.
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("POST_SELECTED_ITEM_TITLE", "ratings"));

        // The item's URL carries the chosen student's id, 1001 for the first student.
        ExtraMenuItemFragment page = waitForPage(controller.get(), "https://ratings.school1.example/?student=1001");
        page.getBinding().spStudents.setSelection(1);
        // Choosing the second student reloads the page with id 1002.
        waitUntil(() -> "https://ratings.school1.example/?student=1002".equals(shadowOf(page.webView).getLastLoadedUrl()));
    }

    private ExtraMenuItemFragment waitForPage(MainActivity main, String url) throws InterruptedException {
        ExtraMenuItemFragment[] page = new ExtraMenuItemFragment[1];
        // The conditions short-circuit: the cast runs only after the instanceof check, and page[0]
        // is stored inside the poll so the method can return it.
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentsContainer) instanceof ExtraMenuItemFragment
                && (page[0] = (ExtraMenuItemFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentsContainer)).webView != null
                && url.equals(shadowOf(page[0].webView).getLastLoadedUrl()));
        return page[0];
    }
}
