package com.tornetra.client.feature.statements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.LibraryService;
import app.diary.model.ReportItem;
import app.journal.model.JournalDataEntity;
import app.journal.model.JournalExtrasEntity;
import app.journal.model.JournalLessonCellEntity;
import app.journal.model.JournalLessonEntity;
import app.journal.usecase.JournalDataUseCase;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.common.bottomsheet.columnOperationBottomSheet.JournalColumnOperatonBottomSheetDialog;
import com.tornetra.client.common.bottomsheet.evaluationBottomSheet.EvaluationBottomSheetDialog;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.splash.view.SplashActivity;
import com.tornetra.client.feature.statement.view.StatementActivity;
import com.tornetra.client.feature.statements.view.StatementsFragment;

import io.reactivex.schedulers.Schedulers;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.smolensk.teacher.R;
import schoolapi.SchoolApiServer;

/** The statements: the main screen's list of journals by group, and a journal's grid of marks. */
@RunWith(RobolectricTestRunner.class)
public class StatementsTest {
    private SchoolApiServer server;
    private TorneTraApp app;

    @Before
    public void startServer() throws Exception {
        server = new SchoolApiServer(0, SchoolApiServer.DEFAULT_DATA).start();
        System.setProperty("school.api.url", server.baseUrl());
        app = (TorneTraApp) RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("school.api.url");
    }

    @Test
    public void theMainScreenListsTheJournalsAndAJournalOpensItsStatement() throws Exception {
        MainActivity main = signInAndOpenTheMainScreen();
        StatementsFragment[] fragment = new StatementsFragment[1];
        waitUntil(() -> (fragment[0] = (StatementsFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentsContainer)) != null
                && fragment[0].adapter.getItemCount() == 2);
        RecyclerView list = fragment[0].getBinding().recyclerAnnouncements;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(main.getString(R.string.statements_group_header_managed, "5A"),
                ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Mathematics", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());

        list.getChildAt(1).performClick();

        Intent[] started = new Intent[1];
        // The notifications permission may be asked first: wait for the statement.
        waitUntil(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null && started[0].getComponent() != null
                && StatementActivity.class.getName().equals(started[0].getComponent().getClassName()));
        Intent next = started[0];
        StatementActivity.Companion.LessonInfo info = (StatementActivity.Companion.LessonInfo) next.getSerializableExtra(StatementActivity.STATEMENT_DATA_KEY);
        assertEquals("math-5a", info.getKey());
    }

    @Test
    public void aJournalsGridShowsTheMarksOfThePeriodChosen() throws Exception {
        StatementActivity grid = openTheGrid();

        assertEquals("5", ((ReportItem.Mark) grid.marksAdapter.getItems().get(0)).getText());
        assertEquals("4", ((ReportItem.Mark) grid.marksAdapter.getItems().get(1)).getText());
        assertEquals("Ivanov", ((ReportItem.Name) grid.namesAdapter.getItems().get(0)).getLastName());
    }

    @Test
    public void aMarkChosenInTheSheetIsHeldByTheServerAndShownWithTheNewAverage() throws Exception {
        StatementActivity grid = openTheGrid();
        // Smirnova, the second row, has no mark in the first lesson.
        grid.onInfoClicked((ReportItem.Mark) grid.marksAdapter.getItems().get(2));
        RecyclerView marks = sheetList(grid, EvaluationBottomSheetDialog.class);

        clickRow(marks, "4");

        // The grid is loaded again from getjournal after setmark and setavg.
        waitUntil(() -> "4".equals(((ReportItem.Mark) grid.marksAdapter.getItems().get(2)).getText())
                && averageOf(grid, "1").startsWith("4"));
    }

    @Test
    public void aColumnAddedThroughTheColumnSheetIsRemovedThroughItAgain() throws Exception {
        StatementActivity grid = openTheGrid();
        grid.onDetailClicked((ReportItem.Title) grid.titleAdapter.getItems().get(0));

        clickRow(sheetList(grid, JournalColumnOperatonBottomSheetDialog.class), grid.getString(R.string.column_operation_dialog_add));

        // POST addcolumn puts the new column right after the first one.
        waitUntil(() -> grid.titleAdapter.getItemCount() == 3 && grid.marksAdapter.getItemCount() == 6);
        String added = ((ReportItem.Title) grid.titleAdapter.getItems().get(1)).getId();
        grid.onDetailClicked((ReportItem.Title) grid.titleAdapter.getItems().get(1));

        clickRow(sheetList(grid, JournalColumnOperatonBottomSheetDialog.class), grid.getString(R.string.column_operation_dialog_remove));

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
        View sheet = grid.getSupportFragmentManager().findFragmentByTag(EvaluationBottomSheetDialog.class.getName()).requireView();

        // The custom mark's field is empty.
        sheet.findViewById(R.id.editMarkDone).performClick();

        waitUntil(() -> grid.getSupportFragmentManager().findFragmentByTag(EvaluationBottomSheetDialog.class.getName()) == null);
        JournalDataEntity journal = (JournalDataEntity) grid.presenter.journalDataUseCase
                .execute(new JournalDataUseCase.JournalDataParams("math-5a", "1")).blockingGet().getData();
        JournalLessonEntity first = (JournalLessonEntity) journal.getLessons().get(0);
        assertEquals("", ((JournalLessonCellEntity) first.getCells().get(1)).getMark());

        grid.onInfoClicked((ReportItem.Mark) grid.marksAdapter.getItems().get(2));
        sheetList(grid, EvaluationBottomSheetDialog.class);
        View next = grid.getSupportFragmentManager().findFragmentByTag(EvaluationBottomSheetDialog.class.getName()).requireView();
        ((EditText) next.findViewById(R.id.editMarkField)).setText("7");
        next.findViewById(R.id.editMarkDone).performClick();

        waitUntil(() -> {
            TextView message = grid.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            return message != null && grid.getString(R.string.evaluation_dialog_error_mark_not_correct).contentEquals(message.getText());
        });
    }

    /** The average in the totals column of the student of the given row. */
    private static String averageOf(StatementActivity grid, String row) {
        for (Object item : grid.totalAdapter.getItems()) {
            ReportItem.Total total = (ReportItem.Total) item;
            if (row.equals(total.getId()) && total.getType() == JournalExtrasEntity.ExtrasType.Avg) {
                return total.getText();
            }
        }
        return "";
    }

    /** The list of the bottom sheet of the given class that the grid shows, laid out. */
    private static RecyclerView sheetList(StatementActivity grid, Class<?> sheet) throws InterruptedException {
        waitUntil(() -> grid.getSupportFragmentManager().findFragmentByTag(sheet.getName()) != null
                && grid.getSupportFragmentManager().findFragmentByTag(sheet.getName()).getView() != null);
        RecyclerView list = grid.getSupportFragmentManager().findFragmentByTag(sheet.getName()).requireView().findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    private static void clickRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.text);
            if (label != null && text.contentEquals(label.getText())) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Signs the teacher in, opens the journal's grid from its list and picks the first period. */
    private StatementActivity openTheGrid() throws Exception {
        signIn();
        Intent intent = new Intent(app, StatementActivity.class).putExtra(StatementActivity.STATEMENT_DATA_KEY,
                new StatementActivity.Companion.LessonInfo("Mathematics", "Mathematics", "math-5a", "5A", "5A 2024"));
        StatementActivity grid = Robolectric.buildActivity(StatementActivity.class, intent).setup().get();
        waitUntil(() -> grid.periodsSpinnerAdapter.getCount() == 2);
        grid.getBinding().spPeriods.setSelection(0);
        waitUntil(() -> grid.marksAdapter.getItemCount() == 4);
        return grid;
    }

    /** Signs the teacher in through the app's own repository and goes on from the splash screen. */
    private MainActivity signInAndOpenTheMainScreen() throws Exception {
        signIn();
        return Robolectric.buildActivity(MainActivity.class, nextStarted(launch())).setup().get();
    }

    private void signIn() throws Exception {
        SplashActivity first = launch();
        nextStarted(first);
        LibraryService authRepository = first.presenter.checkUserAuthorizedUseCase.authRepository;
        authRepository.addLibraryItem("school1", "teacher", "secret").subscribeOn(Schedulers.io()).blockingAwait();
    }

    private SplashActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("the screen did not get there");
    }

    static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
