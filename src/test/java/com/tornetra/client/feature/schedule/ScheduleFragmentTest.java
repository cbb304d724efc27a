/*
 * Robolectric tests that drive the schedule section of the signed-in main screen against the stub
 * school server, reading the week pages that the pager hosts as child fragments. Each test signs
 * in, opens the section from the drawer and waits for pages to load before it asserts. page()
 * waits for the resumed page whose period argument matches and which holds items, and signedUp
 * reads the registration flag of the third row of whichever page is resumed. The second test stops
 * the stub server partway through to check that a failed refresh keeps the lessons already loaded.
 */
package com.tornetra.client.feature.schedule;

import static com.tornetra.client.feature.main.SignedInMainScreen.nextStarted;
import static com.tornetra.client.feature.main.SignedInMainScreen.section;
import static com.tornetra.client.feature.main.SignedInMainScreen.signInAndOpenTheMainScreen;
import static com.tornetra.client.feature.main.SignedInMainScreen.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.lessons.LessonItem;
import app.lessons.LessonItemBase;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.feature.main.StubSchoolServer;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.schedule.view.ScheduleFragment;
import com.tornetra.client.feature.schedulePage.view.SchedulePageFragment;
import com.tornetra.client.feature.statement.view.StatementActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.smolensk.teacher.R;

/** The schedule section of the main screen: the weeks, a week's lessons and the sign-up for an extra lesson. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleFragmentTest {
    /**
     * A JUnit rule, so the stub server is set up before each test and torn down after it; tests
     * reach it through its server field, as the second test does to stop it.
     */
    @Rule
    public final StubSchoolServer school = new StubSchoolServer();
    /**
     * The application Robolectric created, cast because the sign-in helpers take TorneTraApp.
     */
    private final TorneTraApp app = (TorneTraApp) RuntimeEnvironment.getApplication();

    @Test
    public void theScheduleShowsTheCurrentWeekThenTheWeekChosenAndKeepsAnAppointment() throws Exception {
        MainActivity main = signInAndOpenTheMainScreen(app);
        // The schedule section opens only through the drawer's schedule entry, so it is clicked
        // before the fragment is looked up.
        main.getBinding().drawerViewLayout.drawerLayoutSchedule.performClick();
        ScheduleFragment schedule = section(main, ScheduleFragment.class);

        // No week of the data file holds today: the last one (9-15 September) is the current week.
        waitUntil(() -> schedule.getPeriodsSpinnerAdapter().getCount() == 2);
        // With two periods and the later one current, the pager starts on index 1, the second
        // page.
        assertEquals(1, schedule.getBinding().schedulePager.getCurrentItem());
        assertTrue(schedule.getPeriodsSpinnerAdapter().getData().get(1).isCurrent());
        // The page is looked up by its period argument, so the assertion reads the week actually
        // in view and not another page the pager kept.
        SchedulePageFragment currentWeek = page(schedule, "20240909-20240915");
        // The row at adapter index 1 is cast to LessonItemBase to read its subject; the same index
        // holds Mathematics on the first week.
        assertEquals("Geometry", ((LessonItemBase) currentWeek.getAdapter().getItems().get(1)).getSubjectName());

        // The first week, chosen in the spinner: the pager follows, its page shows its own lessons, the choice is kept.
        schedule.getBinding().spinnerContainer.spPeriods.setSelection(0);
        // Waiting on the pager's current item keeps the next lookup from finding the page that was
        // showing before the spinner changed.
        waitUntil(() -> schedule.getBinding().schedulePager.getCurrentItem() == 0);
        SchedulePageFragment firstWeek = page(schedule, "20240902-20240908");
        assertEquals("Mathematics", ((LessonItemBase) firstWeek.getAdapter().getItems().get(1)).getSubjectName());
        // The presenter's local state repository now holds week name "1", which shows the spinner
        // choice was stored and not only shown.
        assertEquals("1", schedule.getPresenter().localStateRepository.getWeekName());

        // Sign-up for the consultation: the server keeps it, a reload shows it, and a second tap cancels it.
        tapSignUp(page(schedule, "20240902-20240908"));
        // The sign-up goes through the server, so the flag is polled until the reloaded row
        // reports it.
        waitUntil(() -> signedUp(schedule));
        // Forcing loadSchedule rereads the week, so the second wait proves the registration came
        // back from the server rather than staying only in the adapter.
        page(schedule, "20240902-20240908").getPresenter().loadSchedule();
        waitUntil(() -> signedUp(schedule));
        // The view holder at adapter position 2 is the consultation row; its button's label
        // switches to the cancel text once the user is registered.
        TextView button = page(schedule, "20240902-20240908").getBinding().recyclerSchedule
                .findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.additionalAppointment);
        assertEquals(main.getString(R.string.cancel_appointment), button.getText().toString());
        // After the reload the same row is read as a LessonItem to check that its time survived
        // the round trip.
        assertEquals("14:00—14:45", ((app.lessons.LessonItem) page(schedule, "20240902-20240908").getAdapter().getItems().get(2)).getTime());
        // The same button tapped again cancels the sign-up, so the wait is for the flag to clear.
        tapSignUp(page(schedule, "20240902-20240908"));
        waitUntil(() -> !signedUp(schedule));

        // A lesson opens its journal's grid.
        page(schedule, "20240902-20240908").getBinding().recyclerSchedule.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent grid = nextStarted(main);
        assertEquals(StatementActivity.class.getName(), grid.getComponent().getClassName());
        // The LessonInfo extra carries the journal key "math-5a", the same key the statements
        // tests open.
        assertEquals("math-5a", ((StatementActivity.Companion.LessonInfo) grid.getSerializableExtra(StatementActivity.STATEMENT_DATA_KEY)).getKey());
    }

    @Test
    public void aPullWithoutTheServerKeepsTheWeekItHasAndShowsTheError() throws Exception {
        MainActivity main = signInAndOpenTheMainScreen(app);
        main.getBinding().drawerViewLayout.drawerLayoutSchedule.performClick();
        ScheduleFragment schedule = section(main, ScheduleFragment.class);
        // The page is fetched while the server still runs, so it already holds loaded lessons
        // before the failure.
        SchedulePageFragment week = page(schedule, "20240909-20240915");

        // The server is away: the week kept in the schedule table stays listed, with the error shown, not the error panel.
        school.server.stop();
        // onRefresh is static and takes the page, standing in for the pull gesture.
        SchedulePageFragment.onRefresh(week);
        // Both conditions are required: the no-internet snackbar text and the refresh spinner
        // stopped, so the checks below run only after the failed load has finished.
        waitUntil(() -> {
            TextView message = main.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            return message != null && main.getString(R.string.error_no_internet).equals(message.getText().toString())
                    && !week.getBinding().swipeRefresh.isRefreshing();
        });
        assertEquals("Geometry", ((LessonItemBase) week.getAdapter().getItems().get(1)).getSubjectName());
        // The week mapped again by the same mapper still shows its first lesson's number.
        assertEquals("3", ((LessonItemBase) week.getAdapter().getItems().get(1)).getSubjectNumber());
        // The error panel stays GONE because lessons remain listed.
        assertEquals(android.view.View.GONE, week.getBinding().layoutError.getVisibility());
    }

    /**
     * findViewHolderForAdapterPosition returns null until the row is bound, so the helper waits
     * for it before clicking the sign-up button.
     */
    private static void tapSignUp(SchedulePageFragment page) throws InterruptedException {
        waitUntil(() -> page.getBinding().recyclerSchedule.findViewHolderForAdapterPosition(2) != null);
        page.getBinding().recyclerSchedule.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.additionalAppointment).performClick();
    }

    /**
     * Returns false when no resumed page has more than two items, so a wait on it keeps polling
     * while a page reloads.
     */
    private static boolean signedUp(ScheduleFragment schedule) {
        for (Fragment fragment : schedule.getChildFragmentManager().getFragments()) {
            if (fragment instanceof SchedulePageFragment && fragment.isResumed()
                    && ((SchedulePageFragment) fragment).getAdapter().getItemCount() > 2) {
                // Cast to LessonItem rather than LessonItemBase because isRegistered is read from
                // LessonItem.
                return ((LessonItem) ((SchedulePageFragment) fragment).getAdapter().getItems().get(2)).isRegistered();
            }
        }
        return false;
    }

    /** The page of the week shown (the pager resumes only the page in view). */
    private static SchedulePageFragment page(ScheduleFragment schedule, String days) throws InterruptedException {
        // A one-element array lets the lambda hand the fragment out, since a lambda can only
        // capture effectively final locals.
        SchedulePageFragment[] found = new SchedulePageFragment[1];
        waitUntil(() -> {
            for (Fragment fragment : schedule.getChildFragmentManager().getFragments()) {
                // Matches on the "BUNDLE_WEEK_PERIOD" argument; requireArguments throws for a page
                // without arguments.
                if (fragment instanceof SchedulePageFragment && fragment.isResumed() && days.equals(fragment.requireArguments().getString("BUNDLE_WEEK_PERIOD"))
                        && ((SchedulePageFragment) fragment).getAdapter().getItemCount() > 0) {
                    found[0] = (SchedulePageFragment) fragment;
                    return true;
                }
            }
            return false;
        });
        // found[0] is set in the same pass that makes the lambda return true.
        return found[0];
    }
}
