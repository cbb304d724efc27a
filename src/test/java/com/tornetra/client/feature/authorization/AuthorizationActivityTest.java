/*
 * Tests logging in against the stub school server, building each activity from the intent the
 * previous one started. The first test goes from the splash screen to the log-in screen, through
 * the school search back to log-in, then through the launcher's splash screen to the main screen.
 * It checks that the chosen school fills the field, that the session becomes authorized, and that
 * the drawer shows the profile name. The second test logs in with a wrong password and expects the
 * server's error text, a session still signed out, and no activity started. Both reach the session
 * through the log-in presenter's use case.
 */
package com.tornetra.client.feature.authorization;

import static com.tornetra.client.feature.main.SignedInMainScreen.launch;
import static com.tornetra.client.feature.main.SignedInMainScreen.nextStarted;
import static com.tornetra.client.feature.main.SignedInMainScreen.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.repository.AuthRepository2;
import app.session.UserSession;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.tornetra.client.feature.main.StubSchoolServer;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.schools.view.SchoolsActivity;
import com.tornetra.client.feature.splash.view.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Log in: from the splash screen to the log-in screen, the school search, and on through the splash screen to the main screen with the profile. */
@RunWith(RobolectricTestRunner.class)
public class AuthorizationActivityTest {
    @Rule
    public final StubSchoolServer school = new StubSchoolServer();
    private final TorneTraApp app = (TorneTraApp) RuntimeEnvironment.getApplication();

    @Test
    public void aTeacherFindsTheSchoolLogsInAndGoesOnToTheMainScreen() throws Exception {
        // launch starts the splash screen, which with no session goes on to the log-in screen.
        SplashActivity splash = launch(app);
        AuthorizationActivity login = Robolectric.buildActivity(AuthorizationActivity.class, nextStarted(splash)).setup().get();

        login.getBinding().schoolField.performClick();
        SchoolsActivity schools = Robolectric.buildActivity(SchoolsActivity.class, nextStarted(login)).setup().get();
        schools.getBinding().editSearch.setText("school");
        RecyclerView found = schools.getBinding().recyclerSchools;
        waitUntil(() -> found.getAdapter().getItemCount() == 1);
        // A RecyclerView creates its children only when laid out; measuring and laying it out on a
        // 1000 by 1000 area gives the first row a view to read and click.
        found.measure(0, 0);
        found.layout(0, 0, 1000, 1000);
        // The search "school" matches a single school in the default data.
        assertEquals("School No. 1", ((TextView) found.getChildAt(0).findViewById(ru.smolensk.teacher.R.id.schoolTitle)).getText().toString());
        found.getChildAt(0).performClick();

        // Choosing a school starts the log-in screen again; the new instance takes the choice from
        // its intent.
        login = Robolectric.buildActivity(AuthorizationActivity.class, nextStarted(schools)).setup().get();
        // An effectively final copy for the lambda, since login is reassigned above.
        AuthorizationActivity screen = login;
        // The field shows the code "school1", the same one the other tests authorize with.
        waitUntil(() -> "school1".equals(String.valueOf(screen.getBinding().schoolField.getText())));
        login.getBinding().loginField.setText("teacher");
        login.getBinding().passwordField.setText("secret");
        login.getBinding().login.performClick();

        // Signed in, the app starts over from the launcher's splash screen, which brings the profile.
        Intent next = nextStarted(login);
        // The expected component comes from the package manager's launch intent, so the test does
        // not name the launcher activity.
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), next.getComponent());
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        // The splash screen is built before the session is checked, so the check runs once it has
        // started.
        assertTrue(session(login).isAuthorized());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(again)).setup().get();
        // The profile name arrives after the main screen starts, so the test polls for it.
        waitUntil(() -> "Petrova Anna Sergeevna".equals(main.getBinding().drawerViewLayout.userName.getText().toString()));
    }

    @Test
    public void aWrongPasswordShowsTheServersErrorAndLeavesTheUserSignedOut() throws Exception {
        // Built without an intent, so no school is chosen through the search here.
        AuthorizationActivity login = Robolectric.buildActivity(AuthorizationActivity.class).setup().get();
        login.getBinding().loginField.setText("teacher");
        login.getBinding().passwordField.setText("wrong");

        login.getBinding().login.performClick();

        // The error text is searched through the whole window, since the test does not name its
        // view.
        waitUntil(() -> shows(login.getWindow().getDecorView(), "Wrong login or password"));
        assertFalse(session(login).isAuthorized());
        // No next activity: a failed log-in starts nothing.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    private static UserSession session(AuthorizationActivity login) {
        // The cast assumes the use case's repository is an AuthRepository2, whose session field is
        // read directly.
        return ((AuthRepository2) login.presenter.authorizeUserUseCase.authRepository).userSession;
    }

    /**
     * Depth-first search of the tree for a TextView whose whole text equals the given one; the
     * first match returns true.
     */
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
}
