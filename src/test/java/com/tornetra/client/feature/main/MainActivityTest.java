package com.tornetra.client.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.collection.ArraySet;

import app.api.LibraryService;
import app.repository.AuthRepository2;
import app.session.UserSession;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.tornetra.client.feature.main.presenter.MainPresenter;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.splash.view.SplashActivity;
import com.tornetra.domain.entity.ProfileEntity;

import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import ru.smolensk.teacher.R;
import schoolapi.SchoolApiServer;

/** The main screen of a signed-in teacher: the drawer's header, the theme switch, logout. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String THEME_KEY = "com.tornetra.client.utils.theme.CURRENT_THEME_KEY";
    private SchoolApiServer server;
    private TorneTraApp app;
    private UserSession session;

    @Before
    public void startServer() throws Exception {
        server = new SchoolApiServer(0, SchoolApiServer.DEFAULT_DATA).start();
        System.setProperty("school.api.url", server.baseUrl());
        app = (TorneTraApp) RuntimeEnvironment.getApplication();
        // AppCompatDelegate keeps each activity's delegate in a static set, and a theme switch recreates them all:
        // the earlier tests' activities, whose windows wait on a looper since reset, are dropped from it.
        ReflectionHelpers.<ArraySet<?>>getStaticField(AppCompatDelegate.class, "sActivityDelegates").clear();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("school.api.url");
    }

    @Test
    public void aSignedInTeacherSeesTheNameTheBannerTheUnreadBadgeAndSwitchesToTheNightTheme() throws Exception {
        ActivityController<MainActivity> controller = signInAndOpenTheMainScreen();
        // The remote config's main_view_message (res/xml/remote_config_defaults.xml) shows once.
        waitUntil(() -> {
            TextView banner = controller.get().getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            return banner != null && banner.getText().toString().endsWith("демонстрационном режиме");
        });
        // One unread message in the stub server's inbox: its badge.
        waitUntil(() -> "1".equals(controller.get().getBinding().textBadgeMessages.getText().toString())
                && controller.get().getBinding().textBadgeMessages.getVisibility() == View.VISIBLE);

        controller.get().getBinding().toolbarLayout.toolbar.getMenu().performIdentifierAction(R.id.action_change_to_night_theme, 0);

        waitUntil(() -> "Night".equals(app.getPrefManager().getString(THEME_KEY)));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void logoutClearsTheSessionAndStartsTheLogInScreen() throws Exception {
        MainActivity main = signInAndOpenTheMainScreen().get();

        main.getBinding().drawerViewLayout.layoutLogout.performClick();

        Intent[] next = new Intent[1];
        // The notifications permission is asked too: wait for the log-in screen.
        waitUntil(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null
                && next[0].getComponent() != null && AuthorizationActivity.class.getName().equals(next[0].getComponent().getClassName()));
        assertFalse(session.isAuthorized());
    }

    @Test
    public void theAboutRowOfTheDrawerOpensTheAboutAppDialog() throws Exception {
        MainActivity main = signInAndOpenTheMainScreen().get();

        main.getBinding().drawerViewLayout.menuContainer.findViewWithTag("InfoMenu").performClick();

        waitUntil(() -> main.getAboutDialog().isAdded() && main.getAboutDialog().getBinding() != null);
        assertEquals(main.getString(R.string.version, "2.0.2"), main.getAboutDialog().getBinding().textVersion.getText().toString());
    }

    @Test
    public void onlyTeachingStaffPassTheGateOthersGetTheDialogThatLogsOut() throws Exception {
        MainActivity main = signInAndOpenTheMainScreen().get();
        MainPresenter presenter = main.presenter;
        assertNull(main.dialogLifecycleObserver.alertDialog);

        // The same profile with a parent's role only: every field but the roles is kept (mask).
        presenter.currentProfileEntity = ProfileEntity.copy$default(presenter.currentProfileEntity, null, null, null, null,
                null, null, null, null, null, null, false, null, null, null, null, null, null,
                Collections.singletonList(ProfileEntity.Role.Parent), null, 524287 - 131072, null);
        presenter.checkProfileAccess();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = main.dialogLifecycleObserver.alertDialog;
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.error_teacher_only_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /** Signs the teacher in through the app's AuthRepository2 and goes on from the splash screen. */
    private ActivityController<MainActivity> signInAndOpenTheMainScreen() throws Exception {
        SplashActivity first = launch();
        nextStarted(first);
        LibraryService authRepository = first.presenter.checkUserAuthorizedUseCase.authRepository;
        authRepository.addLibraryItem("school1", "teacher", "secret").subscribeOn(Schedulers.io()).blockingAwait();
        session = ((AuthRepository2) authRepository).userSession;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, nextStarted(launch())).setup();
        waitUntil(() -> "Petrova Anna Sergeevna".equals(controller.get().getBinding().drawerViewLayout.userName.getText().toString()));
        return controller;
    }

    private SplashActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("the screen did not get there");
    }

    private static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
