/*
 * Tests the signed-in teacher's main screen against the stub school server: the remote-config
 * banner, the unread badge, the theme switch, logout, the about dialog, switching sections and the
 * gate for staff roles. Each test signs in and opens the screen through SignedInMainScreen, then
 * acts on views and waits with waitUntil for the looper and background loads to catch up. A
 * @Before step empties AppCompatDelegate's static set, so a theme switch recreates only this
 * test's activities. The role test changes the presenter's profile in place and calls the access
 * check directly, skipping any new server response.
 */
package com.tornetra.client.feature.main;

import static com.tornetra.client.feature.main.SignedInMainScreen.nextStarted;
import static com.tornetra.client.feature.main.SignedInMainScreen.openSection;
import static com.tornetra.client.feature.main.SignedInMainScreen.openTheMainScreen;
import static com.tornetra.client.feature.main.SignedInMainScreen.section;
import static com.tornetra.client.feature.main.SignedInMainScreen.signIn;
import static com.tornetra.client.feature.main.SignedInMainScreen.signInAndOpenTheMainScreen;
import static com.tornetra.client.feature.main.SignedInMainScreen.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.collection.ArraySet;

import app.session.UserSession;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.feature.announcements.view.AnnouncementsFragment;
import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.tornetra.client.feature.diary.view.DiaryFragment;
import com.tornetra.client.feature.main.presenter.MainPresenter;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.domain.entity.ProfileEntity;

import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import ru.smolensk.teacher.R;

/** The main screen of a signed-in teacher: the drawer's header, its sections, the theme switch, logout. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The preference key whose stored value the theme switch writes; the test expects "Night"
     * there after the switch.
     */
    private static final String THEME_KEY = "com.tornetra.client.utils.theme.CURRENT_THEME_KEY";

    @Rule
    public final StubSchoolServer school = new StubSchoolServer();
    /**
     * The same application object that every activity built in the test gets, so its preferences
     * are the ones the screen writes.
     */
    private final TorneTraApp app = (TorneTraApp) RuntimeEnvironment.getApplication();

    @Before
    public void forgetTheEarlierActivities() {
        // AppCompatDelegate keeps each activity's delegate in a static set, and a theme switch recreates them all:
        // the earlier tests' activities, whose windows wait on a looper since reset, are dropped from it.
        ReflectionHelpers.<ArraySet<?>>getStaticField(AppCompatDelegate.class, "sActivityDelegates").clear();
    }

    @Test
    public void aSignedInTeacherSeesTheNameTheBannerTheUnreadBadgeAndSwitchesToTheNightTheme() throws Exception {
        // Both the banner and the badge come from loads that finish after setup, so each is
        // awaited.
        MainActivity main = signInAndOpenTheMainScreen(app);
        // The remote config's main_view_message (res/xml/remote_config_defaults.xml) shows once.
        waitUntil(() -> {
            // Material's snackbar text view on the main window; it is null until a snackbar has
            // been shown.
            TextView banner = main.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            // Only the message's ending is matched.
            return banner != null && banner.getText().toString().endsWith("демонстрационном режиме");
        });
        // One unread message in the stub server's inbox: its badge.
        waitUntil(() -> "1".equals(main.getBinding().textBadgeMessages.getText().toString())
                && main.getBinding().textBadgeMessages.getVisibility() == View.VISIBLE);

        // Runs the toolbar's menu action as a tap would, with no flags.
        main.getBinding().toolbarLayout.toolbar.getMenu().performIdentifierAction(R.id.action_change_to_night_theme, 0);

        // The preference is written after the action is handled, so it is polled.
        waitUntil(() -> "Night".equals(app.getPrefManager().getString(THEME_KEY)));
        // Switching the theme also sets AppCompat's process-wide default night mode, which
        // outlives this test unless reset.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void logoutClearsTheSessionAndStartsTheLogInScreen() throws Exception {
        // The session is kept from the splash screen's repository, so its state can be read after
        // logout.
        UserSession session = signIn(app);
        // The controller is opened separately from sign-in so the session reference above stays in
        // hand.
        MainActivity main = openTheMainScreen(app).get();

        // The drawer's logout row, clicked as a user would.
        main.getBinding().drawerViewLayout.layoutLogout.performClick();

        // The notifications permission is asked too: wait for the log-in screen.
        nextStarted(main, AuthorizationActivity.class);
        // Logout has cleared this same session object.
        assertFalse(session.isAuthorized());
    }

    @Test
    public void theAboutRowOfTheDrawerOpensTheAboutAppDialog() throws Exception {
        MainActivity main = signInAndOpenTheMainScreen(app);

        // Rows of the drawer's menu are found by their tag, not by id.
        main.getBinding().drawerViewLayout.menuContainer.findViewWithTag("InfoMenu").performClick();

        // The dialog fragment binds its views after it is added, so both conditions must hold
        // before its text is read.
        waitUntil(() -> main.getAboutDialog().isAdded() && main.getAboutDialog().getBinding() != null);
        // The version text is the formatted resource with the app's version, compared as a whole
        // string.
        assertEquals(main.getString(R.string.version, "2.0.2"), main.getAboutDialog().getBinding().textVersion.getText().toString());
    }

    @Test
    public void aSectionOpensAgainAfterTheDiary() throws Exception {
        // Covers a repeat visit: announcements, then the diary, then announcements again by the
        // main screen's own button.
        MainActivity main = signInAndOpenTheMainScreen(app);
        // The drawer's announcements row, the first way in.
        main.getBinding().drawerViewLayout.drawerLayoutAnnouncements.performClick();
        section(main, AnnouncementsFragment.class);
        // Kept so its activated state can be checked after announcements opens again.
        View diary = main.getBinding().drawerViewLayout.menuContainer.findViewWithTag("DiaryMenu");
        openSection(main, "DiaryMenu", DiaryFragment.class);
        // Opening a section marks its drawer row as activated.
        assertTrue(diary.isActivated());

        // A second control for announcements on the main screen, not the drawer row used at first.
        main.getBinding().layoutAnnouncements.performClick();

        section(main, AnnouncementsFragment.class);
        // The activated mark moves to the announcements control and leaves the diary row.
        assertTrue(main.getBinding().layoutAnnouncements.isActivated());
        assertFalse(diary.isActivated());
    }

    @Test
    public void onlyTeachingStaffPassTheGateOthersGetTheDialogThatLogsOut() throws Exception {
        // The screen is signed in with the stub server's teacher, so at first the gate lets them
        // pass.
        MainActivity main = signInAndOpenTheMainScreen(app);
        MainPresenter presenter = main.presenter;
        // No dialog has been shown yet, so the one checked below comes from the changed profile
        // alone.
        assertNull(main.dialogLifecycleObserver.alertDialog);

        // The same profile with a parent's role only: every field but the roles is kept (mask).
        presenter.currentProfileEntity = ProfileEntity.copy$default(presenter.currentProfileEntity, null, null, null, null,
                null, null, null, null, null, null, false, null, null, null, null, null, null,
                Collections.singletonList(ProfileEntity.Role.Parent), null, 524287 - 131072, null);
        // Runs the gate on the changed profile in place of a fresh one from the server.
        presenter.checkProfileAccess();
        // The dialog is shown from a task posted to the main looper, so the looper is drained
        // first.
        shadowOf(Looper.getMainLooper()).idle();

        // The observer holds the dialog it shows, which lets the test read its message.
        AlertDialog dialog = main.dialogLifecycleObserver.alertDialog;
        assertTrue(dialog.isShowing());
        // The message must be the teacher-only text, read from the platform's message view in the
        // dialog.
        assertEquals(main.getString(R.string.error_teacher_only_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
