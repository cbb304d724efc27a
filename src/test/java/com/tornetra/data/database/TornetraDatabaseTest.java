/*
 * Tests the Room database that the app's DI module creates, backed by a real SQLite file under
 * Robolectric. Each test opens the database through the generated factory, takes DAOs from the
 * module, and runs every write and read on one worker thread through write and onWorker. Both
 * helpers block until the task finishes and rethrow its failure. The tests cover messages filtered
 * by folder, a row replaced under a repeated key, subgroups going with their groups, clearData
 * across tables, and a student stream that emits again after an insert. The worker and the
 * database are closed after each test.
 */
package com.tornetra.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import app.data.AnnouncementQueryDao;
import app.data.DepartmentDao;
import app.data.ItemDao;
import app.data.JournalModeDao;
import app.data.PeriodDao;
import app.data.ScheduleDao;
import app.data.ScheduleDao2;
import app.data.UserGroupDao;
import app.db.model.Announcement;
import app.db.model.Department;
import app.db.model.MessageDbModel;
import app.db.model.PeriodDbModel;
import app.db.model.ScheduleDbModel;
import app.db.model.StudentDbModel;
import app.db.model.UserDbModel;
import app.db.model.UserGroupDbModel;
import app.di2.DatabaseFactory;
import app.di2.DatabaseModule;
import app.di2.ProvideDao21Factory;
import app.messages.MessageFolderType;

import io.reactivex.subscribers.TestSubscriber;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import model.JournalModeDbModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TornetraDatabaseTest {

    private final DatabaseModule module = new DatabaseModule();
    private Context context;
    private TornetraDatabase db;
    private ExecutorService worker;

    @Before
    public void open() {
        context = RuntimeEnvironment.getApplication();
        // Built through the generated factory from the module and a provider of the test context.
        db = DatabaseFactory.create(module, () -> context).get();
        // A single thread makes writes and the reads after them run in the order they were
        // submitted.
        worker = Executors.newSingleThreadExecutor();
    }

    @After
    public void close() {
        // The worker is stopped before the database is closed, and both calls run after each test
        // whether it passed or failed.
        worker.shutdown();
        db.close();
    }

    // Room refuses the main thread, which is the test's thread under Robolectric.
    private <T> T onWorker(Callable<T> call) throws Exception {
        // get blocks until the call finishes and wraps any exception in an ExecutionException,
        // which fails the test.
        return worker.submit(call).get();
    }

    private void write(Runnable action) throws Exception {
        worker.submit(action).get();
    }

    private static MessageDbModel message(String id, long date, MessageFolderType folder) {
        // The sender id is u plus the message id, so each message has its own sender. The date
        // orders messages within a folder.
        UserDbModel sender = new UserDbModel("u" + id, "Anna", "Ivanova", null, "anna", "teacher");
        return new MessageDbModel(id, "Subject " + id, "Text", "Short", new Date(date), sender,
                Arrays.asList(new UserDbModel("r1", "Ivan", null, null, null, null)), false, false, folder,
                Collections.emptyList());
    }

    @Test
    public void opensItsFileAndReadsBackTheMessagesStoredAndFiltersThemByFolder() throws Exception {
        ScheduleDao2 messages = module.provideDao13(db);
        MessageDbModel older = message("1", 1_000L, MessageFolderType.INCOME);
        MessageDbModel sent = message("2", 2_000L, MessageFolderType.OUTCOME);
        MessageDbModel newer = message("3", 3_000L, MessageFolderType.INCOME);

        write(() -> messages.insert(Arrays.asList(older, sent, newer)));

        // The named file on disk shows the database is backed by a file and not held in memory.
        assertTrue(context.getDatabasePath("el_jur_db").exists());
        assertEquals(sent, onWorker(() -> messages.findOne("2")));
        assertNull(onWorker(() -> messages.findOne("4")));
        // Only the two INCOME messages come back, newest first: 3000 before 1000, with the OUTCOME
        // message left out.
        assertEquals(Arrays.asList(newer, older), onWorker(() -> messages.findAll(MessageFolderType.INCOME)));
    }

    @Test
    public void aPeriodStoredAgainUnderItsNameReplacesTheOldRow() throws Exception {
        PeriodDao periods = module.provideDao14(db);
        write(() -> periods.insert(Collections.singletonList(new PeriodDbModel("1", "First term", new Date(0), new Date(10), null))));
        PeriodDbModel renamed = new PeriodDbModel("1", "Autumn", new Date(0), new Date(20), null);

        // The same key 1 is stored again, so the later row replaces the first and one row remains
        // with the new name and end date.
        write(() -> periods.insert(Collections.singletonList(renamed)));

        assertEquals(Collections.singletonList(renamed), onWorker(() -> periods.getAll().blockingGet()));
    }

    @Test
    public void clearingTheGroupsRemovesTheirSubgroups() throws Exception {
        UserGroupDao groups = ProvideDao21Factory.create(module, () -> db).get();
        write(() -> groups.insertAll(Collections.singletonList(new UserGroupDbModel("g1", "teachers", null, null))));
        // The subgroup row is inserted with raw SQL through the open helper, under the group id
        // g1.
        write(() -> db.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO user_subgroup (id_subgroup, nameGroup) VALUES (?, ?)", new Object[] {"g1", "Maths"}));

        write(groups::clear);

        // A count of zero after clear shows that the subgroup row for g1 went with the group.
        assertEquals(Integer.valueOf(0), onWorker(() -> {
            try (Cursor cursor = db.query("SELECT COUNT(*) FROM user_subgroup", null)) {
                // COUNT always yields one row, so moving to the first row needs no check.
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        }));
    }

    @Test
    public void theJournalListScheduleAndAnnouncementTablesKeepWhatIsStoredUntilClearData() throws Exception {
        DepartmentDao departments = module.provideDao3(db);
        JournalModeDao modes = module.provideDao10(db);
        ScheduleDao schedule = module.provideDao16(db);
        ItemDao announcements = module.provideDao2(db);
        Department department = new Department("Primary school", 3);
        JournalModeDbModel mode = new JournalModeDbModel("Lessons", "m1", 3);
        ScheduleDbModel day = new ScheduleDbModel("2024-09-02", "Monday", Collections.emptyList(), null);
        Announcement notice = new Announcement("n1", "Trip", "Text", "Short", new Date(2_000), new Date(1_000),
                new UserDbModel("u1", "Anna", "Ivanova", null, null, null), "all", true, false, Collections.emptyList());

        // All four inserts run in one worker task, before any read.
        write(() -> {
            departments.insertAll(Collections.singletonList(department));
            modes.insert(Collections.singletonList(mode));
            schedule.insertAll(Collections.singletonList(day));
            announcements.insertOne(notice);
        });

        assertEquals(Collections.singletonList(department), onWorker(() -> departments.getAll().blockingGet()));
        assertEquals(Collections.singletonList(mode), onWorker(() -> modes.observeAll().blockingGet()));
        assertEquals(Collections.singletonList(day), onWorker(schedule::getAll));
        assertEquals(notice, onWorker(() -> announcements.getByName("n1")));

        // clearData runs on the worker like any other write. Afterwards, departments and
        // announcements are read back empty.
        write(db::clearData);

        assertEquals(Collections.emptyList(), onWorker(() -> departments.getAll().blockingGet()));
        assertEquals(Collections.emptyList(), onWorker(announcements::getAll));
    }

    @Test
    public void theStudentListIsReadAgainWhenStudentsAreStored() throws Exception {
        AnnouncementQueryDao students = module.provideDao17(db);
        // Subscribing starts the stream at once, and its first emission is the empty table.
        TestSubscriber<List<StudentDbModel>> list = students.observeAll().test();
        // Waits up to 5000 ms for that first value, so the insert below comes after it and
        // produces a second emission.
        list.awaitCount(1, () -> { }, 5_000);
        StudentDbModel student = new StudentDbModel("7", "Petrov Pyotr", "Petrov", "Pyotr", "5A");

        write(() -> students.insertAll(Collections.singletonList(student)));

        list.awaitCount(2, () -> { }, 5_000);
        list.assertValueAt(0, Collections.emptyList());
        list.assertValueAt(1, Collections.singletonList(student));
        // Disposing ends the subscription before the database is closed.
        list.dispose();
    }
}
