/*
 * Drives the journal's lessons screen and the lesson editor end to end under Robolectric, with the
 * stub school server rule answering the app's requests and each test signed in first. Screens are
 * reached by clicking, then building the next activity from the intent the previous screen
 * started, because Robolectric only records started activities and does not launch them. Results
 * are checked in two places: in the widgets and adapters, and on the server through the app's own
 * API service from the signed-in graph, reading the same journal and term the screens use. Every
 * asynchronous load is awaited with waitUntil before a row is touched.
 */
package com.tornetra.client.feature.syviLin;

import static com.tornetra.client.feature.main.SignedInMainScreen.openTheJournalsGrid;
import static com.tornetra.client.feature.main.SignedInMainScreen.signInWithTheProfile;
import static com.tornetra.client.feature.main.SignedInMainScreen.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.di.AppComponent;
import app.diary.model.LessonItem;

import attachments.FileList;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.feature.main.StubSchoolServer;
import com.tornetra.client.feature.statement.view.StatementActivity;
import com.tornetra.client.feature.statementLesson.view.StatementLessonActivity;
import com.tornetra.client.feature.syviLin.view.SyviLinActivity;
import com.tornetra.client.model.FileViewModel;
import com.tornetra.data.model.JournalLessonInfoNwModel;
import com.tornetra.data.model.JournalLessonInfoTaskNwModel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ru.smolensk.teacher.R;

/** The lessons of a journal and the lesson editor, opened from the journal's grid, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SyviLinActivityTest {
    @Rule
    public final StubSchoolServer school = new StubSchoolServer();
    /**
     * Dependency graph returned by the sign-in. lessonOnServer reads the API service from it, so
     * it must be set before any test body runs.
     */
    private AppComponent graph;

    @Before
    public void signIn() {
        graph = signInWithTheProfile((TorneTraApp) RuntimeEnvironment.getApplication());
    }

    /** The grid's Data of the journal math-5a in the first term; a deadline hour makes older lessons read-only. */
    private static Intent lessonsOf(Integer deadline) {
        // Builds the screen's start intent directly, without going through the grid. A null
        // deadline leaves every lesson editable, and openTheFirstLesson relies on that.
        return new Intent(RuntimeEnvironment.getApplication(), SyviLinActivity.class).putExtra(SyviLinActivity.STATEMENT_LESSONS_DATA_KEY,
                new SyviLinActivity.Companion.Data("Mathematics", "Mathematics", "math-5a", "5A", "1 term", "1", true, deadline, null));
    }

    @Test
    public void homeworkWithAFileIsSentFromTheEditorAndShownInTheLessons() throws Exception {
        StatementActivity grid = openTheJournalsGrid((TorneTraApp) RuntimeEnvironment.getApplication());
        grid.getBinding().statementClassInfo.performClick();
        // A one-element array lets the lambda below store the intent it polls for, since a lambda
        // may only capture effectively final locals.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(grid).getNextStartedActivity()) != null);
        SyviLinActivity lessons = Robolectric.buildActivity(SyviLinActivity.class, started[0]).setup().get();
        // Both lessons of the stub data must be loaded before any row exists to click or read.
        waitUntil(() -> lessons.adapter.getItemCount() == 2);
        assertEquals("Mathematics", lessons.getBinding().toolbarBinding.toolbar.getTitle().toString());
        assertEquals("Page 12, exercises 1-3 (20 мин, на каникулы)", lesson(lessons, 0).getTask());

        // Clicking the first lesson only records the editor's intent, so the next lines build the
        // editor from it.
        row(lessons.getBinding().lessonsList, 0).performClick();
        Intent open = shadowOf(lessons).getNextStartedActivity();
        assertEquals(StatementLessonActivity.class.getName(), open.getComponent().getClassName());
        StatementLessonActivity editor = Robolectric.buildActivity(StatementLessonActivity.class, open).setup().get();
        waitUntil(() -> editor.adapter.getItemCount() == 1);
        assertEquals("Fractions", editor.getBinding().titleField.getText().toString());

        RecyclerView tasks = editor.getBinding().lessonsList;
        // The first task row is clicked before uploadFile is called, and the server checks below
        // expect the file on that first task.
        row(tasks, 0).findViewById(R.id.topLayout).performClick();
        File sheet = File.createTempFile("sheet", ".txt");
        Files.write(sheet.toPath(), "Exercises 4-6".getBytes(StandardCharsets.UTF_8));
        editor.uploadFile(Uri.fromFile(sheet));
        // A non-empty file id means the upload finished on the stub server before the save below.
        waitUntil(() -> !editor.uploads.isEmpty() && !((FileList.FileInfo) editor.uploads.get(0)).getFileId().isEmpty());
        ((EditText) row(tasks, 0).findViewById(R.id.taskText)).setText("Page 20");
        editor.getBinding().saveFab.performClick();
        // isFinishing marks the end of the save, and the server is read only after it.
        waitUntil(editor::isFinishing);

        JournalLessonInfoTaskNwModel task = lessonOnServer(0).getTasks().get(0);
        assertEquals("Page 20", task.getText());
        assertEquals(sheet.getName(), task.getFiles().get(0).getName());
        // The separately built editor's result is not passed back by Robolectric, so the OK result
        // is delivered by hand. The lessons list is then awaited until it shows the new task text.
        shadowOf(lessons).receiveResult(open, Activity.RESULT_OK, null);
        waitUntil(() -> lesson(lessons, 0).getTask().startsWith("Page 20"));
        assertEquals(sheet.getName(), ((FileViewModel) lesson(lessons, 0).getAttachments().get(0)).getName());
    }

    @Test
    public void removingTheHomeworkRemovesItOnTheServer() throws Exception {
        StatementLessonActivity editor = openTheFirstLesson();

        // Deletes the lesson's only task, so the save sends the lesson with none.
        row(editor.getBinding().lessonsList, 0).findViewById(R.id.deleteTask).performClick();
        editor.getBinding().saveFab.performClick();
        waitUntil(editor::isFinishing);

        assertTrue(lessonOnServer(0).getTasks().isEmpty());
    }

    @Test
    public void aTopicTypedStaysWhenAHomeworkIsAdded() throws Exception {
        StatementLessonActivity editor = openTheFirstLesson();
        // The topic is typed before a task is added, and the assertion checks that adding a task
        // leaves the field as typed.
        editor.getBinding().titleField.setText("Ratios");

        editor.getBinding().addTaskFab.performClick();
        // Runs the main looper's queued work, so anything the add posted has happened before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Ratios", editor.getBinding().titleField.getText().toString());
    }

    @Test
    public void anUploadedFileRemovedInTheEditorIsNotSent() throws Exception {
        StatementLessonActivity editor = openTheFirstLesson();
        RecyclerView tasks = editor.getBinding().lessonsList;
        row(tasks, 0).findViewById(R.id.topLayout).performClick();
        // An empty temp file is enough, because only the attachment's presence is checked.
        File sheet = File.createTempFile("sheet", ".txt");
        editor.uploadFile(Uri.fromFile(sheet));
        waitUntil(() -> !editor.uploads.isEmpty() && !((FileList.FileInfo) editor.uploads.get(0)).getFileId().isEmpty());

        // Clicking the first attachment of the first task opens a dialog, and its positive button
        // removes the file.
        row((RecyclerView) row(tasks, 0).findViewById(R.id.attachments), 0).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        editor.getBinding().saveFab.performClick();
        waitUntil(editor::isFinishing);

        // Both the editor's upload list and the saved task must be empty, which shows the file was
        // dropped before the request.
        assertTrue(editor.uploads.isEmpty());
        assertTrue(lessonOnServer(0).getTasks().get(0).getFiles().isEmpty());
    }

    @Test
    public void aLessonPastItsEditDeadlineDoesNotOpenTheEditor() throws Exception {
        // 18 * 3600 = 64800 is passed as the deadline, and with it the first lesson is read-only.
        SyviLinActivity lessons = Robolectric.buildActivity(SyviLinActivity.class, lessonsOf(18 * 3600)).setup().get();
        waitUntil(() -> lessons.adapter.getItemCount() == 2);

        row(lessons.getBinding().lessonsList, 0).performClick();

        // Null means clicking the read-only row started no activity.
        assertNull(shadowOf(lessons).getNextStartedActivity());
    }

    /** The editor of the first lesson, opened from the journal's lessons. */
    private static StatementLessonActivity openTheFirstLesson() throws InterruptedException {
        SyviLinActivity lessons = Robolectric.buildActivity(SyviLinActivity.class, lessonsOf(null)).setup().get();
        waitUntil(() -> lessons.adapter.getItemCount() == 2);
        row(lessons.getBinding().lessonsList, 0).performClick();
        StatementLessonActivity editor = Robolectric.buildActivity(StatementLessonActivity.class,
                shadowOf(lessons).getNextStartedActivity()).setup().get();
        // The first lesson of the stub data has exactly one task.
        waitUntil(() -> editor.adapter.getItemCount() == 1);
        return editor;
    }

    private static LessonItem.Lesson lesson(SyviLinActivity lessons, int position) {
        // The adapter's items are read as a raw list, and the entry at the position is cast to a
        // lesson.
        return (LessonItem.Lesson) ((List<?>) lessons.adapter.getItems()).get(position);
    }

    private JournalLessonInfoNwModel lessonOnServer(int position) {
        // blockingGet waits for the request on the test thread. The journal math-5a and term 1
        // match lessonsOf.
        return graph.apiServiceProvider.get().getJournalLessons("math-5a", "1").blockingGet().getResponse().getResult()
                .getLessons().get(position);
    }

    private static View row(RecyclerView list, int position) {
        // Robolectric does not lay the list out on its own, so it is measured with zero
        // unspecified specs and placed in a 1000 by 2000 box to create row views. getChildAt then
        // counts attached rows, which match adapter positions only while the list is unscrolled.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(position);
    }
}
