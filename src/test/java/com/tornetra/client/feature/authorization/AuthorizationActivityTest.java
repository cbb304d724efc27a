package com.tornetra.client.feature.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.repository.AuthRepository2;
import app.session.UserSession;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.tornetra.client.feature.schools.view.SchoolsActivity;
import com.tornetra.client.feature.splash.view.SplashActivity;
import com.tornetra.client.feature.splash.view.SplashNavigator;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import schoolapi.SchoolApiServer;

/** Log in: from the splash screen to the log-in screen, the school search, and on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AuthorizationActivityTest {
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
    public void aTeacherFindsTheSchoolLogsInAndGoesOnToTheMainScreen() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        AuthorizationActivity login = Robolectric.buildActivity(AuthorizationActivity.class, nextStarted(splash)).setup().get();

        login.getBinding().schoolField.performClick();
        SchoolsActivity schools = Robolectric.buildActivity(SchoolsActivity.class, nextStarted(login)).setup().get();
        schools.getBinding().editSearch.setText("school");
        RecyclerView found = schools.getBinding().recyclerSchools;
        waitUntil(() -> found.getAdapter().getItemCount() == 1);
        found.measure(0, 0);
        found.layout(0, 0, 1000, 1000);
        assertEquals("School No. 1", ((TextView) found.getChildAt(0).findViewById(ru.smolensk.teacher.R.id.schoolTitle)).getText().toString());
        found.getChildAt(0).performClick();

        login = Robolectric.buildActivity(AuthorizationActivity.class, nextStarted(schools)).setup().get();
        AuthorizationActivity screen = login;
        waitUntil(() -> "school1".equals(String.valueOf(screen.getBinding().schoolField.getText())));
        login.getBinding().loginField.setText("teacher");
        login.getBinding().passwordField.setText("secret");
        login.getBinding().login.performClick();

        assertEquals(SplashNavigator.MAIN_ACTIVITY, nextStarted(login).getComponent().getClassName());
        assertTrue(session(login).isAuthorized());
    }

    @Test
    public void aWrongPasswordShowsTheServersErrorAndLeavesTheUserSignedOut() throws Exception {
        AuthorizationActivity login = Robolectric.buildActivity(AuthorizationActivity.class).setup().get();
        login.getBinding().loginField.setText("teacher");
        login.getBinding().passwordField.setText("wrong");

        login.getBinding().login.performClick();

        waitUntil(() -> shows(login.getWindow().getDecorView(), "Wrong login or password"));
        assertFalse(session(login).isAuthorized());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    private static UserSession session(AuthorizationActivity login) {
        return ((AuthRepository2) login.presenter.authorizeUserUseCase.authRepository).userSession;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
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
