package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import app.account.DataCleaner;
import app.config.ConfigProvider;
import app.data.AnnouncementQueryDao;
import app.db.model.StudentDbModel;
import app.di2.AppModule;
import app.di2.DatabaseModule;
import app.di2.NetworkModule;
import app.exception.UnauthorizedException;
import app.logging.CrashlyticUserInfoLogger;
import app.mapper.ProfileMapper;
import app.mapper.ProfileUserInfoMapper;
import app.mapper.StudentMapper;
import app.network.ApiService;
import app.network.UnauthorizedInterceptor;
import app.network.VendorInterceptor;
import app.push.TokenManager;
import app.session.UserSession;
import app.storage.DataStoreFiles;

import com.google.gson.Gson;
import com.tornetra.data.database.TornetraDatabase;
import com.tornetra.domain.entity.ProfileEntity;

import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import prefs.PrefManager;
import retrofit2.HttpException;
import retrofit2.converter.gson.GsonConverterFactory;
import schoolapi.SchoolApiServer;

/**
 * The two repositories the splash screen needs, built from the app's own modules against the stub
 * school server: signing in stores the token, and the profile refresh stores the teacher and the
 * students.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInRepositoriesTest {
    private SchoolApiServer server;
    private UserSession session;
    private AnnouncementQueryDao studentDao;
    private AuthRepository2 auth;
    private ProfileRepository profile;

    @Before
    public void build() throws Exception {
        server = new SchoolApiServer(0, SchoolApiServer.DEFAULT_DATA).start();
        System.setProperty("school.api.url", server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        AppModule appModule = new AppModule();
        NetworkModule network = new NetworkModule();
        DatabaseModule databaseModule = new DatabaseModule();
        Gson gson = appModule.provideGson();
        DataStore<Preferences> dataStore = PreferenceDataStoreFactory.INSTANCE.create(null, Collections.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                () -> DataStoreFiles.getDataStoreFile(app, "test.preferences_pb"));
        session = network.provideUserSession(gson, dataStore);
        TornetraDatabase db = databaseModule.provideDatabase(app);
        studentDao = databaseModule.provideDao17(db);
        ConfigProvider config = new ConfigProvider(new PrefManager(app));
        CrashlyticUserInfoLogger logger = new CrashlyticUserInfoLogger();
        DataCleaner cleaner = new DataCleaner(app, session, db);
        OkHttpClient client = network.provideHttpClient(network.provideLoggingInterceptor(),
                network.provideHeadersInterceptor(), network.provideAuthParamsInterceptor(session, config),
                new VendorInterceptor(session), new UnauthorizedInterceptor(cleaner, logger),
                network.provideCookieStore(dataStore), network.provideBaseUrlInterceptor());
        GsonConverterFactory converter = appModule.provideConverterFactory(gson);
        ApiService api = network.provideCoreAppApi(client, converter);
        auth = AuthRepositoryFactory2.newInstance(network.provideAuthAppApi(client, converter), session,
                new TokenManager(api, app), logger, cleaner, config);
        profile = PresenterFactory.newInstance(api, session, new StudentMapper(), new ProfileUserInfoMapper(),
                studentDao, databaseModule.provideDao15(db), new ProfileMapper(), logger);
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("school.api.url");
    }

    @Test
    public void signingInThenRefreshingTheProfileStoresTheTeacherAndTheStudents() {
        auth.addLibraryItem("school1", "teacher", "secret").subscribeOn(Schedulers.io()).blockingAwait();

        assertTrue(session.isAuthorized());
        assertEquals(Boolean.TRUE, auth.getLibraryItems().blockingGet());
        assertEquals("school1", profile.getHistory().blockingGet());

        profile.clearHistory().blockingAwait();

        ProfileEntity teacher = session.getProfileEntity();
        assertEquals("Petrova Anna Sergeevna", teacher.getFullName());
        assertEquals(Collections.singletonList(ProfileEntity.Role.Teacher), teacher.getRoles());
        List<StudentDbModel> students = studentDao.observeAll().blockingFirst();
        assertEquals(2, students.size());
    }

    @Test
    public void aWrongPasswordLeavesTheSessionUnauthorized() {
        Throwable error = auth.addLibraryItem("school1", "teacher", "wrong").subscribeOn(Schedulers.io()).blockingGet();

        assertEquals(400, ((HttpException) error).code());
        assertFalse(session.isAuthorized());
        auth.getLibraryItems().test().assertError(UnauthorizedException.class);
    }
}
