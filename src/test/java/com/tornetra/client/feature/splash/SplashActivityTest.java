package com.tornetra.client.feature.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import app.api.LibraryService;
import app.session.UserSession;

import io.reactivex.schedulers.Schedulers;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.feature.splash.presenter.SplashPresenter;
import com.tornetra.client.feature.splash.view.SplashActivity;
import com.tornetra.client.feature.splash.view.SplashNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import schoolapi.SchoolApiServer;

/** The app's start: TorneTraApp's graph, the launcher of its manifest and where it sends the user. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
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
    public void theAppStartsFromItsManifestAndSendsANewUserToLogIn() throws Exception {
        assertNotNull(app.getThemeSwitcher());
        assertNotNull(app.getPrefManager());
        assertNotNull(app.remoteConfig);
        assertNotNull(app.configProvider);

        SplashActivity splash = launch();

        assertEquals(SplashNavigator.AUTHORIZATION_ACTIVITY, nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void aSignedInUserGoesOnToTheMainScreenWithItsProfile() throws Exception {
        SplashActivity first = launch();
        assertEquals(SplashNavigator.AUTHORIZATION_ACTIVITY, nextStarted(first).getComponent().getClassName());
        SplashPresenter presenter = first.presenter;
        LibraryService authRepository = presenter.checkUserAuthorizedUseCase.authRepository;
        authRepository.addLibraryItem("school1", "teacher", "secret").subscribeOn(Schedulers.io()).blockingAwait();

        SplashActivity splash = launch();

        assertEquals(SplashNavigator.MAIN_ACTIVITY, nextStarted(splash).getComponent().getClassName());
        UserSession session = splash.presenter.userSession;
        assertEquals("Petrova Anna Sergeevna", session.getProfileEntity().getFullName());
    }

    @Test
    public void theSavedThemeIsAppliedAtStart() {
        app.getPrefManager().putString("com.tornetra.client.utils.theme.CURRENT_THEME_KEY", "Night");

        app.onCreate();

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    private SplashActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    private static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("the splash screen sent the user nowhere");
    }
}
