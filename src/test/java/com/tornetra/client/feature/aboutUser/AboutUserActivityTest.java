/*
 * Checks the about-user screen against the stub school server. Each test signs in, opens the main
 * screen, clicks the drawer header and builds the activity from the intent that click started. The
 * first test waits for the first student's fields to load from the default data. It then checks
 * that the institution row starts a view intent for the school's site, and that picking the second
 * student reloads the page and stores that student's id. The second test serves a copy of the
 * default data with every student's info removed, and expects an error snackbar and an empty page.
 */
package com.tornetra.client.feature.aboutUser;

import static com.tornetra.client.feature.main.SignedInMainScreen.nextStarted;
import static com.tornetra.client.feature.main.SignedInMainScreen.signInAndOpenTheMainScreen;
import static com.tornetra.client.feature.main.SignedInMainScreen.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.feature.aboutUser.view.AboutUserActivity;
import com.tornetra.client.feature.main.StubSchoolServer;
import com.tornetra.client.feature.main.view.MainActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import schoolapi.SchoolApiServer;

/** The about-user screen, opened from the drawer's header of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutUserActivityTest {
    /**
     * The rule runs the stub server for each test; its start(Path) lets a test serve other data.
     */
    @Rule
    public final StubSchoolServer school = new StubSchoolServer();
    /**
     * Cast to the app's own type because the sign-in helpers take it.
     */
    private final TorneTraApp app = (TorneTraApp) RuntimeEnvironment.getApplication();

    @Test
    public void theDrawersHeaderOpensTheChosenStudentsDataFromTheServer() throws Exception {
        AboutUserActivity screen = openFromTheDrawer();

        // Loading is asynchronous, so the test polls on the name first; the fields read after it
        // are expected from the same load.
        waitUntil(() -> "Ivanov Ivan Petrovich".equals(screen.getBinding().titleBaseInfoName.getText().toString()));
        assertEquals("ivanov@school1.example", screen.getBinding().titleBaseInfoEMail.getText().toString());
        assertEquals("5A", screen.getBinding().titleClass.getText().toString());
        assertEquals("School No. 1", screen.getBinding().institutionInfo.getText().toString());
        assertEquals("Sokolova Elena Viktorovna", screen.getBinding().bossInfo.getText().toString());
        assertEquals("123-456-789 01", screen.getBinding().insuranceNumberValue.getText().toString());
        assertEquals(1, screen.getBinding().aboutUserList.getAdapter().getItemCount());
        // The presenter's local state holds the chosen student's id, "1001" for the first student
        // of the default data.
        assertEquals("1001", screen.presenter.localStateRepository.getStudentId());

        // The institution opens the school's site in the browser, not the download question.
        screen.getBinding().institutionInfo.performClick();
        // A one-element array lets the lambda keep the intent it found, since a lambda can only
        // capture effectively final locals.
        Intent[] site = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so polling drops any other
        // started activity until one with ACTION_VIEW turns up.
        waitUntil(() -> (site[0] = shadowOf(screen).getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(site[0].getAction()));
        assertEquals("https://school1.journal.example", site[0].getDataString());

        // The second student is chosen in the picker, and kept as the app's choice.
        screen.getBinding().spinnerContainer.spStudents.setSelection(1);
        // Waiting for the new name shows the reload finished before the stored id is checked.
        waitUntil(() -> "Smirnova Olga Ivanovna".equals(screen.getBinding().titleBaseInfoName.getText().toString()));
        assertEquals("1002", screen.presenter.localStateRepository.getStudentId());
    }

    @Test
    public void aStudentWithoutDataShowsTheErrorAndAnEmptyPage() throws Exception {
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(SchoolApiServer.DEFAULT_DATA), StandardCharsets.UTF_8)).getAsJsonObject();
        // With "info" removed from every student, the first student shown has no data, whichever
        // it is.
        for (JsonElement student : data.getAsJsonArray("students")) {
            student.getAsJsonObject().remove("info");
        }
        Path withoutData = Files.createTempFile("school", ".json");
        Files.write(withoutData, data.toString().getBytes(StandardCharsets.UTF_8));

        // The server is restarted on the changed file before the screen opens, so the first load
        // already gets it.
        school.start(withoutData);
        AboutUserActivity screen = openFromTheDrawer();

        waitUntil(() -> {
            // The Material snackbar's text view is found through the decor view; it is null until
            // a snackbar shows.
            TextView message = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            return message != null && message.getText().length() > 0;
        });
        assertEquals("", screen.getBinding().titleBaseInfoName.getText().toString());
        assertEquals(0, screen.getBinding().aboutUserList.getAdapter().getItemCount());
    }

    /**
     * Signs in and opens the main screen, clicks the drawer header, then builds and sets up
     * AboutUserActivity from the intent that click started.
     */
    private AboutUserActivity openFromTheDrawer() throws Exception {
        MainActivity main = signInAndOpenTheMainScreen(app);

        main.getBinding().drawerViewLayout.drawerTopBlock.performClick();

        return Robolectric.buildActivity(AboutUserActivity.class, nextStarted(main, AboutUserActivity.class)).setup().get();
    }
}
