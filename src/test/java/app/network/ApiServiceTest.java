/*
 * Builds the app's dependency graph for each test and drives its Retrofit services against the
 * stub server. The tests sign in, fetch the profile, set a mark and read it back in the journal,
 * and check the errors for a wrong password or an unknown token. Tokens reach requests only
 * through the UserSession that signIn writes. A last test checks BaseUrlInterceptor alone on a
 * bare OkHttp client.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.di.AppComponent;
import app.journal.model.AuthCredentials;
import app.session.UserSession;

import com.google.gson.JsonParser;
import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.feature.main.StubSchoolServer;
import com.tornetra.data.model.JournalDataNwModel;
import com.tornetra.data.model.JournalLessonCellNwModel;
import com.tornetra.data.model.JournalLessonNwModel;
import com.tornetra.data.model.profile.ProfileNwModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.HttpException;

/**
 * The app's Retrofit services from its own graph (NetworkModule's client with the base-URL,
 * vendor, auth-parameter, 403 and header interceptors) against the stub school server.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    @Rule
    public final StubSchoolServer school = new StubSchoolServer();
    private UserSession session;
    private ApiService api;
    private AuthService auth;

    @Before
    public void buildTheGraph() {
        // The cast holds only because no @Config replaces the manifest's application class here.
        AppComponent graph = AppComponent.factory().create((TorneTraApp) RuntimeEnvironment.getApplication());
        session = graph.userSessionProvider.get();
        api = graph.apiServiceProvider.get();
        auth = graph.authServiceProvider.get();
    }

    private void signIn(String token) {
        // Writes the token into the session that the graph's interceptors read; the other two
        // arguments are left empty and false.
        session.setCredentials(new AuthCredentials(token, "", false));
    }

    @Test
    public void signInThenTheRulesGiveTheTeachersProfile() {
        signIn(auth.auth("teacher", "secret").blockingGet().getResponse().getResult().getToken());

        ProfileNwModel profile = api.getProfile().blockingGet().getResponse().getResult();

        assertEquals("Petrova Anna Sergeevna", profile.getFullName());
        assertTrue(profile.getRelations().getStudents().containsKey("1001"));
        assertTrue(profile.getUploadFileUrl().startsWith(school.server.baseUrl()));
    }

    @Test
    public void aWrongPasswordAndABadTokenGiveTheAppsErrors() {
        HttpException wrongPassword = error(() -> auth.auth("teacher", "wrong").blockingGet());
        assertEquals(400, wrongPassword.code());
        assertEquals("Wrong login or password", errorMessage(wrongPassword));

        signIn("not-issued");
        assertEquals(403, error(() -> api.getProfile().blockingGet()).code());
        // After the 403 the session no longer counts as authorized, although signIn had just set
        // credentials.
        assertFalse(session.isAuthorized());
    }

    @Test
    public void aMarkSetIsInTheNextJournal() {
        signIn(auth.auth("teacher", "secret").blockingGet().getResponse().getResult().getToken());

        // Sets mark 3 for student 1002 on lesson math-5a-2 of journal math-5a; blockingAwait fails
        // the test if the request errors.
        api.setMark("math-5a", "math-5a-2", "1002", "3", "", false, "", false).blockingAwait();

        JournalDataNwModel journal = api.getJournal("math-5a", "1").blockingGet().getResponse().getResult();
        JournalLessonNwModel lesson = (JournalLessonNwModel) journal.getLessons().get(1);
        assertEquals("math-5a-2", lesson.getKey());
        boolean found = false;
        for (JournalLessonCellNwModel cell : lesson.getCells()) {
            // The |= keeps found true once any cell matches, so the loop visits every cell and
            // passes if any one of them holds the mark.
            found |= cell.getUid().equals("1002") && "3".equals(cell.getMark());
        }
        assertTrue(found);
        // Page 2 of the same journal has no lessons, so the mark appears only on page 1.
        assertFalse(api.getJournal("math-5a", "2").blockingGet().getResponse().getResult().getLessons().size() > 0);
    }

    @Test
    public void aRequestOffTheBaseGoesToTheSetServerWithItsWholePath() throws Exception {
        // A one-element array, because the lambda can't assign a local variable but can write into
        // an array element.
        String[] asked = new String[1];
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new BaseUrlInterceptor(school.server.baseUrl()))
                .addInterceptor(chain -> {
                    asked[0] = chain.request().url().toString();
                    return chain.proceed(chain.request());
                })
                .build();

        client.newCall(new Request.Builder().url("https://school-api.example/apiv/schools/mobileapp?value=School").build()).execute().close();

        // Example: a base ending in /apiv3/ gives the base's scheme, host and port, followed by
        // the request's whole path and query, with the base's own /apiv3/ segment gone.
        assertEquals(school.server.baseUrl().replace("/apiv3/", "/apiv/schools/mobileapp?value=School"), asked[0]);
    }

    /** The message the app's ErrorMessageParser reads: {"response": {"error": ...}}. */
    private static String errorMessage(HttpException e) {
        try {
            // Reads the error body once and takes response.error as a string; a body of any other
            // shape fails the test with Gson's exception.
            return new JsonParser().parse(e.response().errorBody().string())
                    .getAsJsonObject().getAsJsonObject("response").get("error").getAsString();
        } catch (java.io.IOException io) {
            throw new AssertionError(io);
        }
    }

    private static HttpException error(Runnable call) {
        try {
            call.run();
        } catch (HttpException e) {
            return e;
        }
        // Reached only when the call returned normally; a non-HTTP exception from the call is not
        // caught and fails the test as it is.
        throw new AssertionError("no HTTP error");
    }
}
