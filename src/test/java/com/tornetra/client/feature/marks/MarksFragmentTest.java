/*
 * Checks the marks section period by period against a stub server with modified data. Before each
 * test, the default data file is read, given a week in the second period plus a lesson and a mark
 * inside it, written to a temporary file, and the rule's server is restarted over it. The test
 * opens the section from the drawer, waits for each period's page to fill, and compares the page's
 * rows as text. The page helper finds a period's page among the child fragments by its argument,
 * and the rows helper turns the page adapter's items into "name average: marks" strings.
 */
package com.tornetra.client.feature.marks;

import static com.tornetra.client.feature.main.SignedInMainScreen.openSection;
import static com.tornetra.client.feature.main.SignedInMainScreen.signInAndOpenTheMainScreen;
import static com.tornetra.client.feature.main.SignedInMainScreen.waitUntil;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import app.marks.view.LessonViewModel;
import app.marks.view.MarkViewModel;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.feature.main.StubSchoolServer;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.marks.view.MarksFragment;
import com.tornetra.client.feature.marksPage.view.MarksPageFragment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import schoolapi.SchoolApiServer;

/** The marks of the data file's student, opened from the main screen's drawer, period by period. */
@RunWith(RobolectricTestRunner.class)
public class MarksFragmentTest {
    @Rule
    public final StubSchoolServer school = new StubSchoolServer();
    /**
     * The application the screens are built in, passed to the sign-in helpers.
     */
    private final TorneTraApp app = (TorneTraApp) RuntimeEnvironment.getApplication();

    /** The data file, with a week in the second term (the screen lists periods with weeks) and a mark in it. */
    @Before
    public void startServer() throws Exception {
        // Reads the default data as a JSON tree so entries can be added before the server starts
        // over it.
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(SchoolApiServer.DEFAULT_DATA), StandardCharsets.UTF_8)).getAsJsonObject();
        // The second entry of "periods" gets a week, since the screen lists only periods that have
        // weeks.
        data.getAsJsonArray("periods").get(1).getAsJsonObject().getAsJsonArray("weeks")
                .add(new JsonParser().parse("{\"id\": \"3\", \"start\": \"2024-11-11 00:00:00\", \"end\": \"2024-11-17 23:59:59\"}"));
        // The journal whose lessons and cells receive the new lesson.
        JsonObject journal = data.getAsJsonObject("journals").getAsJsonObject("math-5a");
        // The lesson's "key" is the key its cell is stored under below.
        journal.getAsJsonArray("lessons").add(new JsonParser().parse("{\"key\": \"math-5a-9\", \"date\": \"2024-11-12\", \"columnNum\": 9, "
                + "\"lessonNum\": 9, \"title\": \"\", \"type\": \"lesson\", \"markType\": 1, \"subject\": \"\", \"planNum\": \"\", \"tasks\": []}"));
        // One mark, 3, in the new lesson's cell.
        journal.getAsJsonObject("cells").add("math-5a-9", new JsonParser().parse("{\"1001\": {\"mark\": \"3\", \"comment\": \"\"}}"));
        // A temporary file, so the default data file stays unchanged for other tests.
        Path file = Files.createTempFile("school", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        // Replaces the server the rule started, so the app reads the changed data.
        school.start(file);
    }

    @Test
    public void theStudentsMarksShowPeriodByPeriod() throws Exception {
        // Signs in after the server restart, so the sign-in and every load go to the changed data.
        MainActivity main = signInAndOpenTheMainScreen(app);
        // The drawer row tagged "MarksMenu" opens the section.
        MarksFragment marks = openSection(main, "MarksMenu", MarksFragment.class);

        // No period holds today: the last one, the second term, is shown first, with its own mark.
        waitUntil(() -> !rows(page(marks, "20241105-20241229")).isEmpty());
        // One mark of 3 gives an average of 3.00.
        assertEquals("[Mathematics 3.00: 3]", rows(page(marks, "20241105-20241229")).toString());
        // The spinner's selected entry is looked up in its adapter's data to read its name.
        assertEquals("Second term", marks.getPeriodsSpinnerAdapter().getData().get(marks.getBinding().spinnerContainer.spPeriods.getSelectedItemPosition()).getName());

        // The first term shows the September marks.
        marks.getBinding().spinnerContainer.spPeriods.setSelection(0);
        // Choosing the first period loads its own page, keyed by its own string.
        waitUntil(() -> !rows(page(marks, "20240902-20241027")).isEmpty());
        // Marks 5 and 4 average to (5 + 4) / 2 = 4.50.
        assertEquals("[Mathematics 4.50: 5, 4]", rows(page(marks, "20240902-20241027")).toString());
    }

    /**
     * Returns null while the period's page has not been added, which rows treats as empty.
     */
    private static MarksPageFragment page(MarksFragment marks, String days) {
        for (Fragment fragment : marks.getChildFragmentManager().getFragments()) {
            // Removed pages may still be listed, so only added ones count. The page is chosen by
            // its period argument, not by its position.
            if (fragment instanceof MarksPageFragment && fragment.isAdded() && days.equals(fragment.requireArguments().getString("BUNDLE_PERIOD_NAME"))) {
                return (MarksPageFragment) fragment;
            }
        }
        // No matching page yet; callers poll again.
        return null;
    }

    /** Each lesson row of a period page: the lesson, its average and its marks. */
    private static List<String> rows(MarksPageFragment page) {
        List<String> rows = new ArrayList<>();
        // An empty list, either while the page does not exist or before its adapter is set.
        if (page == null || page.adapter == null) {
            return rows;
        }
        // Rows keep the adapter's order, so the compared string depends on it.
        for (MarkViewModel lesson : page.adapter.items) {
            List<String> values = new ArrayList<>();
            for (LessonViewModel mark : lesson.getMarks()) {
                values.add(mark.getValue());
            }
            // For example, a lesson with marks 5 and 4 and an average of 4.50 gives "Mathematics
            // 4.50: 5, 4".
            rows.add(lesson.getName() + " " + lesson.getAverage() + ": " + String.join(", ", values));
        }
        return rows;
    }
}
