/*
 * Signs in through the graph's auth repository and checks the session and the stored vendor. After
 * a profile refresh it checks the teacher in the session and the two students in the database. A
 * wrong password must leave the session unauthorized and make the authorization check fail.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.HistoryService;
import app.api.LibraryService;
import app.db.model.StudentDbModel;
import app.di.AppComponent;
import app.exception.UnauthorizedException;
import app.session.UserSession;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.feature.main.StubSchoolServer;
import com.tornetra.domain.entity.ProfileEntity;

import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;

/**
 * The two repositories the splash screen needs, from the app's graph, against the stub school
 * server: signing in stores the token, and the profile refresh stores the teacher and the students.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInRepositoriesTest {
    @Rule
    public final StubSchoolServer school = new StubSchoolServer();
    private AppComponent graph;
    private UserSession session;
    private LibraryService auth;

    @Before
    public void build() {
        graph = AppComponent.factory().create((TorneTraApp) RuntimeEnvironment.getApplication());
        session = graph.userSessionProvider.get();
        auth = graph.authRepositoryProvider.get();
    }

    @Test
    public void signingInThenRefreshingTheProfileStoresTheTeacherAndTheStudents() {
        // Runs the sign-in on the IO scheduler and blocks the test thread until it completes or
        // throws.
        auth.authorize("school1", "teacher", "secret").subscribeOn(Schedulers.io()).blockingAwait();

        assertTrue(session.isAuthorized());
        assertEquals(Boolean.TRUE, auth.checkUserAuthorized().blockingGet());
        HistoryService profile = graph.profileRepositoryProvider.get();
        // The vendor given at sign-in, school1, is what the profile repository reads back.
        assertEquals("school1", profile.getVendor().blockingGet());

        profile.refreshProfile().blockingAwait();

        ProfileEntity teacher = session.getProfileEntity();
        assertEquals("Petrova Anna Sergeevna", teacher.getFullName());
        assertEquals(Collections.singletonList(ProfileEntity.Role.Teacher), teacher.getRoles());
        // blockingFirst takes the first list the query emits, which holds the rows stored by
        // refreshProfile.
        List<StudentDbModel> students = graph.databaseProvider.get().announcementQueryDao().observeAll().blockingFirst();
        assertEquals(2, students.size());
    }

    @Test
    public void aWrongPasswordLeavesTheSessionUnauthorized() {
        // Completable.blockingGet returns the error instead of throwing it, and null on success,
        // so a successful sign-in would make the next line fail with a NullPointerException.
        Throwable error = auth.authorize("school1", "teacher", "wrong").subscribeOn(Schedulers.io()).blockingGet();

        assertEquals(400, ((HttpException) error).code());
        assertFalse(session.isAuthorized());
        // test() subscribes at once, and the check ends in UnauthorizedException, not a value.
        auth.checkUserAuthorized().test().assertError(UnauthorizedException.class);
    }
}
