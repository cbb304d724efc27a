package com.tornetra.client.feature.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.api.LibraryService;
import app.lessons.LessonItem;
import app.lessons.LessonItemBase;
import app.repository.AuthRepository2;

import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.schedule.view.ScheduleFragment;
import com.tornetra.client.feature.schedulePage.view.SchedulePageFragment;
import com.tornetra.client.feature.splash.view.SplashActivity;
import com.tornetra.client.feature.statement.view.StatementActivity;

import io.reactivex.schedulers.Schedulers;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.smolensk.teacher.R;
import schoolapi.SchoolApiServer;

/** The schedule section of the main screen: the weeks, a week's lessons and the sign-up for an extra lesson. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleFragmentTest {
    private SchoolApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new SchoolApiServer(0, SchoolApiServer.DEFAULT_DATA).start();
        System.setProperty("school.api.url", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("school.api.url");
    }

    @Test
    public void theScheduleShowsTheCurrentWeekThenTheWeekChosenAndKeepsAnAppointment() throws Exception {
        MainActivity main = signInAndOpenTheMainScreen();
        main.getBinding().drawerViewLayout.drawerLayoutSchedule.performClick();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentsContainer) instanceof ScheduleFragment);
        ScheduleFragment schedule = (ScheduleFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentsContainer);

        // No week of the data file holds today: the last one (9-15 September) is the current week.
        waitUntil(() -> schedule.getPeriodsSpinnerAdapter().getCount() == 2);
        assertEquals(1, schedule.getBinding().schedulePager.getCurrentItem());
        assertTrue(schedule.getPeriodsSpinnerAdapter().getData().get(1).isCurrent());
        SchedulePageFragment currentWeek = page(schedule, "20240909-20240915");
        assertEquals("Geometry", ((LessonItemBase) currentWeek.getAdapter().getItems().get(1)).getSubjectName());

        // The first week, chosen in the spinner: the pager follows, its page shows its own lessons, the choice is kept.
        schedule.getBinding().spinnerContainer.spPeriods.setSelection(0);
        waitUntil(() -> schedule.getBinding().schedulePager.getCurrentItem() == 0);
        SchedulePageFragment firstWeek = page(schedule, "20240902-20240908");
        assertEquals("Mathematics", ((LessonItemBase) firstWeek.getAdapter().getItems().get(1)).getSubjectName());
        assertEquals("1", schedule.getPresenter().localStateRepository.getUserId());

        // Sign-up for the consultation: the server keeps it, a reload shows it, and a second tap cancels it.
        tapSignUp(page(schedule, "20240902-20240908"));
        waitUntil(() -> signedUp(schedule));
        page(schedule, "20240902-20240908").getPresenter().loadSchedule();
        waitUntil(() -> signedUp(schedule));
        TextView button = page(schedule, "20240902-20240908").getBinding().recyclerSchedule
                .findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.additionalAppointment);
        assertEquals(main.getString(R.string.cancel_appointment), button.getText().toString());
        assertEquals("14:00—14:45", ((app.lessons.LessonItem) page(schedule, "20240902-20240908").getAdapter().getItems().get(2)).getTime());
        tapSignUp(page(schedule, "20240902-20240908"));
        waitUntil(() -> !signedUp(schedule));

        // A lesson opens its journal's grid.
        page(schedule, "20240902-20240908").getBinding().recyclerSchedule.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent grid = nextStarted(main);
        assertEquals(StatementActivity.class.getName(), grid.getComponent().getClassName());
        assertEquals("math-5a", ((StatementActivity.Companion.LessonInfo) grid.getSerializableExtra(StatementActivity.STATEMENT_DATA_KEY)).getKey());
    }

    @Test
    public void aPullWithoutTheServerKeepsTheWeekItHasAndShowsTheError() throws Exception {
        MainActivity main = signInAndOpenTheMainScreen();
        main.getBinding().drawerViewLayout.drawerLayoutSchedule.performClick();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentsContainer) instanceof ScheduleFragment);
        ScheduleFragment schedule = (ScheduleFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentsContainer);
        SchedulePageFragment week = page(schedule, "20240909-20240915");

        // The server is away: the week kept in the schedule table stays listed, with the error shown, not the error panel.
        server.stop();
        server = new SchoolApiServer(0, SchoolApiServer.DEFAULT_DATA);
        SchedulePageFragment.onRefresh(week);
        waitUntil(() -> {
            TextView message = main.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            return message != null && main.getString(R.string.error_no_internet).equals(message.getText().toString())
                    && !week.getBinding().swipeRefresh.isRefreshing();
        });
        assertEquals("Geometry", ((LessonItemBase) week.getAdapter().getItems().get(1)).getSubjectName());
        assertEquals(android.view.View.GONE, week.getBinding().layoutError.getVisibility());
    }

    private static void tapSignUp(SchedulePageFragment page) throws InterruptedException {
        waitUntil(() -> page.getBinding().recyclerSchedule.findViewHolderForAdapterPosition(2) != null);
        page.getBinding().recyclerSchedule.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.additionalAppointment).performClick();
    }

    private static boolean signedUp(ScheduleFragment schedule) {
        for (Fragment fragment : schedule.getChildFragmentManager().getFragments()) {
            if (fragment instanceof SchedulePageFragment && fragment.isResumed()
                    && ((SchedulePageFragment) fragment).getAdapter().getItemCount() > 2) {
                return ((LessonItem) ((SchedulePageFragment) fragment).getAdapter().getItems().get(2)).isRegistered();
            }
        }
        return false;
    }

    /** The page of the week shown (the pager resumes only the page in view). */
    private static SchedulePageFragment page(ScheduleFragment schedule, String days) throws InterruptedException {
        SchedulePageFragment[] found = new SchedulePageFragment[1];
        waitUntil(() -> {
            for (Fragment fragment : schedule.getChildFragmentManager().getFragments()) {
                if (fragment instanceof SchedulePageFragment && fragment.isResumed() && days.equals(fragment.requireArguments().getString("BUNDLE_WEEK_PERIOD"))
                        && ((SchedulePageFragment) fragment).getAdapter().getItemCount() > 0) {
                    found[0] = (SchedulePageFragment) fragment;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private MainActivity signInAndOpenTheMainScreen() throws Exception {
        SplashActivity first = launch();
        nextStarted(first);
        LibraryService authRepository = first.presenter.checkUserAuthorizedUseCase.authRepository;
        authRepository.addLibraryItem("school1", "teacher", "secret").subscribeOn(Schedulers.io()).blockingAwait();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(launch())).setup().get();
        waitUntil(() -> "Petrova Anna Sergeevna".equals(main.getBinding().drawerViewLayout.userName.getText().toString()));
        return main;
    }

    private static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    private static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
