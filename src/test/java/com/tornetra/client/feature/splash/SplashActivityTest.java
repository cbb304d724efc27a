/*
 * Robolectric tests of the app's start. They check the application's graph objects, the launcher
 * activity named by the manifest, where the splash screen sends a user with and without a stored
 * authorization, and that onCreate restores the saved theme. launch() resolves the launch intent
 * through the package manager each time, so every launch also checks that the manifest's launcher
 * is SplashActivity.
 */
package com.tornetra.client.feature.splash;

import static com.tornetra.client.feature.main.SignedInMainScreen.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;

import app.api.LibraryService;
import app.session.UserSession;

import io.reactivex.schedulers.Schedulers;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.feature.main.StubSchoolServer;
import com.tornetra.client.feature.splash.presenter.SplashPresenter;
import com.tornetra.client.feature.splash.view.SplashActivity;
import com.tornetra.client.feature.splash.view.SplashNavigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: TorneTraApp's graph, the launcher of its manifest and where it sends the user. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * A JUnit rule, so the stub server is available when the second test authorizes.
     */
    @Rule
    public final StubSchoolServer school = new StubSchoolServer();
    private final TorneTraApp app = (TorneTraApp) RuntimeEnvironment.getApplication();

    @Test
    public void theAppStartsFromItsManifestAndSendsANewUserToLogIn() throws Exception {
        // These objects are built when the application is created, before any activity runs.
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
        // The auth repository is taken from the first splash's presenter, so the authorization is
        // stored where the next splash will look for it.
        SplashPresenter presenter = first.presenter;
        LibraryService authRepository = presenter.checkUserAuthorizedUseCase.authRepository;
        // blockingAwait holds the test thread until authorize completes, so the second launch
        // already finds a signed-in user.
        authRepository.authorize("school1", "teacher", "secret").subscribeOn(Schedulers.io()).blockingAwait();

        SplashActivity splash = launch();

        assertEquals(SplashNavigator.MAIN_ACTIVITY, nextStarted(splash).getComponent().getClassName());
        // The second splash's session has loaded the profile from the server by the time the main
        // screen is chosen.
        UserSession session = splash.presenter.userSession;
        assertEquals("Petrova Anna Sergeevna", session.getProfileEntity().getFullName());
    }

    @Test
    public void theSavedThemeIsAppliedAtStart() {
        // Stores "Night" under the theme key; calling onCreate again reads it and sets the default
        // night mode.
        app.getPrefManager().putString("com.tornetra.client.utils.theme.CURRENT_THEME_KEY", "Night");

        app.onCreate();

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    private SplashActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        // The activity is built with the resolved launcher intent, as the system would start it.
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }
}
