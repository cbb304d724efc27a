/*
 * Runs the statements feature under Robolectric against the school API server held by the
 * StubSchoolServer rule. It covers the main screen's journal list and StatementActivity's grid of
 * marks, totals and columns. Most tests open the grid through openTheGrid and act through its
 * click handlers or bottom sheets. They then poll with waitUntil until the reloaded grid shows the
 * server's new state, and cell reads the stored cell back through the journal use case. One test
 * calls ComputeAverageHelperV2 directly, with hand-built marks and config.
 */
package com.tornetra.client.feature.statements;

import static com.tornetra.client.feature.main.SignedInMainScreen.nextStarted;
import static com.tornetra.client.feature.main.SignedInMainScreen.openTheJournalsGrid;
import static com.tornetra.client.feature.main.SignedInMainScreen.signIn;
import static com.tornetra.client.feature.main.SignedInMainScreen.section;
import static com.tornetra.client.feature.main.SignedInMainScreen.signInAndOpenTheMainScreen;
import static com.tornetra.client.feature.main.SignedInMainScreen.signInThroughTheGraph;
import static com.tornetra.client.feature.main.SignedInMainScreen.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.di.AppComponent;
import app.diary.model.ReportItem;
import app.journal.model.JournalConfigEntity;
import app.journal.model.JournalDataEntity;
import app.journal.model.JournalExtrasEntity;
import app.journal.model.JournalLessonCellEntity;
import app.journal.model.JournalLessonEntity;
import app.journal.model.JournalMark;
import app.journal.usecase.JournalDataUseCase;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.common.bottomsheet.columnOperationBottomSheet.JournalColumnOperatonBottomSheetDialog;
import com.tornetra.client.common.bottomsheet.evaluationBottomSheet.EvaluationBottomSheetDialog;
import com.tornetra.client.feature.main.StubSchoolServer;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.statement.presenter.ComputeAverageHelperV2;
import com.tornetra.client.feature.statement.view.StatementActivity;
import com.tornetra.client.feature.statements.view.StatementsFragment;

import io.reactivex.schedulers.Schedulers;

import java.net.URI;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.smolensk.teacher.R;

import schoolapi.SchoolApiServer;

/** The statements: the main screen's list of journals by group, and a journal's grid of marks. */
@RunWith(RobolectricTestRunner.class)
public class StatementsTest {
    @Rule
    public final StubSchoolServer school = new StubSchoolServer();
    /**
     * Robolectric gives each test a fresh application, so this field is the app of the running
     * test.
     */
    private final TorneTraApp app = (TorneTraApp) RuntimeEnvironment.getApplication();

    @Test
    public void theMainScreenListsTheJournalsAndAJournalOpensItsStatement() throws Exception {
        MainActivity main = signInAndOpenTheMainScreen(app);
        // A one-slot array, because the polling lambda must assign the fragment and captured
        // locals have to be effectively final.
        StatementsFragment[] fragment = new StatementsFragment[1];
        // The fragment is looked up again on every poll, since it may not be attached yet when
        // polling starts.
        waitUntil(() -> (fragment[0] = (StatementsFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentsContainer)) != null
                && fragment[0].adapter.getItemCount() == 2);
        // The class mode's group and its journal; the subgroups mode's "6B English 1", and its "5A English" under the
        // same group id as 5A, are not among them.
        RecyclerView list = fragment[0].getBinding().recyclerAnnouncements;
        // Measuring and laying the list out by hand creates its child rows, so getChildAt can
        // reach the first two.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Row 0 is the class group's header and row 1 its only journal, two rows in all.
        assertEquals(main.getString(R.string.statements_group_header_managed, "5A"),
                ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Mathematics", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());

        list.getChildAt(1).performClick();

        // The notifications permission may be asked first: wait for the statement.
        Intent next = nextStarted(main, StatementActivity.class);
        // The intent carries the chosen journal's key; math-5a is also the key the rest of this
        // class reads the grid by.
        StatementActivity.Companion.LessonInfo info = (StatementActivity.Companion.LessonInfo) next.getSerializableExtra(StatementActivity.STATEMENT_DATA_KEY);
        assertEquals("math-5a", info.getKey());
    }

    @Test
    public void aJournalsGridShowsTheMarksOfThePeriodChosen() throws Exception {
        StatementActivity grid = openTheGrid();

        // The marks adapter runs row by row: the item index is the student index times the lesson
        // count plus the lesson index, so with two lessons, items 0 and 1 are Ivanov's first and
        // second lessons.
        assertEquals("5", ((ReportItem.Mark) grid.marksAdapter.getItems().get(0)).getText());
        assertEquals("4", ((ReportItem.Mark) grid.marksAdapter.getItems().get(1)).getText());
        assertEquals("Ivanov", ((ReportItem.Name) grid.namesAdapter.getItems().get(0)).getLastName());
    }

    @Test
    public void aMarkChosenInTheSheetIsHeldByTheServerAndShownWithTheNewAverage() throws Exception {
        StatementActivity grid = openTheGrid();
        // Smirnova, the second row, has no mark in the first lesson.
        grid.onInfoClicked((ReportItem.Mark) grid.marksAdapter.getItems().get(2));
        // Item 2 is 1 × 2 + 0, the second student's first lesson; sheetList waits for the mark
        // sheet and lays out its rows.
        RecyclerView marks = sheetList(grid, EvaluationBottomSheetDialog.class);

        // Picking 4 sends the mark; the wait below covers the whole round trip to the server and
        // back.
        clickRow(marks, "4");

        // The grid is loaded again from getjournal after setmark and setavg.
        waitUntil(() -> "4".equals(((ReportItem.Mark) grid.marksAdapter.getItems().get(2)).getText())
                && averageOf(grid, "1").startsWith("4"));
        // A mark without a comment is held without one.
        assertEquals("", cell(grid, 0, 1).getComment());
    }

    @Test
    public void aMarkDeletedInTheSheetLeavesTheCellEmptyAndTheAverageRecomputed() throws Exception {
        StatementActivity grid = openTheGrid();
        // Ivanov's 5 in the first lesson; his 4 in the second stays.
        grid.onInfoClicked((ReportItem.Mark) grid.marksAdapter.getItems().get(0));
        RecyclerView marks = sheetList(grid, EvaluationBottomSheetDialog.class);

        // The sheet's last row is the delete action.
        marks.getChildAt(marks.getChildCount() - 1).performClick();

        // Row id 0 is Ivanov: with the 5 gone, only his 4 is left, so the recomputed average
        // starts with 4.
        waitUntil(() -> "".equals(((ReportItem.Mark) grid.marksAdapter.getItems().get(0)).getText())
                && averageOf(grid, "0").startsWith("4"));
        assertEquals("", cell(grid, 0, 0).getMark());
    }

    @Test
    public void aColumnAddedThroughTheColumnSheetIsRemovedThroughItAgain() throws Exception {
        StatementActivity grid = openTheGrid();
        // A title's detail click opens the column sheet for that column, here the first.
        grid.onDetailClicked((ReportItem.Title) grid.titleAdapter.getItems().get(0));

        clickRow(sheetList(grid, JournalColumnOperatonBottomSheetDialog.class), grid.getString(R.string.column_operation_dialog_add));

        // POST addcolumn puts the new column right after the first one.
        waitUntil(() -> grid.titleAdapter.getItemCount() == 3 && grid.marksAdapter.getItemCount() == 6);
        // Three columns times two students gives the six marks awaited above; index 1 is the new
        // column, right after the first.
        String added = ((ReportItem.Title) grid.titleAdapter.getItems().get(1)).getId();
        // The added column's own sheet is opened, so that the remove action applies to it and not
        // to the original.
        grid.onDetailClicked((ReportItem.Title) grid.titleAdapter.getItems().get(1));

        clickRow(sheetList(grid, JournalColumnOperatonBottomSheetDialog.class), grid.getString(R.string.column_operation_dialog_remove));

        // Back to two columns; the loop checks that the one removed is the added one, not an
        // original.
        waitUntil(() -> grid.titleAdapter.getItemCount() == 2);
        for (Object title : grid.titleAdapter.getItems()) {
            assertNotEquals(added, ((ReportItem.Title) title).getId());
        }
    }

    @Test
    public void anEmptyCustomMarkIsRefusedAndAnUnknownOneIsNamedWrong() throws Exception {
        StatementActivity grid = openTheGrid();
        grid.onInfoClicked((ReportItem.Mark) grid.marksAdapter.getItems().get(2));
        sheetList(grid, EvaluationBottomSheetDialog.class);
        // The sheet is found by the tag of its class name, the same tag sheetList waited for.
        View sheet = grid.getSupportFragmentManager().findFragmentByTag(EvaluationBottomSheetDialog.class.getName()).requireView();

        // The custom mark's field is empty.
        sheet.findViewById(R.id.editMarkDone).performClick();

        // An empty custom mark closes the sheet without storing anything, so Smirnova's
        // first-lesson cell stays empty.
        waitUntil(() -> grid.getSupportFragmentManager().findFragmentByTag(EvaluationBottomSheetDialog.class.getName()) == null);
        assertEquals("", cell(grid, 0, 1).getMark());

        grid.onInfoClicked((ReportItem.Mark) grid.marksAdapter.getItems().get(2));
        sheetList(grid, EvaluationBottomSheetDialog.class);
        // A fresh sheet is needed here: the first one is gone, so its view can't be reused.
        View next = grid.getSupportFragmentManager().findFragmentByTag(EvaluationBottomSheetDialog.class.getName()).requireView();
        ((EditText) next.findViewById(R.id.editMarkField)).setText("7");
        // 7 is refused: the mark-not-correct message shows in a Snackbar instead of the mark being
        // stored.
        next.findViewById(R.id.editMarkDone).performClick();

        waitUntil(() -> {
            // The Snackbar's text view is found in the window by Material's id; it is absent until
            // a Snackbar shows.
            TextView message = grid.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            // contentEquals compares against the view's CharSequence, which may not be a String.
            return message != null && grid.getString(R.string.evaluation_dialog_error_mark_not_correct).contentEquals(message.getText());
        });
    }

    @Test
    public void theTotalsColumnHiddenStaysHiddenWhenTheGridOpensAgain() throws Exception {
        StatementActivity grid = openTheGrid();
        assertEquals(View.VISIBLE, grid.getBinding().totalVScrollView.getVisibility());

        // The toggle hides the totals column at once.
        grid.getBinding().totalColumnToggleButton.performClick();

        assertEquals(View.GONE, grid.getBinding().totalVScrollView.getVisibility());
        // A second StatementActivity for the same journal: as a new instance, it can only show the
        // column hidden if that choice was kept outside the first activity.
        Intent intent = new Intent(app, StatementActivity.class).putExtra(StatementActivity.STATEMENT_DATA_KEY,
                new StatementActivity.Companion.LessonInfo("Mathematics", "Mathematics", "math-5a", "5A", "5A 2024"));
        ActivityController<StatementActivity> again = Robolectric.buildActivity(StatementActivity.class, intent).setup();
        assertEquals(View.GONE, again.get().getBinding().totalVScrollView.getVisibility());
        // Its loads end with it: once the server stops, their error would reach the next test's start.
        again.get().finish();
        again.destroy();
    }

    @Test
    public void aPeriodMarkChosenInTheSheetIsHeldByTheServer() throws Exception {
        StatementActivity grid = openTheGrid();
        // Ivanov's mark for the term: the totals column's period entry of the first row.
        grid.onStatusClicked(totalOf(grid, "0", JournalExtrasEntity.ExtrasType.Period));

        clickRow(sheetList(grid, EvaluationBottomSheetDialog.class), "5");

        // POST setfinalmark, then the grid is loaded again from getjournal.
        waitUntil(() -> totalOf(grid, "0", JournalExtrasEntity.ExtrasType.Period).getText().startsWith("5"));
    }

    @Test
    public void aTotalIsRoundedHalfUpToItsPrecision() throws Exception {
        StatementActivity grid = openTheGrid();

        // 4,25 uses a comma as the decimal separator and is read as 4.25; half-up to one digit
        // gives 4.3, where half-even would give 4.2, and 4.6 to zero digits gives 5.
        assertEquals("4.3", grid.presenter.formatMarkValue("4,25", 1));
        assertEquals("5", grid.presenter.formatMarkValue("4.6", 0));
    }

    @Test
    public void withTheServerAwayAndNothingKeptTheListShowsTheErrorAndItsRetryLoadsIt() throws Exception {
        int port = URI.create(school.server.baseUrl()).getPort();
        // Signed in through the graph only, so no list has loaded before the server stops and
        // nothing is kept to show.
        AppComponent graph = signInThroughTheGraph(app);
        school.server.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No section click here: the statements section is already in the main screen's container,
        // as in the first test.
        StatementsFragment list = section(main, StatementsFragment.class);
        waitUntil(() -> list.getBinding().layoutError.getVisibility() == View.VISIBLE);

        school.server = new SchoolApiServer(port, SchoolApiServer.DEFAULT_DATA).start();
        // The restarted server holds no tokens from before, so the teacher signs in again before
        // the retry.
        graph.authRepositoryProvider.get().authorize("school1", "teacher", "secret").subscribeOn(Schedulers.io()).blockingAwait();
        list.getBinding().buttonRetry.performClick();
        waitUntil(() -> list.adapter.getItemCount() == 2);
    }

    @Test
    public void aPullWithoutTheServerKeepsTheJournalsLoadedBeforeAndShowsTheError() throws Exception {
        MainActivity main = signInAndOpenTheMainScreen(app);
        StatementsFragment list = section(main, StatementsFragment.class);
        // The journals are loaded once while the server is still up.
        waitUntil(() -> list.adapter.getItemCount() == 2);

        school.server.stop();
        // The refresh listener's load.
        list.presenter.loadStatements();

        waitUntil(() -> {
            TextView message = main.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            return message != null && main.getString(R.string.error_no_internet).equals(message.getText().toString());
        });
        // The two journals loaded before stay on screen, and the full-screen error layout stays
        // hidden.
        assertEquals(2, list.adapter.getItemCount());
        assertEquals(View.GONE, list.getBinding().layoutError.getVisibility());
    }

    @Test
    public void aRequiredWorkLeftWithoutAMarkCountsAsAZero() {
        // Required works on, averaged by sets; every other setting left at its default.
        JournalConfigEntity config = new JournalConfigEntity(null, null, null, null, Boolean.TRUE, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                Boolean.TRUE, null, null, null, null, null, null, ~(0x10 | 0x40000000), 0x1F, null);
        ComputeAverageHelperV2.MarkSet classwork = new ComputeAverageHelperV2.MarkSet(1.0F, null, 0, 1, 0, 0, "2024-09-02",
                false, null, false, false, "", true, false, null);
        ComputeAverageHelperV2.MarkSet test = new ComputeAverageHelperV2.MarkSet(1.0F, null, 1, 2, 0, 1, "2024-09-03",
                false, null, false, false, "", true, false, null);
        // The classwork carries a 5 and the test an empty mark; the allowed marks include 0, the
        // value the empty one should become.
        ComputeAverageHelperV2 helper = new ComputeAverageHelperV2(Arrays.asList(new ComputeAverageHelperV2.MarkValue("5", classwork),
                new ComputeAverageHelperV2.MarkValue("", test)), config, Arrays.asList(new JournalMark("5", "5"), new JournalMark("0", "0")),
                0.0F, null, null, null, false, false, null, null, 2040, null);

        // prepareMarks builds filteredMarks, so it has to run before the list is read.
        helper.prepareMarks();

        // Two entries mean the empty required mark was kept, not dropped, and the second entry now
        // reads 0.
        assertEquals(2, helper.filteredMarks.size());
        assertEquals("0", ((ComputeAverageHelperV2.MarkValue) helper.filteredMarks.get(1)).getMark());
    }

    /** The server's cell of the given lesson and student of the first period. */
    private static JournalLessonCellEntity cell(StatementActivity grid, int lesson, int student) {
        // Read through the activity's own use case, so the check sees journal math-5a, period 1,
        // as the app receives it.
        JournalDataEntity journal = (JournalDataEntity) grid.presenter.journalDataUseCase
                .execute(new JournalDataUseCase.JournalDataParams("math-5a", "1")).blockingGet().getData();
        // Both indexes are positions: lesson 0 is the period's first column, and student 1 is the
        // second row.
        return (JournalLessonCellEntity) ((JournalLessonEntity) journal.getLessons().get(lesson)).getCells().get(student);
    }

    /** The average in the totals column of the student of the given row. */
    private static String averageOf(StatementActivity grid, String row) {
        ReportItem.Total total = totalOf(grid, row, JournalExtrasEntity.ExtrasType.Avg);
        // A row with no total yet gives an empty string, so a startsWith check inside a wait fails
        // and the wait keeps polling.
        return total == null ? "" : total.getText();
    }

    private static ReportItem.Total totalOf(StatementActivity grid, String row, JournalExtrasEntity.ExtrasType type) {
        // Totals are matched by row id, the student's row as a string such as 0 or 1, and by type,
        // since a row can have both an Avg and a Period entry.
        for (Object item : grid.totalAdapter.getItems()) {
            ReportItem.Total total = (ReportItem.Total) item;
            if (row.equals(total.getId()) && total.getType() == type) {
                return total;
            }
        }
        // Null when no total matches; calling getText on that result throws.
        return null;
    }

    /** The list of the bottom sheet of the given class that the grid shows, laid out. */
    private static RecyclerView sheetList(StatementActivity grid, Class<?> sheet) throws InterruptedException {
        // The fragment is added before its view is created, so both must exist before the list is
        // looked up.
        waitUntil(() -> grid.getSupportFragmentManager().findFragmentByTag(sheet.getName()) != null
                && grid.getSupportFragmentManager().findFragmentByTag(sheet.getName()).getView() != null);
        RecyclerView list = grid.getSupportFragmentManager().findFragmentByTag(sheet.getName()).requireView().findViewById(R.id.list);
        // Measured and laid out by hand, so the sheet's rows exist as children for clickRow and
        // getChildAt.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    private static void clickRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.text);
            // Rows without a text view are skipped; contentEquals works with the CharSequence the
            // label holds.
            if (label != null && text.contentEquals(label.getText())) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        // Failing with the label makes a missing sheet option easy to spot in the test report.
        throw new AssertionError("no row " + text);
    }

    /** Signs the teacher in, opens the journal's grid from its list and picks the first period. */
    private StatementActivity openTheGrid() throws Exception {
        signIn(app);
        return openTheJournalsGrid(app);
    }
}
