/*
 * Builds an updates repository from the graph's API service and updates DAO, then checks paging
 * against the stub server and what the kept table gives once the server is stopped. Only page 1
 * has an offline form: it returns the kept rows with the connection error attached. A later page,
 * or a first page with nothing kept, fails.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.dates.DateParser;
import app.di.AppComponent;
import app.journal.model.DataWithException;
import app.journal.model.UpdatesEntity;
import app.mapper.UpdateMapper;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.feature.main.StubSchoolServer;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The updates' pages kept in the updates table, and what is shown of them when the server is away. */
@RunWith(RobolectricTestRunner.class)
public class UpdatesRepositoryTest {
    @Rule
    public final StubSchoolServer school = new StubSchoolServer();
    private final TorneTraApp app = (TorneTraApp) RuntimeEnvironment.getApplication();

    @Test
    public void aLaterPageIsAddedToTheKeptFirstWhichAloneIsShownWithTheErrorWhenTheServerIsAway() throws Exception {
        AppComponent graph = AppComponent.factory().create(app);
        // Signs in before any page is asked; the second test never signs in, because its server is
        // stopped before the first request.
        graph.authRepositoryProvider.get().authorize("school1", "teacher", "secret").subscribeOn(Schedulers.io()).blockingAwait();
        UpdatesRepository repository = JournalSourceFactory.createBundle(graph.apiServiceProvider.get(),
                graph.databaseProvider.get().updatesDao(), new UpdateMapper(new DateParser()));

        UpdatesEntity first = page(repository, 1).getData();
        assertEquals(1, first.getLatest().size());
        // Page 1 gives one latest update and ten older ones, matching the page size of 10 passed
        // in page().
        assertEquals(10, first.getOld().size());
        assertEquals(1, page(repository, 2).getData().getOld().size());
        school.server.stop();

        DataWithException<UpdatesEntity> offline = page(repository, 1);
        assertNotNull(offline.getException());
        assertEquals(1, offline.getData().getLatest().size());
        // Offline, page 1 shows what both online pages stored: 10 older updates from page 1 plus 1
        // from page 2 makes 11, with the same single latest one.
        assertEquals(11, offline.getData().getOld().size());
        // A later page is not read from the table while the server is away, so its failure reaches
        // the caller.
        assertThrows(RuntimeException.class, () -> page(repository, 2));
    }

    @Test
    public void theFirstPageOfAStudentNeverKeptFailsWithTheServersError() {
        AppComponent graph = AppComponent.factory().create(app);
        UpdatesRepository repository = JournalSourceFactory.createBundle(graph.apiServiceProvider.get(),
                graph.databaseProvider.get().updatesDao(), new UpdateMapper(new DateParser()));
        school.server.stop();

        // Not the empty table's EmptyResultSetException: the connection's own error.
        RuntimeException error = assertThrows(RuntimeException.class, () -> page(repository, 1));
        // blockingGet wraps a checked exception such as IOException in a RuntimeException, so the
        // connection's error is the cause.
        assertTrue(error.getCause() instanceof IOException);
    }

    @SuppressWarnings("unchecked")
    private static DataWithException<UpdatesEntity> page(UpdatesRepository repository, int page) {
        // Asks for student 1001's updates at 10 per page; the unchecked cast narrows the result to
        // DataWithException<UpdatesEntity>.
        return (DataWithException<UpdatesEntity>) repository.getUpdatesPage("1001", 10, page).subscribeOn(Schedulers.io()).blockingGet();
    }
}
