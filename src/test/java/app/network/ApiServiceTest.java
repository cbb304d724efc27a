package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.common.HttpClientConfigurator;
import app.di2.AppModule;

import com.google.gson.JsonParser;
import com.tornetra.data.model.JournalDataNwModel;
import com.tornetra.data.model.JournalLessonCellNwModel;
import com.tornetra.data.model.JournalLessonNwModel;
import com.tornetra.data.model.profile.ProfileNwModel;

import java.util.Collections;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import schoolapi.SchoolApiServer;

/**
 * The app's Retrofit services, with its Gson, base-URL and header interceptors, against the stub
 * school server. The auth token goes into the query the way AuthParamsInterceptor puts it there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiServiceTest {
    private SchoolApiServer server;
    private String token;
    private ApiService api;
    private AuthService auth;

    @Before
    public void startServer() throws Exception {
        server = new SchoolApiServer(0, SchoolApiServer.DEFAULT_DATA).start();
        OkHttpClient client = HttpClientConfigurator.prepare(new OkHttpClient.Builder()
                .addInterceptor(new BaseUrlInterceptor(server.baseUrl()))
                .addInterceptor(chain -> {
                    HttpUrl.Builder url = chain.request().url().newBuilder();
                    if (token != null) {
                        url.addQueryParameter("auth_token", token);
                    }
                    return chain.proceed(chain.request().newBuilder().url(url.build()).build());
                })
                .addInterceptor(new HeadersInterceptor(Collections.singletonMap("User-Agent", "")))).build();
        AppModule appModule = new AppModule();
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(appModule.provideConverterFactory(appModule.provideGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .baseUrl("https://school-api.example/apiv3/")
                .build();
        api = retrofit.create(ApiService.class);
        auth = retrofit.create(AuthService.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void signInThenTheRulesGiveTheTeachersProfile() {
        token = auth.auth("teacher", "secret").blockingGet().getResponse().getResult().getToken();

        ProfileNwModel profile = api.getProfile().blockingGet().getResponse().getResult();

        assertEquals("Petrova Anna Sergeevna", profile.getFullName());
        assertTrue(profile.getRelations().getStudents().containsKey("1001"));
        assertTrue(profile.getUploadFileUrl().startsWith(server.baseUrl()));
    }

    @Test
    public void aWrongPasswordAndABadTokenGiveTheAppsErrors() {
        HttpException wrongPassword = error(() -> auth.auth("teacher", "wrong").blockingGet());
        assertEquals(400, wrongPassword.code());
        assertEquals("Wrong login or password", errorMessage(wrongPassword));

        token = "not-issued";
        assertEquals(403, error(() -> api.getProfile().blockingGet()).code());
    }

    @Test
    public void aMarkSetIsInTheNextJournal() {
        token = auth.auth("teacher", "secret").blockingGet().getResponse().getResult().getToken();

        api.setMark("math-5a", "math-5a-2", "1002", "3", "", false, "", false).blockingAwait();

        JournalDataNwModel journal = api.getJournal("math-5a", "1").blockingGet().getResponse().getResult();
        JournalLessonNwModel lesson = (JournalLessonNwModel) journal.getLessons().get(1);
        assertEquals("math-5a-2", lesson.getKey());
        boolean found = false;
        for (JournalLessonCellNwModel cell : lesson.getCells()) {
            found |= cell.getUid().equals("1002") && "3".equals(cell.getMark());
        }
        assertTrue(found);
        assertFalse(api.getJournal("math-5a", "2").blockingGet().getResponse().getResult().getLessons().size() > 0);
    }

    /** The message the app's ErrorMessageParser reads: {"response": {"error": ...}}. */
    private static String errorMessage(HttpException e) {
        try {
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
        throw new AssertionError("no HTTP error");
    }
}
