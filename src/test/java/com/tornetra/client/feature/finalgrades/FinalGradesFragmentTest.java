/*
 * Tests the final grades section for the stub server's students. The first test reads the table's
 * adapters for the first student's subjects, periods and marks. It checks that the subject row and
 * its grade row stand at the same height. It then picks the second student, who has no grades, and
 * expects the empty message without the retry button. The second test stops the server before the
 * section opens, and expects the retry button with the message hidden.
 */
package com.tornetra.client.feature.finalgrades;

import static com.tornetra.client.feature.main.SignedInMainScreen.openSection;
import static com.tornetra.client.feature.main.SignedInMainScreen.signInAndOpenTheMainScreen;
import static com.tornetra.client.feature.main.SignedInMainScreen.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.custom.view.FinalGradesTableView;
import com.tornetra.client.feature.finalgrades.view.FinalGradesFragment;
import com.tornetra.client.feature.main.StubSchoolServer;
import com.tornetra.client.feature.main.view.MainActivity;

import java.util.ArrayList;
import java.util.List;

import model.GradeViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The final grades of the data file's students, opened from the main screen's drawer. */
@RunWith(RobolectricTestRunner.class)
public class FinalGradesFragmentTest {
    @Rule
    public final StubSchoolServer school = new StubSchoolServer();
    private final TorneTraApp app = (TorneTraApp) RuntimeEnvironment.getApplication();

    @Test
    public void theTableShowsTheStudentsGradesAndAStudentWithoutGradesTheEmptyMessage() throws Exception {
        MainActivity main = signInAndOpenTheMainScreen(app);
        FinalGradesFragment finalGrades = openSection(main, "FinalGradesMenu", FinalGradesFragment.class);

        FinalGradesTableView table = finalGrades.getBinding().finalGradesTableView;
        // The table fills after the load, so the test polls until it holds data.
        waitUntil(() -> !table.isEmpty());
        assertEquals("[Mathematics]", table.subjectsAdapter.items.toString());
        assertEquals("[1 term]", table.periodsAdapter.items.toString());
        // One subject, one period and one mark for the first student.
        assertEquals("[5]", marks(table).toString());
        // Each subject stands on the row of its grades, below the periods' header.
        waitUntil(() -> table.binding.rvSubjects.getChildCount() == 1 && table.binding.rvGrades.getChildCount() == 1);
        int[] subject = new int[2];
        int[] grade = new int[2];
        // getLocationInWindow fills x then y; equal y values at index 1 put the two rows on one
        // line.
        table.binding.rvSubjects.getChildAt(0).getLocationInWindow(subject);
        table.binding.rvGrades.getChildAt(0).getLocationInWindow(grade);
        assertEquals(grade[1], subject[1]);

        // Smirnova has no final grades: the empty message shows instead of the table.
        finalGrades.getBinding().spinnerContainer.spStudents.setSelection(1);
        waitUntil(() -> finalGrades.getBinding().emptyListContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, finalGrades.getBinding().emptyListMessage.getVisibility());
        // After a successful load with no grades, the retry button stays hidden.
        assertEquals(View.INVISIBLE, finalGrades.getBinding().tryToRefresh.getVisibility());
    }

    @Test
    public void aFailedFirstLoadShowsTheRetryButton() throws Exception {
        MainActivity main = signInAndOpenTheMainScreen(app);
        // Stopped after the main screen is up, so signing in succeeds and only the section's first
        // load fails.
        school.server.stop();
        FinalGradesFragment finalGrades = openSection(main, "FinalGradesMenu", FinalGradesFragment.class);

        waitUntil(() -> finalGrades.getBinding().tryToRefresh.getVisibility() == View.VISIBLE
                && finalGrades.getBinding().emptyListContainer.getVisibility() == View.VISIBLE);
        // The empty container then shows the retry button without the message.
        assertEquals(View.INVISIBLE, finalGrades.getBinding().emptyListMessage.getVisibility());
    }

    /**
     * Casts each grades-adapter item to GradeViewModel and takes its mark, keeping the adapter's
     * order.
     */
    private static List<String> marks(FinalGradesTableView table) {
        List<String> marks = new ArrayList<>();
        for (Object item : table.gradesAdapter.items) {
            marks.add(((GradeViewModel) item).getMark());
        }
        return marks;
    }
}
